package app.account;

import com.rendalix.locky_offline.ui.main.add.account.LogoBottomSheetFragment;

/**
 * Lambda which passes the received value
 * on to the LogoBottomSheetFragment.
 */
public final class LogoSelectionLambda extends m.w.c.j implements m.w.b.l<String, m.q_2> {
	public final LogoBottomSheetFragment fragment;

	public LogoSelectionLambda(LogoBottomSheetFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public m.q_2 f(String p1) {
		m.w.c.i.e(p1, "it");
		LogoBottomSheetFragment.onLogoSelected(fragment, p1);
		return m.q_2.a;
	}
}
