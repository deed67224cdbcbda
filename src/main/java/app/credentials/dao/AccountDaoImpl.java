/*
 * Stores and loads Account rows in account_table for suspending callers. Each public method hands
 * a Callable or lambda to CoroutinesRoom.execute. It passes true for the writes (insert, delete),
 * so they run as transactional work, and false for the read. The constructor builds the insert and
 * update adapters and two shared DELETE statements once and keeps them in public fields, which the
 * callables in this package reach through their dao reference. Reads bind into a pooled
 * RoomSQLiteQuery and map rows with readAccounts, whose constructor argument order matches the
 * insert column order.
 */
package app.credentials.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rendalix.locky_offline.core.credentials.Account;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Database-backed implementation of {@link AccountDao} working on the account table.
 */
public final class AccountDaoImpl implements AccountDao {
	/**
	 * Shared by the callables in this package, which call beginTransaction() before and
	 * endTransaction() after each write made through it.
	 */
	public final RoomDatabase database;
	/**
	 * Writes one Account per call as a full 11-column row; InsertAccountCallable calls insert() on
	 * it.
	 */
	public final EntityInsertionAdapter<Account> insertAdapter;
	/**
	 * Rewrites every column of the row whose id matches the Account's id; UpdateAccountCallable
	 * calls handle() on it.
	 */
	public final EntityDeletionOrUpdateAdapter<Account> updateAdapter;
	/**
	 * Reusable one-slot DELETE keyed on id; DeleteAccountByIdCallable acquires it, binds the id
	 * and releases it after the write.
	 */
	public final SharedSQLiteStatement deleteByIdAdapter;
	/**
	 * Same pattern keyed on userID, used by DeleteAccountsByUserCallable, which binds NULL when
	 * the user id is null.
	 */
	public final SharedSQLiteStatement deleteByUserIdAdapter;

