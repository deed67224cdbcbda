package app.credentials.dao;

import com.rendalix.locky_offline.core.credentials.Account;

/**
 * Database-backed implementation of {@link AccountDao} working on the account table.
 */
public final class AccountDaoImpl implements AccountDao {
	/**
	 * Shared by the callables in this package, which call c() before and g() after each write made
	 * through it.
	 */
	public final p.w.k database;
	public final p.w.e<Account> insertAdapter;
	public final p.w.d<Account> updateAdapter;
	public final p.w.p_2 deleteByIdAdapter;
	public final p.w.p_2 deleteByUserIdAdapter;

	public AccountDaoImpl(p.w.k database) {
		this.database = database;
		insertAdapter = new p.w.e(database) {
			@Override
			public void d(p.y.a.f.f statement, Object value) {
				// Each nullable field is bound as NULL when absent rather than passed to
				// bindString; slot numbers 1 to 11 must follow the column list in b().
				Account account = (Account) value;
				if (account.getUsername() == null) {
					statement.f.bindNull(1);
				} else {
					statement.f.bindString(1, account.getUsername());
				}
				if (account.getEmail() == null) {
					statement.f.bindNull(2);
				} else {
					statement.f.bindString(2, account.getEmail());
				}
				if (account.getPassword() == null) {
					statement.f.bindNull(3);
				} else {
					statement.f.bindString(3, account.getPassword());
				}
				if (account.getLogoUrl() == null) {
					statement.f.bindNull(4);
				} else {
					statement.f.bindString(4, account.getLogoUrl());
				}
				if (account.getWebsite() == null) {
					statement.f.bindNull(5);
				} else {
					statement.f.bindString(5, account.getWebsite());
				}
				if (account.getAuthenticationType() == null) {
					statement.f.bindNull(6);
				} else {
					statement.f.bindString(6, account.getAuthenticationType());
				}
				if (account.getTwoFASecretKeys() == null) {
					statement.f.bindNull(7);
				} else {
					statement.f.bindString(7, account.getTwoFASecretKeys());
				}
				// The id is bound with no null check. In the INSERT, nullif(?, 0) turns an id of 0
				// into NULL before it reaches the table.
				statement.f.bindLong(8, account.getId());
				if (account.getEntryName() == null) {
					statement.f.bindNull(9);
				} else {
					statement.f.bindString(9, account.getEntryName());
				}
				if (account.getUser() == null) {
					statement.f.bindNull(10);
				} else {
					statement.f.bindString(10, account.getUser());
				}
				if (account.getAdditionalInfo() == null) {
					statement.f.bindNull(11);
				} else {
					statement.f.bindString(11, account.getAdditionalInfo());
				}
			}

			@Override
			public String b() {
				// With OR REPLACE, a row that clashes on a unique or primary key is deleted and
				// this one written in its place. Inserting an existing id overwrites that entry.
				return "INSERT OR REPLACE INTO `account_table` (`username`,`email`,`password`,`logoUrl`,`website`,`authType`,`secretKeys`,`id`,`entryName`,`userID`,`moreInfo`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?)";
			}
		};
		updateAdapter = new p.w.d(database) {
			@Override
			public void d(p.y.a.f.f statement, Object value) {
				Account account = (Account) value;
				if (account.getUsername() == null) {
					statement.f.bindNull(1);
				} else {
					statement.f.bindString(1, account.getUsername());
				}
				if (account.getEmail() == null) {
					statement.f.bindNull(2);
				} else {
					statement.f.bindString(2, account.getEmail());
				}
				if (account.getPassword() == null) {
					statement.f.bindNull(3);
				} else {
					statement.f.bindString(3, account.getPassword());
				}
				if (account.getLogoUrl() == null) {
					statement.f.bindNull(4);
				} else {
					statement.f.bindString(4, account.getLogoUrl());
				}
				if (account.getWebsite() == null) {
					statement.f.bindNull(5);
				} else {
					statement.f.bindString(5, account.getWebsite());
				}
				if (account.getAuthenticationType() == null) {
					statement.f.bindNull(6);
				} else {
					statement.f.bindString(6, account.getAuthenticationType());
				}
				if (account.getTwoFASecretKeys() == null) {
					statement.f.bindNull(7);
				} else {
					statement.f.bindString(7, account.getTwoFASecretKeys());
				}
				// The id is also written in SET, with the same value as the WHERE slot, so the row
				// keeps its id.
				statement.f.bindLong(8, account.getId());
				if (account.getEntryName() == null) {
					statement.f.bindNull(9);
				} else {
					statement.f.bindString(9, account.getEntryName());
				}
				if (account.getUser() == null) {
					statement.f.bindNull(10);
				} else {
					statement.f.bindString(10, account.getUser());
				}
				if (account.getAdditionalInfo() == null) {
					statement.f.bindNull(11);
				} else {
					statement.f.bindString(11, account.getAdditionalInfo());
				}
				// the WHERE clause matches on the id again
				statement.f.bindLong(12, account.getId());
			}

			@Override
			public String b() {
				// With OR ABORT, a constraint failure stops this statement and undoes its changes.
				return "UPDATE OR ABORT `account_table` SET `username` = ?,`email` = ?,`password` = ?,`logoUrl` = ?,`website` = ?,`authType` = ?,`secretKeys` = ?,`id` = ?,`entryName` = ?,`userID` = ?,`moreInfo` = ? WHERE `id` = ?";
			}
		};
		// Parameter 1 is the id; the callables bind it anew on each call.
		deleteByIdAdapter = new p.w.p_2(database) {
			@Override
			public String b() {
				return "DELETE FROM account_table WHERE id = ?";
			}
		};
		// Parameter 1 is the userID; every account row of that user is removed.
		deleteByUserIdAdapter = new p.w.p_2(database) {
			@Override
			public String b() {
				return "DELETE FROM account_table WHERE userID = ?";
			}
		};
	}
}
