package app.ui.listeners;

import m.w.b.a;
import m.w.c.i;

public final class BooleanSupplierAdapter implements p.s.y.c_2.b {
    public final a supplier;

    public BooleanSupplierAdapter(a supplier) {
        this.supplier = supplier;
    }

    @Override
    public final boolean a() {
        // The supplier must yield a Boolean, or the cast below fails.
        Object invoke = this.supplier.invoke();
        i.b(invoke, "invoke(...)");
        return ((Boolean) invoke).booleanValue();
    }
}
