package app.account.ui;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.lifecycle.LiveData;

import c.e.b.a0;
import c.e.b.x;

import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.credentials.Account;
import com.rendalix.locky_offline.core.tuning.AccountSort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import app.account.AccentColorAdapter;
import app.credentials.ListState;
import app.credentials.dao.AccountDaoImpl;
import app.credentials.dao.AccountPagingFactory;
import app.data.repository.AccountRepository;
import app.prefs.PrefsHolder;

import p.q.w;

/**
 * Exposes the signed-in user's accounts as a paged list, rebuilt whenever sortOption changes, plus
 * a load state for the screen.
 */
public final class AccountListViewModel extends p.q.b {
    public p.t.f.a<Integer, Account> accountPages;
    public final LiveData<p.t.i<Account>> accounts;
    /**
     * Stays LOADING until an observer of accounts reports LIST or EMPTY_VIEW.
     */
    public w<ListState> loadState = new w<>(ListState.LOADING);
    public w<AccountSort> sortOption;

    public AccountListViewModel(Application application) {
        super(application);
        m.w.c.i.e(application, "application");
        AccountRepository.Companion companion = AccountRepository.Companion;
        Application repositoryApp = this.c_4;
        m.w.c.i.d(repositoryApp, "getApplication()");
        AccountRepository repository = companion.getInstance(repositoryApp);
        Application userApp = this.c_4;
        m.w.c.i.d(userApp, "getApplication<Application>()");
        // Rows are filtered by this email, so only the current user's accounts are paged.
        String email = AccentColorAdapter.getCurrentUser(userApp).getEmail();
        m.w.c.i.e(email, "userID");
        AccountDaoImpl accountDaoImpl = (AccountDaoImpl) repository.accountDao;
        if (accountDaoImpl != null) {
            // The query has a single placeholder, bound at index 1 below to the email.
            p.w.m_2 query = p.w.m_2.j("SELECT * FROM account_table WHERE userID = ?", 1);
            query.t(1, email);
            this.accountPages = new AccountPagingFactory(accountDaoImpl, query);
            Application prefsApp = this.c_4;
            m.w.c.i.d(prefsApp, "getApplication()");
            m.w.c.i.e(prefsApp, "application");
            // Mode 0 is Context.MODE_PRIVATE. The static PrefsHolder.preferences is overwritten on
            // every construction, so other code reading it gets this file.
            SharedPreferences sharedPreferences = prefsApp.getSharedPreferences("com.rendalix.locky.PREF_LOGIN_DETAILS", 0);
            m.w.c.i.d(sharedPreferences, "application.getSharedPre…IN, Context.MODE_PRIVATE)");
            PrefsHolder.preferences = sharedPreferences;
            m.w.c.i.e("KEY_ACCOUNT_SORT", "key");
            AccountSort accountSort;
            SharedPreferences sharedPreferences2 = PrefsHolder.preferences;
            if (sharedPreferences2 != null) {
                // A sort saved under KEY_ACCOUNT_SORT is parsed from its stored JSON; without that
                // key a default sort is built instead.
                if (sharedPreferences2.contains("KEY_ACCOUNT_SORT")) {
                    SharedPreferences sharedPreferences3 = PrefsHolder.preferences;
                    if (sharedPreferences3 != null) {
                        String string = sharedPreferences3.getString("KEY_ACCOUNT_SORT", null);
                        // Parse the saved sort settings with a default Gson setup
                        c.e.b.c0.o_2 excluder = c.e.b.c0.o_2.k;
                        x longPolicy = x.DEFAULT;
                        c.e.b.c_2 namingPolicy = c.e.b.c_2.IDENTITY;
                        HashMap instanceCreators = new HashMap<>();
                        ArrayList<a0> factories = new ArrayList<>();
                        ArrayList<a0> hierarchyFactories = new ArrayList<>();
                        // Both lists are empty here, so the capacity works out to 0 + 0 + 3 = 3.
                        int size = factories.size();
                        int capacity = hierarchyFactories.size() + size + 3;
                        ArrayList<a0> allFactories = new ArrayList<>(capacity);
                        allFactories.addAll(factories);
                        // Plain factories come first, in reverse order, followed by the hierarchy
                        // factories, also reversed.
                        Collections.reverse(allFactories);
                        ArrayList<a0> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
                        Collections.reverse(reversedHierarchyFactories);
                        allFactories.addAll(reversedHierarchyFactories);
                        Object parsed = new c.e.b.j(excluder, namingPolicy, instanceCreators, false, false, false, true, false, false, false, longPolicy, null, 2, 2, factories, hierarchyFactories, allFactories).b(string, AccountSort.class);
                        m.w.c.i.c(parsed);
                        accountSort = (AccountSort) parsed;
                    } else {
                        m.w.c.i.l("preferences");
                        throw null;
                    }
                } else {
                    // All five sort flags are false, so the function below falls through to the
                    // unsorted pages.
                    accountSort = new AccountSort(false, false, false, false, false, 31, null);
                }
                w<AccountSort> wVar = new w<>(accountSort);
                this.sortOption = wVar;
                // This function runs for each sortOption value and builds a fresh paged list from
                // accountPages.
                LiveData sortedAccounts = p.b.k.r_2.K1(wVar, new p.c.a.c.a() {
                    @Override // p.c.a.c.a
                    public Object a(Object obj) {
                        AccountSort accountSort2 = (AccountSort) obj;
                        p.t.f.a pages;
                        // Flags are checked in a fixed order. If several are set, name wins, then
                        // username, email, website and auth type.
                        if (true == accountSort2.getName()) {
                            p.t.f.a<Integer, Account> source = AccountListViewModel.this.accountPages;
                            NameSortFunction nameSortFunction = NameSortFunction.instance;
                            if (source == null) {
                                throw null;
                            }
                            pages = new p.t.e(source, nameSortFunction);
                            m.w.c.i.d(pages, "this@sortByEntryName.map\u2026          }\n            }");
                        } else if (true == accountSort2.getUsername()) {
                            p.t.f.a<Integer, Account> source = AccountListViewModel.this.accountPages;
                            UsernameSortFunction usernameSortFunction = UsernameSortFunction.instance;
                            if (source == null) {
                                throw null;
                            }
                            pages = new p.t.e(source, usernameSortFunction);
                            m.w.c.i.d(pages, "this@sortByUsername.mapB\u2026          }\n            }");
                        } else if (true == accountSort2.getEmail()) {
                            p.t.f.a<Integer, Account> source = AccountListViewModel.this.accountPages;
                            EmailSortFunction emailSortFunction = EmailSortFunction.instance;
                            if (source == null) {
                                throw null;
                            }
                            pages = new p.t.e(source, emailSortFunction);
                            m.w.c.i.d(pages, "this@sortByEmail.mapByPa\u2026          }\n            }");
                        } else if (true == accountSort2.getWebsite()) {
                            p.t.f.a<Integer, Account> source = AccountListViewModel.this.accountPages;
                            WebsiteSortFunction websiteSortFunction = WebsiteSortFunction.instance;
                            if (source == null) {
                                throw null;
                            }
                            pages = new p.t.e(source, websiteSortFunction);
                            m.w.c.i.d(pages, "this@sortByWebsite.mapBy\u2026          }\n            }");
                        } else if (true == accountSort2.getAuthType()) {
                            p.t.f.a<Integer, Account> source = AccountListViewModel.this.accountPages;
                            AuthTypeSortFunction authTypeSortFunction = AuthTypeSortFunction.instance;
                            if (source == null) {
                                throw null;
                            }
                            pages = new p.t.e(source, authTypeSortFunction);
                            m.w.c.i.d(pages, "this@sortByAuthenticatio\u2026          }\n            }");
                        } else {
                            // With no flag set, pages come straight from the query and no
                            // comparator is applied.
                            pages = AccountListViewModel.this.accountPages;
                        }
                        Application app = AccountListViewModel.this.c_4;
                        m.w.c.i.d(app, "getApplication<Application>()");
                        Resources resources = app.getResources();
                        m.w.c.i.d(resources, "getApplication<Application>().resources");
                        // The page size comes from the size_paging_list_default integer resource.
                        return p.b.k.r_2.M1(pages, resources.getInteger(R.integer.size_paging_list_default), null, null, null, 14);
                    }
                });
                m.w.c.i.d(sortedAccounts, "Transformations.switchMa…ging_list_default))\n    }");
                this.accounts = sortedAccounts;
                return;
            }
            m.w.c.i.l("preferences");
            throw null;
        }
        throw null;
    }
}
