package app.account.ui;

import com.rendalix.locky_offline.ui.main.main.account.AccountFragment;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.ui.menu.MenuViewModel;
import app.ui.state.ListState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Handles each account list emitted for the fragment and updates the screen's load state from its
 * size.
 */
public final class AccountListObserver implements Observer {
    public final AccountFragment fragment;
    public final MenuViewModel listener;

    public AccountListObserver(AccountFragment accountFragment, MenuViewModel credentialMenuListener) {
        this.fragment = accountFragment;
        this.listener = credentialMenuListener;
    }

    @Override // p.q.x
    public void onChanged(Object obj) {
        PagedList pagedList = (PagedList) obj;
        // A null list is ignored, so loadState keeps its previous value, which starts as LOADING.
        if (pagedList != null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscribeAccountsLambda(this, pagedList));
            AccountFragment accountFragment = this.fragment;
            int size = pagedList.size();
            AccountListViewModel accountListViewModel = accountFragment.viewModel;
            MutableLiveData<ListState> wVar = accountListViewModel.loadState;
            // Any non-empty list shows the list; exactly zero entries switch to the empty view.
            ListState listState = size > 0 ? ListState.LIST : ListState.EMPTY_VIEW;
            wVar.setValue(listState);
        }
    }
}
