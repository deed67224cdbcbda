/*
 * Page mapper for the auth-type sort: given one loaded page of accounts, it returns a new list
 * ordered by AuthTypeComparator. Its shared instance is passed to mapByPage.
 */
package app.account.ui;

import java.util.List;
import androidx.arch.core.util.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AuthTypeSortFunction<I, O> implements Function {
    public static final AuthTypeSortFunction instance = new AuthTypeSortFunction<>();

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullExpressionValue(list, "list");
        return CollectionsKt.sortedWith(list, new AuthTypeComparator<>());
    }
}
