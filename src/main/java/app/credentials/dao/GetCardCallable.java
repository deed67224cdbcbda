package app.credentials.dao;

import android.database.Cursor;

import com.rendalix.locky_offline.core.credentials.Card;

import java.util.concurrent.Callable;

public class GetCardCallable implements Callable {
    public final CardDao dao;
    public final p.w.m_2 statement;

    @Override
    public Object call() {
        Cursor _cursor = p.w.u.b.b(dao.__db, statement, false, null);
        try {
            // Column indexes are looked up by name, so the query's column order does not matter.
            int _cursorIndexOfNumber = p.b.k.r_2.i0(_cursor, "number");
            int _cursorIndexOfPin = p.b.k.r_2.i0(_cursor, "pin");
            int _cursorIndexOfBank = p.b.k.r_2.i0(_cursor, "bank");
            int _cursorIndexOfCvc = p.b.k.r_2.i0(_cursor, "cvc");
            int _cursorIndexOfCardHolderName = p.b.k.r_2.i0(_cursor, "cardHolderName");
            int _cursorIndexOfIssuedDate = p.b.k.r_2.i0(_cursor, "issuedDate");
            int _cursorIndexOfExpiryDate = p.b.k.r_2.i0(_cursor, "expiryDate");
            int _cursorIndexOfId = p.b.k.r_2.i0(_cursor, "id");
            int _cursorIndexOfEntryName = p.b.k.r_2.i0(_cursor, "entryName");
            int _cursorIndexOfUser = p.b.k.r_2.i0(_cursor, "userID");
            int _cursorIndexOfAdditionalInfo = p.b.k.r_2.i0(_cursor, "moreInfo");
            final Card _result;
            // Only the first row is read. An empty result returns null rather than a Card.
            if (_cursor.moveToFirst()) {
                final String _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                final String _tmpPin = _cursor.getString(_cursorIndexOfPin);
                final String _tmpBank = _cursor.getString(_cursorIndexOfBank);
                final String _tmpCvc = _cursor.getString(_cursorIndexOfCvc);
                final String _tmpCardHolderName = _cursor.getString(_cursorIndexOfCardHolderName);
                final String _tmpIssuedDate = _cursor.getString(_cursorIndexOfIssuedDate);
                final String _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
                // The seven values are passed in the order number, pin, bank, cvc, cardHolderName,
                // issuedDate, expiryDate. id, entryName, userID and moreInfo follow through
                // setters.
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
            // The cursor is closed first and z() runs after it, both in finally, so each happens
            // even if mapping throws.
            _cursor.close();
            statement.z();
        }
    }

    public GetCardCallable(CardDao dao, p.w.m_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }
}
