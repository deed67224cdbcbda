/*
 * Builds, for the signed-in user, four live entry counts (accounts, cards, bank accounts and
 * devices), each labelled as a Statistic by CountToStatistic. Every section follows the same
 * steps: fetch the repository singleton, read the user's email as the userID filter, take the
 * repository's DAO, and bind that email into a one-argument COUNT query. The DAO's Room
 * invalidation tracker then wraps the query in LiveData that reruns when the table changes.
 * Transformations.map turns each Integer into a Statistic, and the section codes passed in (0, 2,
 * 1, 3) must match CountToStatistic's switch.
 */
package app.profile.statistics;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomSQLiteQuery;

import app.account.AppHelpers;
import app.credentials.dao.AccountCountQuery;
import app.credentials.dao.AccountDaoImpl;
import app.credentials.dao.BankAccountDaoImpl;
import app.credentials.dao.CardCountQuery;
import app.credentials.dao.CardDao;
import app.credentials.dao.CountBankAccountsCallable;
import app.credentials.dao.DeviceDaoImpl;
import app.credentials.dao.CountDevicesCallable;
import app.data.repository.AccountRepository;
import app.data.repository.BankAccountRepository;
import app.data.repository.CardRepository;
import app.data.repository.DeviceRepository;

import com.rendalix.locky_offline.core.others.Statistic;

import androidx.lifecycle.Transformations;

/**
 * Holds whether the user has logged out and the number of entries
 * the current user has in each section.
 */
public final class StatisticsViewModel extends AndroidViewModel {

    /**
     * Set to true once the user has logged out, initially false.
     */
    public final MutableLiveData<Boolean> isLoggedOut = new MutableLiveData<>(false);

    /**
     * Number of accounts of the current user.
     */
    public final LiveData<Statistic> accountStatistic;

    /**
     * Number of cards of the current user.
     */
    public final LiveData<Statistic> cardStatistic;

    /**
     * Number of devices of the current user.
     */
    public final LiveData<Statistic> deviceStatistic;

    /**
     * Number of bank accounts of the current user.
     */
    public final LiveData<Statistic> bankAccountStatistic;

    /**
     * @param application Application to populate AndroidViewModel
     */
    public StatisticsViewModel(Application application) {
        super(application);

        // Repository singleton; only its DAO is used here.
        AccountRepository accountRepository =
                AccountRepository.Companion.getInstance(getApplication());
        // The user's email is the userID value that each COUNT query filters on.
        String accountUserUID = AppHelpers.getUser(getApplication()).getEmail();
        AccountDaoImpl accountDao = (AccountDaoImpl) accountRepository.accountDao;
        // A missing DAO aborts construction with NullPointerException from throw null.
        if (accountDao == null) {
            throw null;
        }
        // acquire reserves a pooled query with one argument slot. Binding indexes are 1-based, so
        // the email goes to slot 1. COUNT(entryName) skips rows whose entryName is null.
        RoomSQLiteQuery accountQuery =
                RoomSQLiteQuery.acquire("SELECT COUNT(entryName) FROM account_table WHERE userID = ?", 1);
        accountQuery.bindString(1, accountUserUID);

        // The tracker watches account_table and reruns the callable whenever that table is
        // invalidated while the LiveData is active. The false argument means the query runs
        // outside a transaction.
        LiveData<Integer> accountCount = accountDao.database.getInvalidationTracker().createLiveData(
                new String[]{"account_table"}, false, new AccountCountQuery(accountDao, accountQuery));

        // Section 0 labels the count as accounts; the code must match the CountToStatistic switch.
        accountStatistic = Transformations.map(
                accountCount,
                new CountToStatistic<Integer, Statistic>(0, application)
        );

        // Cards repeat the account steps against card_table with section 2.
        CardRepository cardRepository =
                CardRepository.Companion.getInstance(getApplication());
        String cardUserUID = AppHelpers.getUser(getApplication()).getEmail();
        CardDao cardDao = cardRepository.cardDao;
        if (cardDao == null) {
            throw null;
        }
        RoomSQLiteQuery cardQuery =
                RoomSQLiteQuery.acquire("SELECT COUNT(entryName) FROM card_table WHERE userID = ?", 1);
        cardQuery.bindString(1, cardUserUID);

        LiveData<Integer> cardCount = cardDao.database.getInvalidationTracker().createLiveData(
                new String[]{"card_table"}, false, new CardCountQuery(cardDao, cardQuery));

        // map applies the function on the main thread to every new count, so the label string is
        // read again each time.
        cardStatistic = Transformations.map(
                cardCount,
                new CountToStatistic<Integer, Statistic>(2, application)
        );

        // Bank accounts use section 1, not 3, because CountToStatistic maps 1 to the bank account
        // label.
        BankAccountRepository bankAccountRepository =
                BankAccountRepository.Companion.getInstance(getApplication());
        String bankAccountUserUID = AppHelpers.getUser(getApplication()).getEmail();
        BankAccountDaoImpl bankAccountDao = (BankAccountDaoImpl) bankAccountRepository.bankAccountDao;
        if (bankAccountDao == null) {
            throw null;
        }
        RoomSQLiteQuery bankAccountQuery =
                RoomSQLiteQuery.acquire("SELECT COUNT(entryName) FROM bank_account_table WHERE userID = ?", 1);
        bankAccountQuery.bindString(1, bankAccountUserUID);

        LiveData<Integer> bankAccountCount = bankAccountDao.database.getInvalidationTracker().createLiveData(
                new String[]{"bank_account_table"}, false,
                new CountBankAccountsCallable(bankAccountDao, bankAccountQuery));

        bankAccountStatistic = Transformations.map(
                bankAccountCount,
                new CountToStatistic<Integer, Statistic>(1, application)
        );

        // Devices use section 3 and device_table.
        DeviceRepository deviceRepository =
                DeviceRepository.Companion.getInstance(getApplication());
        String deviceUserUID = AppHelpers.getUser(getApplication()).getEmail();
        DeviceDaoImpl deviceDao = (DeviceDaoImpl) deviceRepository.deviceDao;
        if (deviceDao == null) {
            throw null;
        }
        RoomSQLiteQuery deviceQuery =
                RoomSQLiteQuery.acquire("SELECT COUNT(entryName) FROM device_table WHERE userID = ?", 1);
        deviceQuery.bindString(1, deviceUserUID);

        LiveData<Integer> deviceCount = deviceDao.database.getInvalidationTracker().createLiveData(
                new String[]{"device_table"}, false, new CountDevicesCallable(deviceDao, deviceQuery));

        // Section 3 is the last valid code; anything higher would hit CountToStatistic's default
        // branch.
        deviceStatistic = Transformations.map(
                deviceCount,
                new CountToStatistic<Integer, Statistic>(3, application)
        );

    }
}
