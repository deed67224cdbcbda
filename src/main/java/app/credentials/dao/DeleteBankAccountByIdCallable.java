package app.credentials.dao;

import java.util.concurrent.Callable;

public class DeleteBankAccountByIdCallable implements Callable {
    public final BankAccountDaoImpl dao;
    public final int id;

    @Override
    public Object call() {
        // The statement is taken before c() and handed back with c(_stmt) in finally, after g(),
        // even when executing it throws.
        p.y.a.f.f _stmt = dao.deleteByIdStatement.a();
        _stmt.f.bindLong(1, id);
        dao.db.c();
        try {
            _stmt.a();
            dao.db.l();
            return m.q_2.a;
        } finally {
            dao.db.g();
            dao.deleteByIdStatement.c(_stmt);
        }
    }

    public DeleteBankAccountByIdCallable(BankAccountDaoImpl dao, int id) {
        this.dao = dao;
        this.id = id;
    }
}
