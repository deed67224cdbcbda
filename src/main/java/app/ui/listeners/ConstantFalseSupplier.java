package app.ui.listeners;

import m.w.b.a;
import m.w.c.j;

/**
 * Shared instance whose invoke always returns false.
 */
public final class ConstantFalseSupplier extends j implements a<Boolean> {
    public static final ConstantFalseSupplier INSTANCE = new ConstantFalseSupplier();

    public ConstantFalseSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.FALSE;
    }
}
