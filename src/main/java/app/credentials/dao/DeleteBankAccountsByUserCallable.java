package app.credentials.dao;

import java.util.concurrent.Callable;

public class DeleteBankAccountsByUserCallable implements Callable {
    public final BankAccountDaoImpl dao;
    public final String userId;

    @Override
    public Object call() {
        p.y.a.f.f _stmt = dao.deleteByUserStatement.a();
        // A null userId is bound as NULL. Since userID = NULL is never true in SQL, nothing is
        // deleted, not even rows whose userID is NULL.
        if (userId == null) {
            _stmt.f.bindNull(1);
        } else {
            _stmt.f.bindString(1, userId);
        }
        dao.db.c();
        try {
            _stmt.a();
            dao.db.l();
            return m.q_2.a;
        } finally {
            dao.db.g();
            dao.deleteByUserStatement.c(_stmt);
        }
    }

    public DeleteBankAccountsByUserCallable(BankAccountDaoImpl dao, String userId) {
        this.dao = dao;
        this.userId = userId;
    }
}
