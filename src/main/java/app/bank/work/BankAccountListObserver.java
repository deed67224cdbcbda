/*
 * Reacts to each new paged list of bank accounts: it starts a coroutine in the fragment's
 * lifecycle scope for that list, then sets the list view model's state so the screen shows either
 * the list or the empty view.
 */
package app.bank.work;

import com.rendalix.locky_offline.ui.main.main.bank_account.BankAccountFragment;

import app.ui.menu.CredentialListAdapter;
import app.ui.state.ListState;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BankAccountListObserver implements Observer {
    /**
     * The [BankAccountFragment] view.
     */
    public final BankAccountFragment fragment;

    /**
     * The [CredentialListAdapter] of the screen.
     */
    public final CredentialListAdapter adapter;

    public BankAccountListObserver(BankAccountFragment fragment, CredentialListAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Object o) {
        PagedList list = (PagedList) o;
        // A null emission is ignored, leaving the state at whatever it already was, such as the
        // initial LOADING.
        if (list != null) {
            // launches the task for the new list
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SubscribeBankAccountsLambda(this, list).invoke(scope, continuation));

            int size = list.size();
            BankAccountListViewModel listViewModel = this.fragment.listViewModel;
            // Any size above zero gives LIST; a list of size 0 gives EMPTY_VIEW.
            listViewModel.state.setValue(size > 0 ? ListState.LIST : ListState.EMPTY_VIEW);
        }
    }
}
