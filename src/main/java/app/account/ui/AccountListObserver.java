package app.account.ui;

import com.rendalix.locky_offline.ui.main.main.account.AccountFragment;

import app.credentials.ListState;
import app.ui.menu.CredentialMenuListener;

import p.q.w;
import p.q.x;

/**
 * Handles each account list emitted for the fragment and updates the screen's load state from its
 * size.
 */
public final class AccountListObserver<T> implements x {
    public final AccountFragment fragment;
    public final CredentialMenuListener listener;

    public AccountListObserver(AccountFragment accountFragment, CredentialMenuListener credentialMenuListener) {
        this.fragment = accountFragment;
        this.listener = credentialMenuListener;
    }

    @Override // p.q.x
    public void c(Object obj) {
        p.t.i pagedList = (p.t.i) obj;
        // A null list is ignored, so loadState keeps its previous value, which starts as LOADING.
        if (pagedList != null) {
            m.a.a.a.w0.m.j1.a.Q(p.q.q_2.a(this.fragment), null, null, new SubscribeAccountsLambda(this, pagedList, null), 3, null);
            AccountFragment accountFragment = this.fragment;
            int size = pagedList.size();
            AccountListViewModel accountListViewModel = accountFragment.viewModel;
            m.w.c.i.c(accountListViewModel);
            w<ListState> wVar = accountListViewModel.loadState;
            // Any non-empty list shows the list; exactly zero entries switch to the empty view.
            ListState listState = size > 0 ? ListState.LIST : ListState.EMPTY_VIEW;
            wVar.k(listState);
        }
    }
}
