/*
 * Reads one nullable integer from the first column of the first row of a query. It closes the
 * cursor after each call but releases the query only in finalize.
 */
package app.credentials.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

public class CountBankAccountsCallable implements Callable {
    public final BankAccountDaoImpl dao;
    public final RoomSQLiteQuery statement;

    @Override
    public Object call() {
        // The cursor is closed in finally, so it is closed even when reading throws.
        Cursor __cursor = DBUtil.query(dao.database, this.statement, false, null);
        try {
            Integer _result;
            // Both an empty result and a NULL in column 0 give null; a row holding 5 gives 5.
            if (__cursor.moveToFirst()) {
                if (__cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = __cursor.getInt(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            __cursor.close();
        }
    }

    public CountBankAccountsCallable(BankAccountDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // Releases the query once this callable is collected.
    @Override
    public void finalize() {
        this.statement.release();
    }
}
