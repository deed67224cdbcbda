/*
 * Orders two accounts by authentication type, ignoring case. Both values are lowered with
 * Locale.ROOT, so the result does not vary with the device language.
 */
package app.account.ui;

import com.rendalix.locky_offline.core.credentials.Account;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AuthTypeComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        // Both arguments are cast to Account, so any other element type throws ClassCastException.
        String authenticationType = ((Account) first).getAuthenticationType();
        if (authenticationType != null) {
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.ROOT");
            authenticationType = authenticationType.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(authenticationType, "(this as java.lang.String).toLowerCase(locale)");
        }
        String authenticationType2 = ((Account) second).getAuthenticationType();
        if (authenticationType2 != null) {
            Locale locale2 = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale2, "Locale.ROOT");
            authenticationType2 = authenticationType2.toLowerCase(locale2);
            Intrinsics.checkNotNullExpressionValue(authenticationType2, "(this as java.lang.String).toLowerCase(locale)");
        }
        // compareValues puts a null type before any non-null one and treats two nulls as equal.
        // For example, "Password" against "otp" compares "password" to "otp", placing otp first.
        return ComparisonsKt.compareValues(authenticationType, authenticationType2);
    }
}
