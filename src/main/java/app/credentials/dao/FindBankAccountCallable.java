/*
 * Runs a single-row BankAccount lookup for BankAccountDaoImpl and returns the first row as a
 * BankAccount, or null when the query finds nothing. The query arrives already bound; call() reads
 * it through the dao's database, then closes the cursor and releases the query in finally, whether
 * mapping succeeds or throws.
 */
package app.credentials.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.rendalix.locky_offline.core.credentials.BankAccount;

import java.util.concurrent.Callable;

public class FindBankAccountCallable implements Callable {
	public final BankAccountDaoImpl dao;
	public final RoomSQLiteQuery query;

	public FindBankAccountCallable(BankAccountDaoImpl dao, RoomSQLiteQuery query) {
		this.dao = dao;
		this.query = query;
	}

	@Override
	public Object call() {
		final Cursor _cursor =  DBUtil.query(dao.database, query, false, null);
		try {
			// All ten column positions are looked up before reading; a result missing any of them
			// throws, and the finally block still closes and releases.
			final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
			final int _cursorIndexOfAccountOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "accountOwner");
			final int _cursorIndexOfBank = CursorUtil.getColumnIndexOrThrow(_cursor, "bank");
			final int _cursorIndexOfAccent = CursorUtil.getColumnIndexOrThrow(_cursor, "accent");
			final int _cursorIndexOfIBAN = CursorUtil.getColumnIndexOrThrow(_cursor, "iban");
			final int _cursorIndexOfSwiftCode = CursorUtil.getColumnIndexOrThrow(_cursor, "swiftCode");
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfEntryName = CursorUtil.getColumnIndexOrThrow(_cursor, "entryName");
			final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
			final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfo");
			final BankAccount _result;
			// moveToFirst is false for an empty result, which leads to null; rows after the first
			// are never read.
			if(_cursor.moveToFirst()) {
				final String _tmpAccountNumber;
				_tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
				final String _tmpAccountOwner;
				_tmpAccountOwner = _cursor.getString(_cursorIndexOfAccountOwner);
				final String _tmpBank;
				_tmpBank = _cursor.getString(_cursorIndexOfBank);
				final String _tmpAccent;
				_tmpAccent = _cursor.getString(_cursorIndexOfAccent);
				final String _tmpIBAN;
				_tmpIBAN = _cursor.getString(_cursorIndexOfIBAN);
				final String _tmpSwiftCode;
				_tmpSwiftCode = _cursor.getString(_cursorIndexOfSwiftCode);
				// Six columns feed the constructor; id, entryName, userID and moreInfo are copied
				// in afterward through setters.
				_result = new BankAccount(_tmpAccountNumber,_tmpAccountOwner,_tmpBank,_tmpAccent,_tmpIBAN,_tmpSwiftCode);
				final int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				_result.setId(_tmpId);
				final String _tmpEntryName;
				_tmpEntryName = _cursor.getString(_cursorIndexOfEntryName);
				_result.setEntryName(_tmpEntryName);
				final String _tmpUser;
				_tmpUser = _cursor.getString(_cursorIndexOfUser);
				_result.setUser(_tmpUser);
				final String _tmpAdditionalInfo;
				_tmpAdditionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
				_result.setAdditionalInfo(_tmpAdditionalInfo);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			// After release the query goes back to Room's pool, so call() should run only once per
			// instance.
			query.release();
		}
	}
}
