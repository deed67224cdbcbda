/*
 * Page mapper for the name sort: returns a new, stably sorted copy of each page using
 * BankEntryNameComparator.
 */
package app.bank.work;

import java.util.List;

import androidx.arch.core.util.Function;
import kotlin.collections.CollectionsKt;

public final class SortByNameFunction<I, O> implements Function {

    public static final SortByNameFunction INSTANCE = new SortByNameFunction<>();

    @Override
    public Object apply(Object o) {
        List it = (List) o;
        return CollectionsKt.sortedWith(it, new BankEntryNameComparator<>());
    }
}
