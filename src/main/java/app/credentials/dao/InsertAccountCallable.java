package app.credentials.dao;

import kotlin.Unit;

import com.rendalix.locky_offline.core.credentials.Account;

import java.util.concurrent.Callable;

public class InsertAccountCallable implements Callable {
	public final AccountDaoImpl dao;
	public final Account account;

	public InsertAccountCallable(AccountDaoImpl dao, Account account) {
		this.dao = dao;
		this.account = account;
	}

	@Override
	public Object call() {
		// endTransaction() runs in finally even when the insert throws; setTransactionSuccessful() is
		// then never reached.
		dao.database.beginTransaction();
		try {
			dao.insertAdapter.insert(this.account);
			dao.database.setTransactionSuccessful();
			return Unit.INSTANCE;
		} finally {
			dao.database.endTransaction();
		}
	}
}
