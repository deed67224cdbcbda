/*
 * Handles confirmation of a card delete dialog: it takes the credentials bound to the viewing
 * fragment, deletes them through the fragment's view model, shows a message naming the deleted
 * entry, then pops the navigation back stack to leave the view screen.
 */
package app.ui.credential.card;

import android.content.DialogInterface;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.binding.CredentialsListBinding;
import app.account.FragmentUtils;
import app.credentials.CredentialListHandler;

import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.credentials.Credentials;
import com.rendalix.locky_offline.ui.main.view.card.ViewCardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteCardListener implements DialogInterface.OnClickListener {
    public final ViewCardFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Binding, bound credentials and view model must all be non-null here; each check fails
        // the click otherwise, before anything is deleted.
        CredentialsListBinding credentialsListBinding = this.fragment.binding;
        Intrinsics.checkNotNull(credentialsListBinding);
        Credentials credentials = credentialsListBinding.credentials;
        Intrinsics.checkNotNull(credentials);
        CredentialListHandler credentialListHandler = this.fragment.viewModel;
        Intrinsics.checkNotNull(credentialListHandler);
        Intrinsics.checkNotNullExpressionValue(credentials, "this");
        credentialListHandler.delete(credentials);
        // The entry name is read from the local reference after the delete call, so the message
        // still names the removed entry.
        String message = this.fragment.getString(R.string.message_credentials_deleted, credentials.getEntryName());
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.messa…tials_deleted, entryName)");
        FragmentUtils.showMessage(this.fragment, message);
        Intrinsics.checkNotNullParameter(this.fragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(this.fragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        navController.popBackStack();
    }

    public DeleteCardListener(ViewCardFragment viewCardFragment) {
        this.fragment = viewCardFragment;
    }
}
