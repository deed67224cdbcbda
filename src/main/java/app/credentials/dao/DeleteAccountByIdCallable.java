/*
 * Deletes the account_table row with a given id inside a transaction through AccountDaoImpl's
 * shared deleteByIdAdapter statement, releasing the statement in finally;
 * AccountDaoImpl.deleteAccountById hands it to CoroutinesRoom, and call() returns Unit.INSTANCE.
 */
package app.credentials.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class DeleteAccountByIdCallable implements Callable {
	public final AccountDaoImpl dao;
	public final int id;

	public DeleteAccountByIdCallable(AccountDaoImpl dao, int id) {
		this.dao = dao;
		this.id = id;
	}

	@Override
	public Object call() {
		final SupportSQLiteStatement _stmt = dao.deleteByIdAdapter.acquire();
		_stmt.bindLong(1, id);
		dao.database.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			dao.database.setTransactionSuccessful();
			return Unit.INSTANCE;
		} finally {
			dao.database.endTransaction();
			dao.deleteByIdAdapter.release(_stmt);
		}
	}
}
