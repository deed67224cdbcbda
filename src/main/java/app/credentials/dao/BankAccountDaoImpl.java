/*
 * Stores, finds and deletes bank accounts in a Room database. The constructor builds an insert
 * adapter, an update adapter and two shared delete statements for bank_account_table. The
 * suspend-style methods each wrap their work in a Callable and pass it to CoroutinesRoom.execute
 * together with the caller's Continuation. Those callables reach back into this object's public
 * fields, so the fields are the state shared across the package. Write methods pass true for the
 * in-transaction flag and the read passes false. The read's query is acquired and bound here
 * before it is handed off.
 */
package app.credentials.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rendalix.locky_offline.core.credentials.BankAccount;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class BankAccountDaoImpl implements BankAccountDao {
    /**
     * The database every callable opens transactions on and queries through; shared with
     * BankAccountDataSourceFactory and the list and count callables.
     */
    public final RoomDatabase database;

    /**
     * Used by InsertBankAccountCallable; binds one BankAccount into the ten-column INSERT OR
     * REPLACE built below.
     */
    public final EntityInsertionAdapter<BankAccount> insertAdapter;

    /**
     * Used by UpdateBankAccountCallable through handle(); matches rows by id.
     */
    public final EntityDeletionOrUpdateAdapter<BankAccount> updateAdapter;

    /**
     * Acquired and released by DeleteBankAccountByIdCallable around each delete; it holds one
     * parameter, the id.
     */
    public final SharedSQLiteStatement deleteByIdStatement;

    /**
     * Acquired and released by DeleteBankAccountsByUserCallable; it holds one parameter, the
     * userID.
     */
    public final SharedSQLiteStatement deleteByUserStatement;

    public BankAccountDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<BankAccount>(__db) {
            @Override
            public String createQuery() {
                // Placeholder positions follow this column list, so bind() must use the same
                // order. nullif(?, 0) stores a bound id of 0 as NULL, while an id such as 7 is
                // stored as given. Because of OR REPLACE, a row that conflicts on a key is
                // replaced instead of failing.
                return "INSERT OR REPLACE INTO `bank_account_table` (`accountNumber`,`accountOwner`,`bank`,`accent`,`iban`,`swiftCode`,`id`,`entryName`,`userID`,`moreInfo`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?)";
            }

            // Each nullable string is bound as NULL or as its text at its fixed position. The id
            // always goes to position 7 with bindLong, where nullif turns 0 into NULL.
            @Override
            public void bind(SupportSQLiteStatement stmt, BankAccount value) {
                if (value.getAccountNumber() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAccountNumber());
                }
                if (value.getAccountOwner() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAccountOwner());
                }
                if (value.getBank() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getBank());
                }
                if (value.getAccent() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAccent());
                }
                if (value.getIban() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getIban());
                }
                if (value.getSwiftCode() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSwiftCode());
                }
                stmt.bindLong(7, value.getId());
                if (value.getEntryName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getEntryName());
                }
                if (value.getUser() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUser());
                }
                if (value.getAdditionalInfo() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAdditionalInfo());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<BankAccount>(__db) {
            @Override
            public String createQuery() {
                // Every column, id included, is set again. The WHERE id is bound from the same
                // getId() as position 7, so this adapter never changes a row's id. An account
                // whose id matches no row updates nothing.
                return "UPDATE OR ABORT `bank_account_table` SET `accountNumber` = ?,`accountOwner` = ?,`bank` = ?,`accent` = ?,`iban` = ?,`swiftCode` = ?,`id` = ?,`entryName` = ?,`userID` = ?,`moreInfo` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BankAccount value) {
                if (value.getAccountNumber() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAccountNumber());
                }
                if (value.getAccountOwner() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAccountOwner());
                }
                if (value.getBank() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getBank());
                }
                if (value.getAccent() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAccent());
                }
                if (value.getIban() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getIban());
                }
                if (value.getSwiftCode() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSwiftCode());
                }
                stmt.bindLong(7, value.getId());
                if (value.getEntryName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getEntryName());
                }
                if (value.getUser() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUser());
                }
                if (value.getAdditionalInfo() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAdditionalInfo());
                }
                // Position 11 feeds the WHERE clause; positions 1 to 10 repeat the insert binding.
                stmt.bindLong(11, value.getId());
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM bank_account_table WHERE id = ?";
            }
        };
        this.deleteByUserStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM bank_account_table WHERE userID = ?";
            }
        };
    }

    /**
     * Passes true so the insert runs in a transaction. OR REPLACE lets the same call both add new
     * accounts and overwrite existing ones.
     */
    @Override
    public Object insertOrUpdateBankAccount(BankAccount account, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new InsertBankAccountCallable(this, account), continuation);
    }

    @Override
    public Object findBankAccountById(int id, Continuation<? super BankAccount> continuation) {
        // The query takes one argument; it is bound with the id before being passed on with false,
        // meaning no transaction for this read.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM bank_account_table WHERE id = ?", 1);
        query.bindLong(1, id);
        return CoroutinesRoom.execute(database, false, new FindBankAccountCallable(this, query), continuation);
    }

    /**
     * Runs the by-id delete inside a transaction; an id with no matching row deletes nothing.
     */
    @Override
    public Object deleteBankAccountById(int id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DeleteBankAccountByIdCallable(this, id), continuation);
    }
}
