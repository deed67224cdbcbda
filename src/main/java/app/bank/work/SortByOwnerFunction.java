package app.bank.work;

import java.util.List;

import p.c.a.c.a;

/**
 * Used by the view model when owner is the first flag set.
 */
public final class SortByOwnerFunction<I, O> implements a {

    public static final SortByOwnerFunction INSTANCE = new SortByOwnerFunction<>();

    @Override
    public Object a(Object o) {
        List it = (List) o;
        return m.t.j.C(it, new BankAccountOwnerComparator<>());
    }
}
