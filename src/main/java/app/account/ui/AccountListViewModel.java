/*
 * Builds the paged, sortable account list for the signed-in user. The constructor binds the user's
 * email into a Room query over account_table and wraps that query in a paging factory. It then
 * reads the saved sort choice from the login-details preferences, or uses an all-false default,
 * and wraps that choice in sortOption. accounts is a switchMap over sortOption, so every new
 * AccountSort posted there builds a fresh LivePagedListBuilder from the chosen page mapping, and
 * observers follow the new list. loadState starts at LOADING and is left for observers of the list
 * to update.
 */
package app.account.ui;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.lifecycle.LiveData;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.LongSerializationPolicy;

import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.credentials.Account;
import com.rendalix.locky_offline.core.tuning.AccountSort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import app.account.AppHelpers;
import app.ui.state.ListState;
import app.credentials.dao.AccountDaoImpl;
import app.credentials.dao.AccountPagingFactory;
import app.data.repository.AccountRepository;
import app.prefs.PrefsHolder;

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
import kotlin.jvm.internal.Intrinsics;

public final class AccountListViewModel extends AndroidViewModel {
    /**
     * Unsorted page source for this user's accounts; each sort branch maps over it, and the
     * all-false case uses it directly.
     */
    public DataSource.Factory<Integer, Account> accountPages;
    /**
     * Switches to a newly built paged list whenever sortOption changes, so observers should watch
     * this LiveData rather than any one built list.
     */
    public final LiveData<PagedList<Account>> accounts;
    /**
     * Starts as LOADING; AccountListObserver replaces it with LIST or EMPTY_VIEW once a non-null
     * list arrives.
     */
    public MutableLiveData<ListState> loadState = new MutableLiveData<>(ListState.LOADING);
    /**
     * Current sort choice; posting a new value here rebuilds the paged list through the switchMap
     * below.
     */
    public MutableLiveData<AccountSort> sortOption;

