/*
 * Writes every column of one Account over the account_table row with the same id, through
 * AccountDaoImpl's updateAdapter inside a transaction, and returns Unit.INSTANCE; if no row has
 * that id, nothing changes.
 */
package app.credentials.dao;

import kotlin.Unit;

import com.rendalix.locky_offline.core.credentials.Account;

import java.util.concurrent.Callable;

public class UpdateAccountCallable implements Callable {
	public final AccountDaoImpl dao;
	public final Account account;

	public UpdateAccountCallable(AccountDaoImpl dao, Account account) {
		this.dao = dao;
		this.account = account;
	}

	@Override
	public Object call() {
		// If the update throws, setTransactionSuccessful() is skipped, but endTransaction() in
		// finally still runs.
		dao.database.beginTransaction();
		try {
			dao.updateAdapter.handle(this.account);
			dao.database.setTransactionSuccessful();
			return Unit.INSTANCE;
		} finally {
			dao.database.endTransaction();
		}
	}
}
