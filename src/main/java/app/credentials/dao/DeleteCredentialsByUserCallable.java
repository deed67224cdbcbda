package app.credentials.dao;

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
		final p.y.a.f.f _stmt = dao.deleteByUserIdAdapter.a();
		// A null userId binds NULL, and userID = NULL matches no row, so nothing is deleted.
		if (userId == null) {
			_stmt.f.bindNull(1);
		} else {
			_stmt.f.bindString(1, userId);
		}
		dao.database.c();
		try {
			_stmt.a();
			dao.database.l();
			return m.q_2.a;
		} finally {
			dao.database.g();
			p.w.p_2 adapter = dao.deleteByUserIdAdapter;
			if (_stmt == adapter.c) {
				adapter.a.set(false);
			}
		}
	}
}
