/*
 * Click handler that opens the bank-account logo dialog and passes the current accent of the
 * fragment's bank account as HEX_CURRENT.
 */
package app.ui.add.bank.logo;

import android.view.View;

import app.account.FragmentUtils;

import kotlin.jvm.internal.Intrinsics;

import com.rendalix.locky_offline.ui.main.add.bank_account.AddBankAccountFragment;

public final class BankAccountClickListener implements View.OnClickListener {

	public final AddBankAccountFragment fragment;

	public BankAccountClickListener(AddBankAccountFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// The directions start with an empty map, and HEX_CURRENT goes in only after the accent
		// passes the null check.
		AddBankAccountToLogoAction directions = new AddBankAccountToLogoAction(null);
		AddBankAccountViewModel viewModel = fragment.viewModel;
		Intrinsics.checkNotNull(viewModel);
		String accent = viewModel.bankAccount.getAccent();
		// A null accent is rejected before navigation, so the dialog never receives a null
		// HEX_CURRENT from here.
		if (accent == null) {
			throw new IllegalArgumentException("Argument \"HEX_CURRENT\" is marked as non-null but was passed a null value.");
		}
		directions.arguments.put("HEX_CURRENT", accent);
		Intrinsics.checkNotNullExpressionValue(directions, "AddBankAccountFragmentDi\u2026CURRENT(viewModel.accent)");
		FragmentUtils.navigate(fragment, directions);
	}
}
