/*
 * Click handler that takes the add-account fragment it was built with to the logo bottom dialog,
 * using FragmentUtils.navigate with a navigation action that carries no arguments.
 */
package app.account;

import android.view.View;

import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.ui.main.add.account.AddAccountFragment;

public final class AccountLogoClickListener implements View.OnClickListener {

    public final AddAccountFragment fragment;

    public AccountLogoClickListener(AddAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // ActionOnlyNavDirections holds only the action id, so the destination receives an empty
        // argument set.
        androidx.navigation.ActionOnlyNavDirections direction =
                new androidx.navigation.ActionOnlyNavDirections(R.id.action_Fragment_Add_Account_to_Fragment_Bottom_Dialog_Logo_Account);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(direction, "AddAccountFragmentDirect\u2026BottomDialogLogoAccount()");
        FragmentUtils.navigate(fragment, direction);
    }
}
