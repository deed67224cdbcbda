/*
 * Reacts to each new paged list of accounts for the account screen. A non-null list starts a
 * coroutine in the fragment's lifecycle scope that carries this observer and the list. It then
 * sets the view model's load state to LIST when the list has entries, or to EMPTY_VIEW when it has
 * none.
 */
package app.account.ui;

import com.rendalix.locky_offline.ui.main.main.account.AccountFragment;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.ui.menu.CredentialListAdapter;
import app.ui.state.ListState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

public final class AccountListObserver implements Observer {
    public final AccountFragment fragment;
    public final CredentialListAdapter adapter;

    public AccountListObserver(AccountFragment accountFragment, CredentialListAdapter adapter) {
        this.fragment = accountFragment;
        this.adapter = adapter;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        PagedList pagedList = (PagedList) obj;
        // A null emission is ignored entirely, so no coroutine starts and the load state keeps
        // whatever value it already had.
        if (pagedList != null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscribeAccountsLambda(this, pagedList));
            int size = pagedList.size();
            AccountListViewModel accountListViewModel = this.fragment.viewModel;
            MutableLiveData<ListState> loadState = accountListViewModel.loadState;
            ListState listState = size > 0 ? ListState.LIST : ListState.EMPTY_VIEW;
            loadState.setValue(listState);
        }
    }
}
