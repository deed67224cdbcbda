/*
 * Reads at most one Card from a query. The first row is mapped to a Card: seven fields through the
 * constructor, then id, entryName, userID and moreInfo through setters. If there are no rows the
 * result is null. Both the cursor and the query are given up in finally after the single call.
 */
package app.credentials.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.rendalix.locky_offline.core.credentials.Card;

import java.util.concurrent.Callable;

public class GetCardCallable implements Callable {
    public final CardDao dao;
    public final RoomSQLiteQuery statement;

    @Override
    public Object call() {
        // The database comes from the CardDao passed in; the query must already be bound.
        Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            // All eleven columns are looked up by name first. A result missing any of them throws
            // before a row is read, and finally still closes and releases.
            int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
            int _cursorIndexOfBank = CursorUtil.getColumnIndexOrThrow(_cursor, "bank");
            int _cursorIndexOfCvc = CursorUtil.getColumnIndexOrThrow(_cursor, "cvc");
            int _cursorIndexOfCardHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "cardHolderName");
            int _cursorIndexOfIssuedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedDate");
            int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfEntryName = CursorUtil.getColumnIndexOrThrow(_cursor, "entryName");
            int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfo");
            final Card _result;
            // Only the first row is used and any further rows are ignored. An empty result gives
            // null, not an exception.
            if (_cursor.moveToFirst()) {
                final String _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                final String _tmpPin = _cursor.getString(_cursorIndexOfPin);
                final String _tmpBank = _cursor.getString(_cursorIndexOfBank);
                final String _tmpCvc = _cursor.getString(_cursorIndexOfCvc);
                final String _tmpCardHolderName = _cursor.getString(_cursorIndexOfCardHolderName);
                final String _tmpIssuedDate = _cursor.getString(_cursorIndexOfIssuedDate);
                final String _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
                // The seven card strings pass to the constructor as read. A NULL column arrives as
                // null, for example a card with no pin.
                _result = new Card(_tmpNumber, _tmpPin, _tmpBank, _tmpCvc, _tmpCardHolderName, _tmpIssuedDate, _tmpExpiryDate);
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setEntryName(_cursor.getString(_cursorIndexOfEntryName));
                _result.setUser(_cursor.getString(_cursorIndexOfUser));
                _result.setAdditionalInfo(_cursor.getString(_cursorIndexOfAdditionalInfo));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed first and release() runs after it, both in finally, so each happens
            // even if mapping throws.
            _cursor.close();
            // The query goes back to Room here, so it must not be used again once call() returns.
            // A second call() on the same callable would run on a released query.
            statement.release();
        }
    }

    public GetCardCallable(CardDao dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }
}
