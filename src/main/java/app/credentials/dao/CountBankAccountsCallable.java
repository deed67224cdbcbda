package app.credentials.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

public class CountBankAccountsCallable implements Callable {
    public final BankAccountDaoImpl dao;
    public final p.w.m_2 statement;

    @Override
    public Object call() {
        Cursor __cursor = p.w.u.b.b(dao.db, this.statement, false, null);
        try {
            Integer _result;
            // Returns null, not 0, when the query yields no row or its first column is NULL. Only
            // column 0 of the first row is read.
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

    public CountBankAccountsCallable(BankAccountDaoImpl dao, p.w.m_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // Releases the query once this callable is collected.
    @Override
    public void finalize() {
        this.statement.z();
    }
}
