package app.credentials.dao;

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
		final p.y.a.f.f _stmt = dao.deleteByIdAdapter.a();
		// An id with no matching row deletes nothing and still returns normally.
		_stmt.f.bindLong(1, id);
		dao.database.c();
		try {
			_stmt.a();
			dao.database.l();
			return m.q_2.a;
		} finally {
			dao.database.g();
			p.w.p_2 adapter = dao.deleteByIdAdapter;
			if (_stmt == adapter.c) {
				adapter.a.set(false);
			}
		}
	}
}
