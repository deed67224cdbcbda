package app.bank.work;

import java.util.List;

import p.c.a.c.a;

/**
 * Used by the view model when bank is the first flag set.
 */
public final class SortByBankFunction<I, O> implements a {

    public static final SortByBankFunction INSTANCE = new SortByBankFunction<>();

    @Override
    public Object a(Object o) {
        List it = (List) o;
        return m.t.j.C(it, new BankNameComparator<>());
    }
}
