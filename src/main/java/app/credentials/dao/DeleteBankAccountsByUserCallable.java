/*
 * Deletes every bank_account_table row whose userID matches, inside one transaction. It uses the
 * DAO's shared statement and returns Unit.
 */
package app.credentials.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class DeleteBankAccountsByUserCallable implements Callable {
    public final BankAccountDaoImpl dao;
    public final String userId;

    @Override
    public Object call() {
        SupportSQLiteStatement _stmt = dao.deleteByUserStatement.acquire();
        // A null userId is bound as NULL. In SQL, userID = NULL is never true, so this deletes no
        // rows, not even rows whose userID is NULL.
        if (userId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, userId);
        }
        dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // The transaction ends before the statement is released. Both calls sit in finally, so
            // the statement goes back even if the delete throws.
            dao.database.endTransaction();
            dao.deleteByUserStatement.release(_stmt);
        }
    }

    public DeleteBankAccountsByUserCallable(BankAccountDaoImpl dao, String userId) {
        this.dao = dao;
        this.userId = userId;
    }
}
