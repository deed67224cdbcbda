package app.bank.work;

import java.util.List;

import p.c.a.c.a;

/**
 * Used by the view model whenever the name flag is set.
 */
public final class SortByNameFunction<I, O> implements a {

    public static final SortByNameFunction INSTANCE = new SortByNameFunction<>();

    @Override
    public Object a(Object o) {
        List it = (List) o;
        return m.t.j.C(it, new BankEntryNameComparator<>());
    }
}
