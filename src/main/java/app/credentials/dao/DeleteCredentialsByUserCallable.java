/*
 * Runs CardDao's deleteByUserIdAdapter statement with the given user id inside a transaction on
 * dao.database, releasing the statement in finally and returning Unit.INSTANCE. A null userId is
 * bound as NULL rather than passed to bindString.
 */
package app.credentials.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class DeleteCredentialsByUserCallable implements Callable {
	public final CardDao dao;
	public final String userId;

	public DeleteCredentialsByUserCallable(CardDao dao, String userId) {
		this.dao = dao;
		this.userId = userId;
	}

	@Override
	public Object call() {
		final SupportSQLiteStatement _stmt = dao.deleteByUserIdAdapter.acquire();
		if (userId == null) {
			_stmt.bindNull(1);
		} else {
			_stmt.bindString(1, userId);
		}
		dao.database.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			dao.database.setTransactionSuccessful();
			return Unit.INSTANCE;
		} finally {
			dao.database.endTransaction();
			dao.deleteByUserIdAdapter.release(_stmt);
		}
	}
}
