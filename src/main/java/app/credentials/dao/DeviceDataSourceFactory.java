package app.credentials.dao;

import com.rendalix.locky_offline.core.credentials.Device;

public class DeviceDataSourceFactory extends p.t.f.a<Integer, Device> {
	public final DeviceDaoImpl dao;
	public final p.w.m_2 query;

	public DeviceDataSourceFactory(DeviceDaoImpl dao, p.w.m_2 query) {
		this.dao = dao;
		this.query = query;
	}

	@Override
	public p.t.f a() {
		// Each call builds a new list query over the same query object and the device_table name.
		return new DeviceListQuery(this, dao.db, query, false, "device_table");
	}
}
