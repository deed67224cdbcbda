/*
 * Page mapper that returns a new list with the page's items reordered by BankNameComparator; the
 * input list is left untouched.
 */
package app.bank.work;

import java.util.List;

import androidx.arch.core.util.Function;
import kotlin.collections.CollectionsKt;

public final class SortByBankFunction<I, O> implements Function {

    public static final SortByBankFunction INSTANCE = new SortByBankFunction<>();

    @Override
    public Object apply(Object o) {
        List it = (List) o;
        return CollectionsKt.sortedWith(it, new BankNameComparator<>());
    }
}
