/*
 * Maps every row of a bank account query into a list of BankAccount, in cursor order. Each row's
 * six account fields go to the constructor, and id, entryName, userID and moreInfo are set
 * afterwards. The cursor is closed after each call. The query is released only in finalize, so
 * call() does not give up the statement and can run again on it.
 */
package app.credentials.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.rendalix.locky_offline.core.credentials.BankAccount;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class GetAllBankAccountsCallable implements Callable {
    public final BankAccountDaoImpl dao;
    public final RoomSQLiteQuery statement;

    @Override
    public Object call() {
        // The cursor is closed in finally, even if a column lookup or a mapping step throws.
        Cursor __cursor = DBUtil.query(dao.database, this.statement, false, null);
        try {
            // Column positions are looked up once by name, before the loop. If the query lacks any
            // of the ten columns, getColumnIndexOrThrow throws before any row is read; a SELECT
            // without moreInfo, for example, fails here.
            int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(__cursor, "accountNumber");
            int _cursorIndexOfAccountOwner = CursorUtil.getColumnIndexOrThrow(__cursor, "accountOwner");
            int _cursorIndexOfBank = CursorUtil.getColumnIndexOrThrow(__cursor, "bank");
            int _cursorIndexOfAccent = CursorUtil.getColumnIndexOrThrow(__cursor, "accent");
            int _cursorIndexOfIban = CursorUtil.getColumnIndexOrThrow(__cursor, "iban");
            int _cursorIndexOfSwiftCode = CursorUtil.getColumnIndexOrThrow(__cursor, "swiftCode");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(__cursor, "id");
            int _cursorIndexOfEntryName = CursorUtil.getColumnIndexOrThrow(__cursor, "entryName");
            int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(__cursor, "userID");
            int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(__cursor, "moreInfo");
            // The list is sized to the row count. A query with no rows returns an empty list,
            // never null.
            List<BankAccount> _result = new ArrayList<BankAccount>(__cursor.getCount());
            while (__cursor.moveToNext()) {
                final BankAccount _item;
                final String _tmpAccountNumber = __cursor.getString(_cursorIndexOfAccountNumber);
                final String _tmpAccountOwner = __cursor.getString(_cursorIndexOfAccountOwner);
                final String _tmpBank = __cursor.getString(_cursorIndexOfBank);
                final String _tmpAccent = __cursor.getString(_cursorIndexOfAccent);
                final String _tmpIban = __cursor.getString(_cursorIndexOfIban);
                final String _tmpSwiftCode = __cursor.getString(_cursorIndexOfSwiftCode);
                // A NULL column read with getString gives null, so a row with no iban produces an
                // account whose iban is null.
                _item = new BankAccount(_tmpAccountNumber, _tmpAccountOwner, _tmpBank, _tmpAccent, _tmpIban, _tmpSwiftCode);
                // These four fields are not constructor arguments, so they are set on the item
                // after it is built.
                _item.setId(__cursor.getInt(_cursorIndexOfId));
                _item.setEntryName(__cursor.getString(_cursorIndexOfEntryName));
                _item.setUser(__cursor.getString(_cursorIndexOfUser));
                _item.setAdditionalInfo(__cursor.getString(_cursorIndexOfAdditionalInfo));
                _result.add(_item);
            }
            return _result;
        } finally {
            __cursor.close();
        }
    }

    public GetAllBankAccountsCallable(BankAccountDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // Releases the query once this callable is collected.
    @Override
    public void finalize() {
        this.statement.release();
    }
}
