package app.bank.work;

import com.rendalix.locky_offline.ui.main.main.bank_account.BankAccountFragment;

import app.ui.menu.MenuViewModel;
import app.ui.state.ListState;

import p.q.q_2;
import p.q.x;

public final class BankAccountListObserver<T> implements x {
    /**
     * The [BankAccountFragment] view.
     */
    public final BankAccountFragment fragment;

    /**
     * The [MenuViewModel] of the screen.
     */
    public final MenuViewModel viewModel;

    public BankAccountListObserver(BankAccountFragment fragment, MenuViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void c(Object o) {
        p.t.i list = (p.t.i) o;
        // A null list is ignored, so no task starts and the list state stays as it was.
        if (list != null) {
            // launches the task for the new list
            m.a.a.a.w0.m.j1.a.Q(q_2.a(this.fragment), null, null, new DecryptBankAccountsTask(this, list, null), 3, null);

            BankAccountFragment fragment = this.fragment;
            int size = list.size();
            BankAccountListViewModel listViewModel = fragment.listViewModel;
            // Zero items shows the empty view. One or more items shows the list.
            listViewModel.state.k(size > 0 ? ListState.LIST : ListState.EMPTY_VIEW);
        }
    }
}
