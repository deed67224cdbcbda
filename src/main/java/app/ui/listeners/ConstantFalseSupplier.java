/*
 * Zero-argument Kotlin function that always returns Boolean.FALSE, shared through the INSTANCE
 * singleton.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantFalseSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final ConstantFalseSupplier INSTANCE = new ConstantFalseSupplier();

    public ConstantFalseSupplier() {
        // The 0 given to Lambda is the arity, matching Function0.
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.FALSE;
    }
}
