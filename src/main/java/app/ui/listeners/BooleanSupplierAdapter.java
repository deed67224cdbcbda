/*
 * Lets a Kotlin zero-argument Boolean function serve as an AppBarConfiguration navigate-up
 * callback, returning whatever the function yields each time up is requested.
 */
package app.ui.listeners;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

public final class BooleanSupplierAdapter implements AppBarConfiguration.OnNavigateUpListener {
    public final Function0<Boolean> supplier;

    public BooleanSupplierAdapter(Function0<Boolean> supplier) {
        this.supplier = supplier;
    }

    @Override
    public final boolean onNavigateUp() {
        // The supplier must yield a Boolean, or this throws ClassCastException.
        return this.supplier.invoke().booleanValue();
    }
}
