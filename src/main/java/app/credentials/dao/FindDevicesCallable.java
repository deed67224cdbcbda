/*
 * Returns all Device rows of an already-bound query for DeviceDaoImpl as a list, empty when
 * nothing matches. Each call() opens a cursor on the dao's database, maps every row and closes the
 * cursor in finally. Because the query is not released inside call(), the same instance can run
 * call() more than once, each time with the same bound arguments.
 */
package app.credentials.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.rendalix.locky_offline.core.credentials.Device;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class FindDevicesCallable implements Callable {
	public final DeviceDaoImpl dao;
	public final RoomSQLiteQuery query;

	public FindDevicesCallable(DeviceDaoImpl dao, RoomSQLiteQuery query) {
		this.dao = dao;
		this.query = query;
	}

	@Override
	public Object call() {
		// Only the cursor is closed in finally. query.release() runs in finalize() instead, not after
		// each call.
		final Cursor _cursor =  DBUtil.query(dao.database, query, false, null);
		try {
			// Column positions are read once per call; a missing column throws before any Device
			// is built.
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
			// getCount() only sizes the list; the loop below still adds one Device per row.
			final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
			// The new cursor starts before the first row, so every row is visited; no rows gives
			// an empty list, never null.
			while(_cursor.moveToNext()) {
				final Device _item;
				final String _tmpIcon;
				_tmpIcon = _cursor.getString(_cursorIndexOfIcon);
				final String _tmpUsername;
				_tmpUsername = _cursor.getString(_cursorIndexOfUsername);
				final String _tmpPassword;
				_tmpPassword = _cursor.getString(_cursorIndexOfPassword);
				final String _tmpAccent;
				_tmpAccent = _cursor.getString(_cursorIndexOfAccent);
				final String _tmpIpAddress;
				_tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
				final String _tmpMacAddress;
				_tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
				// Six columns feed the Device constructor in the same order as the other Device
				// readers; id, entryName, userID and moreInfo follow through setters.
				_item = new Device(_tmpIcon,_tmpUsername,_tmpPassword,_tmpAccent,_tmpIpAddress,_tmpMacAddress);
				final int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				_item.setId(_tmpId);
				final String _tmpEntryName;
				_tmpEntryName = _cursor.getString(_cursorIndexOfEntryName);
				_item.setEntryName(_tmpEntryName);
				final String _tmpUser;
				_tmpUser = _cursor.getString(_cursorIndexOfUser);
				_item.setUser(_tmpUser);
				final String _tmpAdditionalInfo;
				_tmpAdditionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
				_item.setAdditionalInfo(_tmpAdditionalInfo);
				_result.add(_item);
			}
			return _result;
		} finally {
			// Closing here happens on every path, including when a column lookup throws.
			_cursor.close();
		}
	}

	/**
	 * This runs only when the object is collected, so the timing of query.release() is left to the
	 * garbage collector.
	 */
	@Override
	public void finalize() {
		query.release();
	}
}
