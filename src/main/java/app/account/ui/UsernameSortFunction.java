/*
 * Page mapper used when username is the first true sort flag. It returns a new list of the page's
 * accounts ordered by AccountUsernameComparator and leaves the input list unchanged.
 */
package app.account.ui;

import java.util.List;
import androidx.arch.core.util.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UsernameSortFunction<I, O> implements Function {
    public static final UsernameSortFunction instance = new UsernameSortFunction<>();

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullExpressionValue(list, "list");
        return CollectionsKt.sortedWith(list, new AccountUsernameComparator<>());
    }
}
