/*
 * Confirms deletion of the bank account shown by the viewing fragment: it deletes the bound
 * credentials through the fragment's view model, shows a message with the entry name, and pops the
 * navigation back stack so the view screen closes.
 */
package app.view.bankaccount;

import android.content.DialogInterface;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.binding.CredentialsListBinding;
import app.account.FragmentUtils;
import app.credentials.CredentialListHandler;

import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.credentials.BankAccount;
import com.rendalix.locky_offline.core.credentials.Credentials;
import com.rendalix.locky_offline.ui.main.view.bank_account.ViewBankAccountFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteBankAccountListener implements DialogInterface.OnClickListener {
    public final ViewBankAccountFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Binding, credentials and view model must be non-null; a failed check stops the click
        // before anything is deleted.
        CredentialsListBinding credentialsListBinding = this.fragment.binding;
        Intrinsics.checkNotNull(credentialsListBinding);
        Credentials credentials = credentialsListBinding.credentials;
        Intrinsics.checkNotNull(credentials);
        // The cast assumes the fragment binds a BankAccount; any other credentials type fails here
        // before the delete.
        BankAccount bankAccount = (BankAccount) credentials;
        CredentialListHandler credentialListHandler = this.fragment.viewModel;
        Intrinsics.checkNotNull(credentialListHandler);
        credentialListHandler.delete(bankAccount);
        String message = this.fragment.getString(R.string.message_credentials_deleted, bankAccount.getEntryName());
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.messa…tials_deleted, entryName)");
        FragmentUtils.showMessage(this.fragment, message);
        Intrinsics.checkNotNullParameter(this.fragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(this.fragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        // Popping comes last, after the delete is requested and the message is shown, so the
        // screen closes only once both steps have run.
        navController.popBackStack();
    }

    public DeleteBankAccountListener(ViewBankAccountFragment viewBankAccountFragment) {
        this.fragment = viewBankAccountFragment;
    }
}
