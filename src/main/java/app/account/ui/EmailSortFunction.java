package app.account.ui;

import java.util.List;

/**
 * Page transform the view model applies when the email sort flag is the one chosen.
 */
public final class EmailSortFunction<I, O> implements p.c.a.c.a {
    public static final EmailSortFunction instance = new EmailSortFunction<>();

    @Override // p.c.a.c.a
    public Object a(Object obj) {
        List list = (List) obj;
        m.w.c.i.d(list, "list");
        return m.t.j.C(list, new AccountEmailComparator<>());
    }
}
