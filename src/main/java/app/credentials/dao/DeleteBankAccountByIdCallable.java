package app.credentials.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class DeleteBankAccountByIdCallable implements Callable {
    public final BankAccountDaoImpl dao;
    public final int id;

    @Override
    public Object call() {
        // The statement is taken before beginTransaction() and handed back with release(_stmt) in
        // finally, after endTransaction(), even when executing it throws.
        SupportSQLiteStatement _stmt = dao.deleteByIdStatement.acquire();
        _stmt.bindLong(1, id);
        dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            dao.deleteByIdStatement.release(_stmt);
        }
    }

    public DeleteBankAccountByIdCallable(BankAccountDaoImpl dao, int id) {
        this.dao = dao;
        this.id = id;
    }
}
