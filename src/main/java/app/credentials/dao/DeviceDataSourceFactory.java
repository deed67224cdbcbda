/*
 * Builds paged Device sources: every create() returns a new DeviceListQuery over the same stored
 * query and the dao's database, watching device_table, so the paging library can replace a source
 * after it is invalidated.
 */
package app.credentials.dao;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import com.rendalix.locky_offline.core.credentials.Device;

public class DeviceDataSourceFactory extends DataSource.Factory<Integer, Device> {
	public final DeviceDaoImpl dao;
	public final RoomSQLiteQuery query;

	public DeviceDataSourceFactory(DeviceDaoImpl dao, RoomSQLiteQuery query) {
		this.dao = dao;
		this.query = query;
	}

	@Override
	public DataSource<Integer, Device> create() {
		return new DeviceListQuery(this, dao.database, query, false, "device_table");
	}
}
