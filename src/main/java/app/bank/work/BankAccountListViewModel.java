package app.bank.work;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.lifecycle.LiveData;

import app.credentials.dao.BankAccountDaoImpl;
import app.credentials.dao.BankAccountDataSourceFactory;
import app.data.repository.BankAccountRepository;
import app.prefs.PrefsHolder;
import app.session.SessionManager;
import app.ui.state.ListState;
import c.e.b.a0;
import c.e.b.x;

import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.credentials.BankAccount;
import com.rendalix.locky_offline.core.tuning.BankAccountSort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import p.b.k.r_2;
import p.q.w;

/**
 * The [ViewModel] for the [BankAccountFragment].
 *
 */
public final class BankAccountListViewModel extends p.q.b {
    /**
     * The [state][ListState] of the list.
     */
    public w<ListState> state = new w<>(ListState.LOADING);

    /**
     * The [PagedList] to be displayed in the associate recycler view.
     */
    public final LiveData<p.t.i<BankAccount>> pagedList;

    /**
     * The factory to create the [PagedList].
     */
    public p.t.f.a<Integer, BankAccount> pagingFactory;

    /**
     * The live-data for the sorting.
     */
    public w<BankAccountSort> sortLiveData;

    /**
     * Instantiates a new list view model.
     *
     * @param application the application
     */
    public BankAccountListViewModel(Application application) {
        super(application);

        // to load the objects in the recycler view
        final BankAccountRepository repository = BankAccountRepository.Companion.getInstance(this.c_4);

        Application application2 = this.c_4;
        // Only rows whose userID equals the signed-in user's email are read.
        final String userID = SessionManager.currentUser(application2).getEmail();

        // The query has one argument slot, and the email is bound to index 1 on the next line.
        final p.w.m_2 sqLiteQuery = p.w.m_2.j("SELECT * FROM bank_account_table WHERE userID = ?", 1);
        sqLiteQuery.t(1, userID);

        this.pagingFactory = new BankAccountDataSourceFactory((BankAccountDaoImpl) repository.bankAccountDao, sqLiteQuery);

        // restores the sort stored in the preferences, if there is one
        Application application3 = this.c_4;
        SharedPreferences sharedPreferences = application3.getSharedPreferences("com.example.locky.PREF_LOGIN_DETAILS", 0);
        // The shared PrefsHolder.preferences is replaced with this file before it is read.
        PrefsHolder.preferences = sharedPreferences;
        BankAccountSort initialSort;
        // When the key exists, the stored JSON is turned back into a BankAccountSort. Without it,
        // a new default sort is used.
        if (PrefsHolder.preferences.contains("KEY_BANK_ACCOUNT_SORT")) {
            String json = PrefsHolder.preferences.getString("KEY_BANK_ACCOUNT_SORT", null);
            c.e.b.c0.o_2 excluder = c.e.b.c0.o_2.k;
            x longPolicy = x.DEFAULT;
            c.e.b.c_2 namingPolicy = c.e.b.c_2.IDENTITY;
            HashMap instanceCreators = new HashMap<>();
            ArrayList<a0> factories = new ArrayList<>();
            ArrayList<a0> hierarchyFactories = new ArrayList<>();
            ArrayList<a0> allFactories = new ArrayList<>(factories.size() + hierarchyFactories.size() + 3);
            allFactories.addAll(factories);
            Collections.reverse(allFactories);
            ArrayList<a0> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
            Collections.reverse(reversedHierarchyFactories);
            allFactories.addAll(reversedHierarchyFactories);
            Object restored = new c.e.b.j(excluder, namingPolicy, instanceCreators, false, false, false, true, false, false, false,
                    longPolicy, null, 2, 2, factories, hierarchyFactories, allFactories).b(json, BankAccountSort.class);
            initialSort = (BankAccountSort) restored;
        } else {
            initialSort = new BankAccountSort();
        }

        // The starting value, so the first paged list is built with the restored or default sort.
        this.sortLiveData = new w<>(initialSort);

        // The paged list is rebuilt each time sortLiveData gets a new sort.
        this.pagedList = r_2.K1(this.sortLiveData, new p.c.a.c.a() {
            @Override
            public Object a(Object o) {
                BankAccountSort sort = (BankAccountSort) o;
                p.t.f.a factory;
                // The flags are checked in the order name, owner, bank, and the first one set
                // wins. With none set, the factory keeps the order of the query.
                if (true == sort.getAccountName()) {
                    // for the sort by name
                    factory = new p.t.e(pagingFactory, SortByNameFunction.INSTANCE);
                } else if (true == sort.getAccountOwner()) {
                    // for the sort by owner
                    factory = new p.t.e(pagingFactory, SortByOwnerFunction.INSTANCE);
                } else if (true == sort.getBank()) {
                    // for the sort by bank
                    factory = new p.t.e(pagingFactory, SortByBankFunction.INSTANCE);
                } else // for default sort
                {
                    factory = pagingFactory;
                }

                // converting the data source factory into a LiveData
                Application app = BankAccountListViewModel.this.c_4;
                Resources resources = app.getResources();
                // The page size comes from the integer resource size_paging_list_default.
                return r_2.M1(factory, resources.getInteger(R.integer.size_paging_list_default), null, null, null, 14);
            }
        });
    }
}
