/*
 * Turns each page of a paged BankAccount query into objects. LimitOffsetDataSource runs the query
 * with a limit and offset per page and passes the resulting cursor to convertRows. The table names
 * given at construction are those whose changes invalidate the source, so a fresh one is needed.
 * convertRows reads six columns into the BankAccount constructor and sets id, entryName, userID
 * and moreInfo afterward through setters.
 */
package app.credentials.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import com.rendalix.locky_offline.core.credentials.BankAccount;

import java.util.ArrayList;
import java.util.List;

public class BankAccountListQuery extends LimitOffsetDataSource<BankAccount> {
	public BankAccountListQuery(BankAccountDataSourceFactory sf, RoomDatabase db, RoomSQLiteQuery query,
			boolean inTransaction, String... tableNames) {
		// Only the database, query, transaction flag and table names are passed on; the superclass
		// does all querying and counting.
		super(db, query, inTransaction, tableNames);
	}

	@Override
	public List<BankAccount> convertRows(Cursor cursor) {
		// Indexes are resolved once per page; any absent column makes the lookup throw before a
		// row is read.
		final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(cursor, "accountNumber");
		final int _cursorIndexOfAccountOwner = CursorUtil.getColumnIndexOrThrow(cursor, "accountOwner");
		final int _cursorIndexOfBank = CursorUtil.getColumnIndexOrThrow(cursor, "bank");
		final int _cursorIndexOfAccent = CursorUtil.getColumnIndexOrThrow(cursor, "accent");
		final int _cursorIndexOfIBAN = CursorUtil.getColumnIndexOrThrow(cursor, "iban");
		final int _cursorIndexOfSwiftCode = CursorUtil.getColumnIndexOrThrow(cursor, "swiftCode");
		final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
		final int _cursorIndexOfEntryName = CursorUtil.getColumnIndexOrThrow(cursor, "entryName");
		final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
		final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(cursor, "moreInfo");
		final List<BankAccount> _result = new ArrayList<BankAccount>(cursor.getCount());
		// Walks every row of this page's cursor; a page with no rows returns an empty list.
		while(cursor.moveToNext()) {
			final BankAccount _item;
			final String _tmpAccountNumber;
			_tmpAccountNumber = cursor.getString(_cursorIndexOfAccountNumber);
			final String _tmpAccountOwner;
			_tmpAccountOwner = cursor.getString(_cursorIndexOfAccountOwner);
			final String _tmpBank;
			_tmpBank = cursor.getString(_cursorIndexOfBank);
			final String _tmpAccent;
			_tmpAccent = cursor.getString(_cursorIndexOfAccent);
			final String _tmpIBAN;
			_tmpIBAN = cursor.getString(_cursorIndexOfIBAN);
			final String _tmpSwiftCode;
			_tmpSwiftCode = cursor.getString(_cursorIndexOfSwiftCode);
			// The constructor takes only the first six columns; the remaining four are set through
			// setters on the new object.
			_item = new BankAccount(_tmpAccountNumber,_tmpAccountOwner,_tmpBank,_tmpAccent,_tmpIBAN,_tmpSwiftCode);
			final int _tmpId;
			_tmpId = cursor.getInt(_cursorIndexOfId);
			_item.setId(_tmpId);
			final String _tmpEntryName;
			_tmpEntryName = cursor.getString(_cursorIndexOfEntryName);
			_item.setEntryName(_tmpEntryName);
			final String _tmpUser;
			_tmpUser = cursor.getString(_cursorIndexOfUser);
			_item.setUser(_tmpUser);
			final String _tmpAdditionalInfo;
			_tmpAdditionalInfo = cursor.getString(_cursorIndexOfAdditionalInfo);
			_item.setAdditionalInfo(_tmpAdditionalInfo);
			_result.add(_item);
		}
		return _result;
	}
}
