/*
 * Page mapper for the owner sort: copies each page and orders the copy with
 * BankAccountOwnerComparator, leaving the input page unchanged.
 */
package app.bank.work;

import java.util.List;

import androidx.arch.core.util.Function;
import kotlin.collections.CollectionsKt;

public final class SortByOwnerFunction<I, O> implements Function {

    public static final SortByOwnerFunction INSTANCE = new SortByOwnerFunction<>();

    @Override
    public Object apply(Object o) {
        List it = (List) o;
        return CollectionsKt.sortedWith(it, new BankAccountOwnerComparator<>());
    }
}
