package app.ui.add.bank.logo;

import com.rendalix.locky_offline.ui.main.add.bank_account.LogoAccentBottomSheetFragment;

import m.q_2;

/**
 * Lambda which passes the received value
 * on to the LogoAccentBottomSheetFragment.
 */
public final class LogoAccentSelectionLambda extends m.w.c.j
		implements m.w.b.l<String, q_2> {
	public final LogoAccentBottomSheetFragment fragment;

	public LogoAccentSelectionLambda(LogoAccentBottomSheetFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public q_2 f(String p1) {
		m.w.c.i.e(p1, "it");
		LogoAccentBottomSheetFragment.onAccentSelected(fragment, p1);
		return q_2.a;
	}
}
