/*
 * Holds the bank account list screen's data. A Room query bound to the signed-in user's email
 * feeds a paging factory, and a sort restored from shared preferences seeds sortLiveData.
 * switchMap then turns every sort value into a fresh LiveData of paged lists, so callers re-sort
 * by setting a new value on sortLiveData. The state field starts at LOADING and is moved on by the
 * observer of pagedList.
 */
package app.bank.work;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.lifecycle.LiveData;

import app.credentials.dao.BankAccountDaoImpl;
import app.credentials.dao.BankAccountDataSourceFactory;
import app.data.repository.BankAccountRepository;
import app.prefs.PrefsHolder;
import app.account.AppHelpers;
import app.ui.state.ListState;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.LongSerializationPolicy;

import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.credentials.BankAccount;
import com.rendalix.locky_offline.core.tuning.BankAccountSort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import androidx.lifecycle.MutableLiveData;
import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Transformations;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.room.RoomSQLiteQuery;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.internal.Excluder;

/**
 * The [ViewModel] for the [BankAccountFragment].
 *
 */
public final class BankAccountListViewModel extends AndroidViewModel {
    /**
     * The [state][ListState] of the list.
     */
    public MutableLiveData<ListState> state = new MutableLiveData<>(ListState.LOADING);

    /**
     * The [PagedList] to be displayed in the associate recycler view.
     */
    public final LiveData<PagedList<BankAccount>> pagedList;

    /**
     * The factory to create the [PagedList].
     */
    public DataSource.Factory<Integer, BankAccount> pagingFactory;

    /**
     * The live-data for the sorting.
     */
    public MutableLiveData<BankAccountSort> sortLiveData;

    /**
     * Instantiates a new list view model.
     *
     * @param application the application
     */
    public BankAccountListViewModel(Application application) {
        super(application);

        // to load the objects in the recycler view
        final BankAccountRepository repository = BankAccountRepository.Companion.getInstance(this.getApplication());

        // Only rows whose userID column equals this email are listed, so accounts are scoped to
        // the signed-in user.
        final String userID = AppHelpers.getUser(this.getApplication()).getEmail();

        // The second argument is the number of bind parameters; bind indexes start at 1, matching
        // the single ? placeholder.
        final RoomSQLiteQuery sqLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM bank_account_table WHERE userID = ?", 1);
        sqLiteQuery.bindString(1, userID);

        this.pagingFactory = new BankAccountDataSourceFactory((BankAccountDaoImpl) repository.bankAccountDao, sqLiteQuery);

        // restores the sort stored in the preferences, if there is one
        SharedPreferences sharedPreferences = this.getApplication().getSharedPreferences("com.rendalix.locky.PREF_LOGIN_DETAILS", Context.MODE_PRIVATE);
        // The preferences are also stored in the static PrefsHolder field, replacing whatever it
        // held, so that field points at this file once the model is built.
        PrefsHolder.preferences = sharedPreferences;
        BankAccountSort initialSort;
        // The sort is kept as JSON under KEY_BANK_ACCOUNT_SORT; when the key exists it is parsed
        // with a default Gson into a BankAccountSort, otherwise a new default sort is used.
        if (PrefsHolder.preferences.contains("KEY_BANK_ACCOUNT_SORT")) {
            String json = PrefsHolder.preferences.getString("KEY_BANK_ACCOUNT_SORT", null);
            Excluder excluder = Excluder.DEFAULT;
            LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
            FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
            HashMap instanceCreators = new HashMap<>();
            ArrayList<TypeAdapterFactory> factories = new ArrayList<>();
            ArrayList<TypeAdapterFactory> hierarchyFactories = new ArrayList<>();
            ArrayList<TypeAdapterFactory> allFactories = new ArrayList<>(factories.size() + hierarchyFactories.size() + 3);
            allFactories.addAll(factories);
            Collections.reverse(allFactories);
            ArrayList<TypeAdapterFactory> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
            Collections.reverse(reversedHierarchyFactories);
            allFactories.addAll(reversedHierarchyFactories);
            Object restored = new com.google.gson.Gson().fromJson(json,
                    BankAccountSort.class);
            initialSort = (BankAccountSort) restored;
        } else {
            initialSort = new BankAccountSort();
        }

        // Giving the live data an initial value makes switchMap build the first paged list as soon
        // as pagedList gains an active observer.
        this.sortLiveData = new MutableLiveData<>(initialSort);

        this.pagedList = Transformations.switchMap(this.sortLiveData, new Function() {
            @Override
            public Object apply(Object o) {
                BankAccountSort sort = (BankAccountSort) o;
                DataSource.Factory factory;
                // Flags are checked in the order name, owner, bank, and the first true one wins:
                // with both name and bank set, the name sort is used. mapByPage applies the sort
                // to each loaded page on its own, so the order holds within a page, not across the
                // whole table.
                if (true == sort.getAccountName()) {
                    // for the sort by name
                    factory = pagingFactory.mapByPage(SortByNameFunction.INSTANCE);
                } else if (true == sort.getAccountOwner()) {
                    // for the sort by owner
                    factory = pagingFactory.mapByPage(SortByOwnerFunction.INSTANCE);
                } else if (true == sort.getBank()) {
                    // for the sort by bank
                    factory = pagingFactory.mapByPage(SortByBankFunction.INSTANCE);
                } else // for default sort
                {
                    // With no flag set, the factory is used unchanged and rows keep the order the
                    // query returns them in.
                    factory = pagingFactory;
                }

                // converting the data source factory into a LiveData
                Application app = BankAccountListViewModel.this.getApplication();
                Resources resources = app.getResources();
                // Page size comes from the size_paging_list_default integer resource; a new
                // builder for each sort value means every sort change starts paging over.
                return new LivePagedListBuilder(factory, resources.getInteger(R.integer.size_paging_list_default)).build();
            }
        });
    }
}