	/**
	 * No SQL runs here; each adapter only supplies its SQL through createQuery() and fills the
	 * placeholders per call through bind().
	 */
	public AccountDaoImpl(RoomDatabase database) {
		this.database = database;
		insertAdapter = new EntityInsertionAdapter(database) {
			@Override
			public void bind(SupportSQLiteStatement statement, Object value) {
				// Each nullable field is bound as NULL when absent rather than passed to
				// bindString; slot numbers 1 to 11 must follow the column list in createQuery().
				Account account = (Account) value;
				if (account.getUsername() == null) {
					statement.bindNull(1);
				} else {
					statement.bindString(1, account.getUsername());
				}
				if (account.getEmail() == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, account.getEmail());
				}
				if (account.getPassword() == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, account.getPassword());
				}
				if (account.getLogoUrl() == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, account.getLogoUrl());
				}
				if (account.getWebsite() == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, account.getWebsite());
				}
				if (account.getAuthenticationType() == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, account.getAuthenticationType());
				}
				if (account.getTwoFASecretKeys() == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, account.getTwoFASecretKeys());
				}
				statement.bindLong(8, account.getId());
				if (account.getEntryName() == null) {
					statement.bindNull(9);
				} else {
					statement.bindString(9, account.getEntryName());
				}
				if (account.getUser() == null) {
					statement.bindNull(10);
				} else {
					statement.bindString(10, account.getUser());
				}
				if (account.getAdditionalInfo() == null) {
					statement.bindNull(11);
				} else {
					statement.bindString(11, account.getAdditionalInfo());
				}
			}

			@Override
			public String createQuery() {
				// nullif(?, 0) turns an id of 0 into NULL, so a new Account with id 0 is not
				// stored with id 0, while an id such as 7 is written as 7. OR REPLACE deletes a
				// row that conflicts on a unique column and inserts this one instead of failing.
				return "INSERT OR REPLACE INTO `account_table` (`username`,`email`,`password`,`logoUrl`,`website`,`authType`,`secretKeys`,`id`,`entryName`,`userID`,`moreInfo`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?)";
			}
		};
		updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
			@Override
			public void bind(SupportSQLiteStatement statement, Object value) {
				// Slots 1 to 11 here follow the SET list in createQuery() below, in the same order
				// as the insert adapter's columns.
				Account account = (Account) value;
				if (account.getUsername() == null) {
					statement.bindNull(1);
				} else {
					statement.bindString(1, account.getUsername());
				}
				if (account.getEmail() == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, account.getEmail());
				}
				if (account.getPassword() == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, account.getPassword());
				}
				if (account.getLogoUrl() == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, account.getLogoUrl());
				}
				if (account.getWebsite() == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, account.getWebsite());
				}
				if (account.getAuthenticationType() == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, account.getAuthenticationType());
				}
				if (account.getTwoFASecretKeys() == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, account.getTwoFASecretKeys());
				}
				statement.bindLong(8, account.getId());
				if (account.getEntryName() == null) {
					statement.bindNull(9);
				} else {
					statement.bindString(9, account.getEntryName());
				}
				if (account.getUser() == null) {
					statement.bindNull(10);
				} else {
					statement.bindString(10, account.getUser());
				}
				if (account.getAdditionalInfo() == null) {
					statement.bindNull(11);
				} else {
					statement.bindString(11, account.getAdditionalInfo());
				}
				// the WHERE clause matches on the id again
				statement.bindLong(12, account.getId());
			}

			@Override
			public String createQuery() {
				// Slot 8 sets id to the same value slot 12 searches for, so the id never changes.
				// OR ABORT cancels this statement's changes on a constraint error, and an id with
				// no matching row changes zero rows.
				return "UPDATE OR ABORT `account_table` SET `username` = ?,`email` = ?,`password` = ?,`logoUrl` = ?,`website` = ?,`authType` = ?,`secretKeys` = ?,`id` = ?,`entryName` = ?,`userID` = ?,`moreInfo` = ? WHERE `id` = ?";
			}
		};
		deleteByIdAdapter = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				return "DELETE FROM account_table WHERE id = ?";
			}
		};
		deleteByUserIdAdapter = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				return "DELETE FROM account_table WHERE userID = ?";
			}
		};
	}

	@Override
	public Object insertOrUpdateAccount(Account account, Continuation<? super Unit> continuation) {
		// Despite the name, this goes through the insert adapter, so an existing row is
		// overwritten by OR REPLACE rather than by updateAdapter.
		return CoroutinesRoom.execute(database, true, new InsertAccountCallable(this, account), continuation);
	}

	@Override
	public Object findAccountById(int id, Continuation<? super Account> continuation) {
		// Acquires a pooled query with one argument slot; the id is bound now, before the lambda
		// runs.
		final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM account_table WHERE id = ?", 1);
		query.bindLong(1, id);
		return CoroutinesRoom.execute(database, false, () -> {
			final Cursor cursor = DBUtil.query(database, query, false, null);
			try {
				final List<Account> rows = readAccounts(cursor);
				// Only the first matching row is returned; with no row the caller receives null.
				return rows.isEmpty() ? null : rows.get(0);
			} finally {
				cursor.close();
				// Releasing returns the query to Room's pool, so this lambda must not run a second
				// time.
				query.release();
			}
		}, continuation);
	}

	@Override
	public Object deleteAccountById(int id, Continuation<? super Unit> continuation) {
		// Runs DeleteAccountByIdCallable as transactional work; an id with no row deletes nothing
		// and still completes with Unit.
		return CoroutinesRoom.execute(database, true, new DeleteAccountByIdCallable(this, id), continuation);
	}

	/**
	 * Maps every row from the cursor's current position onward to an Account.
	 */
	public static List<Account> readAccounts(Cursor cursor) {
		// Column positions are looked up once before the loop; a cursor missing any of these
		// columns makes getColumnIndexOrThrow throw.
		final int indexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
		final int indexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
		final int indexOfPassword = CursorUtil.getColumnIndexOrThrow(cursor, "password");
		final int indexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
		final int indexOfWebsite = CursorUtil.getColumnIndexOrThrow(cursor, "website");
		final int indexOfAuthType = CursorUtil.getColumnIndexOrThrow(cursor, "authType");
		final int indexOfSecretKeys = CursorUtil.getColumnIndexOrThrow(cursor, "secretKeys");
		final int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
		final int indexOfEntryName = CursorUtil.getColumnIndexOrThrow(cursor, "entryName");
		final int indexOfUser = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
		final int indexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(cursor, "moreInfo");
		final List<Account> result = new ArrayList<Account>(cursor.getCount());
		// A fresh cursor sits before its first row, so moveToNext visits every row; an empty
		// cursor yields an empty list, never null.
		while (cursor.moveToNext()) {
			// Arguments follow the insert column order; id is read with getInt, the other ten
			// columns as possibly null strings.
			result.add(new Account(cursor.getString(indexOfUsername), cursor.getString(indexOfEmail),
					cursor.getString(indexOfPassword), cursor.getString(indexOfLogoUrl),
					cursor.getString(indexOfWebsite), cursor.getString(indexOfAuthType),
					cursor.getString(indexOfSecretKeys), cursor.getInt(indexOfId),
					cursor.getString(indexOfEntryName), cursor.getString(indexOfUser),
					cursor.getString(indexOfAdditionalInfo)));
		}
		return result;
	}
}
