/*
 * Handles a click by taking the password held by the fragment's view model, copying it to the
 * clipboard and showing the localized success message. The fragment's view model must already be
 * set when the click arrives.
 */
package app.passwordgen;

import android.view.View;

import app.account.AppHelpers;
import app.account.FragmentUtils;

import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.ui.main.main.password_generator.PasswordGeneratorFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CopyPasswordClickListener implements View.OnClickListener {
   public final PasswordGeneratorFragment fragment;

   public CopyPasswordClickListener(PasswordGeneratorFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      PasswordGeneratorFragment current = this.fragment;
      PasswordGeneratorViewModel viewModel = current.viewModel;
      // Fails fast here if the view model is null, before anything reaches the clipboard.
      Intrinsics.checkNotNull(viewModel);
      AppHelpers.copyToClipboard(current, viewModel.password);
      String message = this.fragment.getString(R.string.message_copy_successful);
      Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.message_copy_successful)");
      FragmentUtils.showMessage(current, message);
   }
}
