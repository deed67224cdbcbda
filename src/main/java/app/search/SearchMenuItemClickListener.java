/*
 * Turns a choice in the search popup menu into a credential-type filter on the search view model.
 * Each of the four menu ids maps to one CredentialIdentifier. Any other id is reported as not
 * handled.
 */
package app.search;

import android.view.MenuItem;

import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.credentials.CredentialIdentifier;
import com.rendalix.locky_offline.ui.main.main.search.SearchFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.PopupMenu;

public final class SearchMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
   public final SearchFragment fragment;

   public SearchMenuItemClickListener(SearchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      Intrinsics.checkNotNullExpressionValue(item, "it");
      int itemId = item.getItemId();
      boolean handled = true;
      SearchViewModel viewModel;
      CredentialIdentifier identifier;
      // The device item is checked on its own before the switch. Account, bank account and card
      // ids go through the cases. Every matched branch fails fast if the fragment has no view
      // model.
      if (itemId != R.id.Menu_Device) {
         switch(itemId) {
         case R.id.Menu_Account:
            viewModel = this.fragment.viewModel;
            Intrinsics.checkNotNull(viewModel);
            identifier = CredentialIdentifier.ACCOUNTS;
            break;
         case R.id.Menu_Bank_Account:
            viewModel = this.fragment.viewModel;
            Intrinsics.checkNotNull(viewModel);
            identifier = CredentialIdentifier.BANK_ACCOUNTS;
            break;
         case R.id.Menu_Card:
            viewModel = this.fragment.viewModel;
            Intrinsics.checkNotNull(viewModel);
            identifier = CredentialIdentifier.CARDS;
            break;
         default:
            // An unknown id returns false before anything is set, so the view model's filter stays
            // as it was.
            return false;
         }
      } else {
         viewModel = this.fragment.viewModel;
         Intrinsics.checkNotNull(viewModel);
         identifier = CredentialIdentifier.DEVICES;
      }

      // Reached only for the four known ids, which is why handled is always true here.
      viewModel.setFilter(identifier);
      return handled;
   }
}
