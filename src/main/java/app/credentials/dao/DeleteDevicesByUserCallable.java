package app.credentials.dao;

import java.util.concurrent.Callable;

public class DeleteDevicesByUserCallable implements Callable {
    public final DeviceDaoImpl dao;
    public final String userId;

    @Override
    public Object call() {
        p.y.a.f.f _stmt = dao.__preparedStmtOfDeleteByUser.a();
        // A null userId is bound as NULL. Since userID = NULL is never true in SQL, nothing is
        // deleted, not even rows whose userID is NULL.
        if (userId == null) {
            _stmt.f.bindNull(1);
        } else {
            _stmt.f.bindString(1, userId);
        }
        dao.__db.c();
        try {
            _stmt.a();
            dao.__db.l();
            return m.q_2.a;
        } finally {
            dao.__db.g();
            dao.__preparedStmtOfDeleteByUser.c(_stmt);
        }
    }

    public DeleteDevicesByUserCallable(DeviceDaoImpl dao, String userId) {
        this.dao = dao;
        this.userId = userId;
    }
}
