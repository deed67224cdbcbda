/*
 * Runs a counting query against the device DAO's database. Because the class implements the raw
 * Callable, it returns the count as an untyped Object, which callers must cast to Integer.
 */
package app.credentials.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

public class CountDevicesCallable implements Callable {
	public final DeviceDaoImpl dao;
	public final RoomSQLiteQuery query;

	public CountDevicesCallable(DeviceDaoImpl dao, RoomSQLiteQuery query) {
		this.dao = dao;
		this.query = query;
	}

	@Override
	public Object call() {
		// false: the cursor is used as it is, not copied; null: no cancellation signal.
		final Cursor _cursor =  DBUtil.query(dao.database, query, false, null);
		try {
			final Integer _result;
			// No row and a NULL first column both give null; otherwise column 0 is read as an int.
			if(_cursor.moveToFirst()) {
				final Integer _tmp;
				if (_cursor.isNull(0)) {
					_tmp = null;
				} else {
					_tmp = _cursor.getInt(0);
				}
				_result = _tmp;
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
		}
	}

	/**
	 * query.release() waits for garbage collection rather than following each call.
	 */
	@Override
	public void finalize() {
		query.release();
	}
}
