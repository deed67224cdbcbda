package app.credentials.dao;

import android.database.Cursor;

import com.rendalix.locky_offline.core.others.User;

import java.util.concurrent.Callable;

public class GetUserCallable implements Callable {
    public final UserDaoImpl dao;
    public final p.w.m_2 statement;

    @Override
    public Object call() {
        Cursor _cursor = p.w.u.b.b(dao.db, statement, false, null);
        try {
            int _cursorIndexOfEmail = p.b.k.r_2.i0(_cursor, "email");
            int _cursorIndexOfDateJoined = p.b.k.r_2.i0(_cursor, "dateJoined");
            final User _result;
            // Only the first row is read. With no rows the result is null, so callers must handle
            // a missing user.
            if (_cursor.moveToFirst()) {
                final String _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                final String _tmpDateJoined = _cursor.getString(_cursorIndexOfDateJoined);
                _result = new User(_tmpEmail, _tmpDateJoined);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and z() runs after every call here, unlike
            // GetAllBankAccountsCallable, which defers z() to finalize.
            _cursor.close();
            statement.z();
        }
    }

    public GetUserCallable(UserDaoImpl dao, p.w.m_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }
}
