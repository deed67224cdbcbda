package app.credentials.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class DeleteDeviceByIdCallable implements Callable {
    public final DeviceDaoImpl dao;
    public final int id;

    @Override
    public Object call() {
        // The statement is taken before beginTransaction() and handed back with release(_stmt) in
        // finally, after endTransaction(), even when executing it throws.
        SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteById.acquire();
        _stmt.bindLong(1, id);
        dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            dao.__preparedStmtOfDeleteById.release(_stmt);
        }
    }

    public DeleteDeviceByIdCallable(DeviceDaoImpl dao, int id) {
        this.dao = dao;
        this.id = id;
    }
}
