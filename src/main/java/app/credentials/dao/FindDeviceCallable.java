/*
 * Looks up at most one Device for DeviceDaoImpl: it runs the already-bound query on the dao's
 * database, maps the first row if there is one and returns null otherwise. The cursor is closed
 * and the query released in finally, so each instance serves a single call.
 */
package app.credentials.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.rendalix.locky_offline.core.credentials.Device;

import java.util.concurrent.Callable;

public class FindDeviceCallable implements Callable {
	public final DeviceDaoImpl dao;
	public final RoomSQLiteQuery query;

	public FindDeviceCallable(DeviceDaoImpl dao, RoomSQLiteQuery query) {
		this.dao = dao;
		this.query = query;
	}

	@Override
	public Object call() {
		final Cursor _cursor =  DBUtil.query(dao.database, query, false, null);
		try {
			// Column lookups happen before any row is read; a missing column throws, and finally
			// still runs.
			final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
			final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
			final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
			final int _cursorIndexOfAccent = CursorUtil.getColumnIndexOrThrow(_cursor, "accent");
			final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
			final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfEntryName = CursorUtil.getColumnIndexOrThrow(_cursor, "entryName");
			final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
			final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfo");
			final Device _result;
			// False when the result is empty, giving null; only the first row is mapped even if
			// more match.
			if(_cursor.moveToFirst()) {
				final String _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
				final String _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
				final String _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
				final String _tmpAccent = _cursor.getString(_cursorIndexOfAccent);
				final String _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
				final String _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
				// Constructor arguments follow the order icon, username, password, accent,
				// ipAddress, macAddress; the remaining four fields are set below.
				_result = new Device(_tmpIcon,_tmpUsername,_tmpPassword,_tmpAccent,_tmpIpAddress,_tmpMacAddress);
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
			// Returns the query to Room's pool; the query must not be used after this.
			query.release();
		}
	}
}
