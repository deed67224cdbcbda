/*
 * One-argument Kotlin function that forwards a chosen logo string to the static onLogoSelected of
 * the logo bottom sheet it was built for, then returns Unit.
 */
package app.account;

import com.rendalix.locky_offline.ui.main.add.account.LogoBottomSheetFragment;

/**
 * Lambda which passes the received value
 * on to the LogoBottomSheetFragment.
 */
public final class LogoSelectionLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {
	public final LogoBottomSheetFragment fragment;

	public LogoSelectionLambda(LogoBottomSheetFragment fragment) {
		// The 1 passed to Lambda is the function's arity.
		super(1);
		this.fragment = fragment;
	}

	@Override
	public kotlin.Unit invoke(String logoUrl) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logoUrl, "it");
		LogoBottomSheetFragment.onLogoSelected(fragment, logoUrl);
		return kotlin.Unit.INSTANCE;
	}
}
