/*
 * Reads at most one User from a bound query. Its email and dateJoined columns go into a new User,
 * or the result is null when there are no rows. The cursor and the query are both given up after
 * each call.
 */
package app.credentials.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.rendalix.locky_offline.core.others.User;

import java.util.concurrent.Callable;

public class GetUserCallable implements Callable {
    public final UserDaoImpl dao;
    public final RoomSQLiteQuery statement;

    @Override
    public Object call() {
        Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            // Only these two columns are looked up. A result lacking either one throws before any
            // row is read.
            int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            int _cursorIndexOfDateJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "dateJoined");
            final User _result;
            // Only the first row is used; no matching email gives null.
            if (_cursor.moveToFirst()) {
                final String _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                final String _tmpDateJoined = _cursor.getString(_cursorIndexOfDateJoined);
                _result = new User(_tmpEmail, _tmpDateJoined);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and release() runs after every call here, unlike
            // GetAllBankAccountsCallable, which defers release() to finalize.
            _cursor.close();
            statement.release();
        }
    }

    public GetUserCallable(UserDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }
}
