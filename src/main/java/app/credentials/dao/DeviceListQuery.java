/*
 * Maps pages of a paged Device query to Device objects. The LimitOffsetDataSource superclass runs
 * the query one page at a time and hands each page's cursor to convertRows;
 * DeviceDataSourceFactory creates a new instance watching device_table. Six columns go through the
 * Device constructor, after which id, entryName, userID and moreInfo are set through setters.
 */
package app.credentials.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import com.rendalix.locky_offline.core.credentials.Device;

import java.util.ArrayList;
import java.util.List;

public class DeviceListQuery extends LimitOffsetDataSource<Device> {
	public DeviceListQuery(DeviceDataSourceFactory sf, RoomDatabase db, RoomSQLiteQuery query,
	                       boolean inTransaction, String... tableNames) {
		// Passes the database, query, transaction flag and watched table names to the superclass,
		// which owns querying and invalidation.
		super(db, query, inTransaction, tableNames);
	}

	@Override
	public List<Device> convertRows(Cursor cursor) {
		// Column positions are found once per page; a missing column throws instead of returning
		// -1.
		final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
		final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
		final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(cursor, "password");
		final int _cursorIndexOfAccent = CursorUtil.getColumnIndexOrThrow(cursor, "accent");
		final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(cursor, "ipAddress");
		final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(cursor, "macAddress");
		final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
		final int _cursorIndexOfEntryName = CursorUtil.getColumnIndexOrThrow(cursor, "entryName");
		final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
		final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(cursor, "moreInfo");
		final List<Device> _result = new ArrayList<Device>(cursor.getCount());
		// Each row becomes one Device; an empty page gives an empty list.
		while(cursor.moveToNext()) {
			final Device _item;
			final String _tmpIcon;
			_tmpIcon = cursor.getString(_cursorIndexOfIcon);
			final String _tmpUsername;
			_tmpUsername = cursor.getString(_cursorIndexOfUsername);
			final String _tmpPassword;
			_tmpPassword = cursor.getString(_cursorIndexOfPassword);
			final String _tmpAccent;
			_tmpAccent = cursor.getString(_cursorIndexOfAccent);
			final String _tmpIpAddress;
			_tmpIpAddress = cursor.getString(_cursorIndexOfIpAddress);
			final String _tmpMacAddress;
			_tmpMacAddress = cursor.getString(_cursorIndexOfMacAddress);
			// icon, username, password, accent, ipAddress and macAddress go to the constructor in
			// that order; the id and the other three columns follow via setters.
			_item = new Device(_tmpIcon,_tmpUsername,_tmpPassword,_tmpAccent,_tmpIpAddress,_tmpMacAddress);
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
