/*
 * One-argument Kotlin function that passes a chosen accent string to the static onAccentSelected
 * of the accent bottom sheet it holds, then returns Unit.
 */
package app.ui.add.bank.logo;

import com.rendalix.locky_offline.ui.main.add.bank_account.LogoAccentBottomSheetFragment;

import kotlin.Unit;

/**
 * Lambda which passes the received value
 * on to the LogoAccentBottomSheetFragment.
 */
public final class LogoAccentSelectionLambda extends kotlin.jvm.internal.Lambda<Unit>
		implements kotlin.jvm.functions.Function1<String, Unit> {
	public final LogoAccentBottomSheetFragment fragment;

	public LogoAccentSelectionLambda(LogoAccentBottomSheetFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Unit invoke(String accent) {
		// A null accent throws here before the fragment is called.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accent, "it");
		LogoAccentBottomSheetFragment.onAccentSelected(fragment, accent);
		return Unit.INSTANCE;
	}
}
