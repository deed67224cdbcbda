package app.credentials.dao;

import java.util.concurrent.Callable;

public class DeleteDeviceByIdCallable implements Callable {
    public final DeviceDaoImpl dao;
    public final int id;

    @Override
    public Object call() {
        // The statement is taken before c() and handed back with c(_stmt) in finally, after g(),
        // even when executing it throws.
        p.y.a.f.f _stmt = dao.__preparedStmtOfDeleteById.a();
        _stmt.f.bindLong(1, id);
        dao.__db.c();
        try {
            _stmt.a();
            dao.__db.l();
            return m.q_2.a;
        } finally {
            dao.__db.g();
            dao.__preparedStmtOfDeleteById.c(_stmt);
        }
    }

    public DeleteDeviceByIdCallable(DeviceDaoImpl dao, int id) {
        this.dao = dao;
        this.id = id;
    }
}