    public AccountListViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        AccountRepository.Companion companion = AccountRepository.Companion;
        Application repositoryApp = this.getApplication();
        Intrinsics.checkNotNullExpressionValue(repositoryApp, "getApplication()");
        AccountRepository repository = companion.getInstance(repositoryApp);
        Application userApp = this.getApplication();
        Intrinsics.checkNotNullExpressionValue(userApp, "getApplication<Application>()");
        // Accounts are scoped by the user's email, which becomes the userID filter of the query.
        String email = AppHelpers.getUser(userApp).getEmail();
        Intrinsics.checkNotNullParameter(email, "userID");
        AccountDaoImpl accountDaoImpl = (AccountDaoImpl) repository.accountDao;
        // Without a DAO the constructor skips to the final throw null, a NullPointerException, so
        // the view model cannot be created.
        if (accountDaoImpl != null) {
            // The second argument is the placeholder count; index 1 in bindString fills the single
            // ? with the email.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM account_table WHERE userID = ?", 1);
            query.bindString(1, email);
            this.accountPages = new AccountPagingFactory(accountDaoImpl, query);
            Application prefsApp = this.getApplication();
            Intrinsics.checkNotNullExpressionValue(prefsApp, "getApplication()");
            Intrinsics.checkNotNullParameter(prefsApp, "application");
            // The static PrefsHolder.preferences is overwritten on every construction, so other code
            // reading it gets this file.
            SharedPreferences sharedPreferences = prefsApp.getSharedPreferences("com.rendalix.locky.PREF_LOGIN_DETAILS", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "application.getSharedPre…IN, Context.MODE_PRIVATE)");
            PrefsHolder.preferences = sharedPreferences;
            Intrinsics.checkNotNullParameter("KEY_ACCOUNT_SORT", "key");
            AccountSort accountSort;
            // Read back from the static that was just assigned; the null branch ends in an
            // uninitialized-property exception.
            SharedPreferences sharedPreferences2 = PrefsHolder.preferences;
            if (sharedPreferences2 != null) {
                // A stored value is parsed as JSON into AccountSort; when the key is absent, the
                // all-false default is used instead.
                if (sharedPreferences2.contains("KEY_ACCOUNT_SORT")) {
                    SharedPreferences sharedPreferences3 = PrefsHolder.preferences;
                    if (sharedPreferences3 != null) {
                        String string = sharedPreferences3.getString("KEY_ACCOUNT_SORT", null);
                        // Parse the saved sort settings with a default Gson setup
                        Excluder excluder = Excluder.DEFAULT;
                        LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
                        FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
                        HashMap instanceCreators = new HashMap<>();
                        ArrayList<TypeAdapterFactory> factories = new ArrayList<>();
                        ArrayList<TypeAdapterFactory> hierarchyFactories = new ArrayList<>();
                        int size = factories.size();
                        int capacity = hierarchyFactories.size() + size + 3;
                        ArrayList<TypeAdapterFactory> allFactories = new ArrayList<>(capacity);
                        allFactories.addAll(factories);
                        Collections.reverse(allFactories);
                        ArrayList<TypeAdapterFactory> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
                        Collections.reverse(reversedHierarchyFactories);
                        allFactories.addAll(reversedHierarchyFactories);
                        Object parsed = new com.google.gson.Gson().fromJson(string, AccountSort.class);
                        // A null parse result throws here rather than reaching sortOption.
                        Intrinsics.checkNotNull(parsed);
                        accountSort = (AccountSort) parsed;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                } else {
                    // With all five flags false, the switchMap takes its unsorted branch, so the
                    // list keeps the order the query returns.
                    accountSort = new AccountSort(false, false, false, false, false);
                }
                // sortOption is created from the loaded value, so the first switchMap call already
                // uses the saved choice.
                MutableLiveData<AccountSort> sortOption = new MutableLiveData<>(accountSort);
                this.sortOption = sortOption;
                // switchMap runs apply on each sortOption value and forwards the LiveData it
                // returns, dropping the previous one, so changing the sort builds a new paged list
                // from scratch.
                LiveData sortedAccounts = Transformations.switchMap(sortOption, new Function() {
                    @Override // androidx.arch.core.util.Function
                    public Object apply(Object obj) {
                        AccountSort accountSort2 = (AccountSort) obj;
                        DataSource.Factory pages;
                        // Flags are checked in a fixed priority order: name, username, email,
                        // website, then auth type, and the first true one wins. For example, with
                        // username and website both true, the list is sorted by username only.
                        if (true == accountSort2.getName()) {
                            DataSource.Factory<Integer, Account> source = AccountListViewModel.this.accountPages;
                            NameSortFunction nameSortFunction = NameSortFunction.instance;
                            if (source == null) {
                                throw null;
                            }
                            // mapByPage applies the sort to each page as it loads, so entries are
                            // ordered within a page, not across the whole list.
                            pages = source.mapByPage(nameSortFunction);
                            Intrinsics.checkNotNullExpressionValue(pages, "this@sortByEntryName.map\u2026          }\n            }");
                        } else if (true == accountSort2.getUsername()) {
                            DataSource.Factory<Integer, Account> source = AccountListViewModel.this.accountPages;
                            UsernameSortFunction usernameSortFunction = UsernameSortFunction.instance;
                            if (source == null) {
                                throw null;
                            }
                            pages = source.mapByPage(usernameSortFunction);
                            Intrinsics.checkNotNullExpressionValue(pages, "this@sortByUsername.mapB\u2026          }\n            }");
                        } else if (true == accountSort2.getEmail()) {
                            DataSource.Factory<Integer, Account> source = AccountListViewModel.this.accountPages;
                            EmailSortFunction emailSortFunction = EmailSortFunction.instance;
                            if (source == null) {
                                throw null;
                            }
                            pages = source.mapByPage(emailSortFunction);
                            Intrinsics.checkNotNullExpressionValue(pages, "this@sortByEmail.mapByPa\u2026          }\n            }");
                        } else if (true == accountSort2.getWebsite()) {
                            DataSource.Factory<Integer, Account> source = AccountListViewModel.this.accountPages;
                            WebsiteSortFunction websiteSortFunction = WebsiteSortFunction.instance;
                            if (source == null) {
                                throw null;
                            }
                            pages = source.mapByPage(websiteSortFunction);
                            Intrinsics.checkNotNullExpressionValue(pages, "this@sortByWebsite.mapBy\u2026          }\n            }");
                        } else if (true == accountSort2.getAuthType()) {
                            DataSource.Factory<Integer, Account> source = AccountListViewModel.this.accountPages;
                            AuthTypeSortFunction authTypeSortFunction = AuthTypeSortFunction.instance;
                            if (source == null) {
                                throw null;
                            }
                            pages = source.mapByPage(authTypeSortFunction);
                            Intrinsics.checkNotNullExpressionValue(pages, "this@sortByAuthenticatio\u2026          }\n            }");
                        } else {
                            // No flag is set, so the raw query pages are used unchanged.
                            pages = AccountListViewModel.this.accountPages;
                        }
                        Application app = AccountListViewModel.this.getApplication();
                        Intrinsics.checkNotNullExpressionValue(app, "getApplication<Application>()");
                        Resources resources = app.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources, "getApplication<Application>().resources");
                        // The page size is read from an integer resource each time a sort value
                        // arrives, and build() gives a new LiveData for that value.
                        return new LivePagedListBuilder(pages, resources.getInteger(R.integer.size_paging_list_default)).build();
                    }
                });
                Intrinsics.checkNotNullExpressionValue(sortedAccounts, "Transformations.switchMa…ging_list_default))\n    }");
                // Assigned only on this success path; every other path ends in a throw, so a
                // constructed view model always has accounts set.
                this.accounts = sortedAccounts;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        throw null;
    }
}
