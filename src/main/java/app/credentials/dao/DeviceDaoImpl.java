package app.credentials.dao;

import com.rendalix.locky_offline.core.credentials.Device;

/* The DAO for Device entity handling.
 */
@SuppressWarnings("unchecked")
public final class DeviceDaoImpl implements DeviceDao {

    public final p.w.k __db;

    public final p.w.e<Device> __insertionAdapterOfDevice;

    public final p.w.d<Device> __updateAdapterOfDevice;

    public final p.w.p_2 __preparedStmtOfDeleteById;

    public final p.w.p_2 __preparedStmtOfDeleteByUser;

    /**
     * Builds one adapter or statement per operation, all tied to the same __db. The callables in
     * this package reuse these instances instead of building their own.
     */
    public DeviceDaoImpl(p.w.k __db) {
        this.__db = __db;
        this.__insertionAdapterOfDevice = new p.w.e<Device>(__db) {
            @Override
            public String b() {
                // nullif(?, 0) stores NULL when the bound id is 0 and keeps any other id as given.
                // OR REPLACE replaces a row that conflicts on a key instead of failing the insert.
                return "INSERT OR REPLACE INTO `device_table` (`icon`,`username`,`password`,`accent`,`ipAddress`,`macAddress`,`id`,`entryName`,`userID`,`moreInfo`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?)";
            }

            @Override
            public void d(p.y.a.f.f stmt, Device value) {
                if (value.getIcon() == null) {
                    stmt.f.bindNull(1);
                } else {
                    stmt.f.bindString(1, value.getIcon());
                }
                if (value.getUsername() == null) {
                    stmt.f.bindNull(2);
                } else {
                    stmt.f.bindString(2, value.getUsername());
                }
                if (value.getPassword() == null) {
                    stmt.f.bindNull(3);
                } else {
                    stmt.f.bindString(3, value.getPassword());
                }
                if (value.getAccent() == null) {
                    stmt.f.bindNull(4);
                } else {
                    stmt.f.bindString(4, value.getAccent());
                }
                if (value.getIpAddress() == null) {
                    stmt.f.bindNull(5);
                } else {
                    stmt.f.bindString(5, value.getIpAddress());
                }
                if (value.getMacAddress() == null) {
                    stmt.f.bindNull(6);
                } else {
                    stmt.f.bindString(6, value.getMacAddress());
                }
                // The id is always bound, even when it is 0; the nullif in the SQL decides what is
                // stored.
                stmt.f.bindLong(7, value.getId());
                if (value.getEntryName() == null) {
                    stmt.f.bindNull(8);
                } else {
                    stmt.f.bindString(8, value.getEntryName());
                }
                if (value.getUser() == null) {
                    stmt.f.bindNull(9);
                } else {
                    stmt.f.bindString(9, value.getUser());
                }
                if (value.getAdditionalInfo() == null) {
                    stmt.f.bindNull(10);
                } else {
                    stmt.f.bindString(10, value.getAdditionalInfo());
                }
            }
        };
        this.__updateAdapterOfDevice = new p.w.d<Device>(__db) {
            @Override
            public String b() {
                // The id is both set at position 7 and matched at position 11. OR ABORT fails the
                // statement on a constraint conflict instead of replacing a row as the insert
                // does.
                return "UPDATE OR ABORT `device_table` SET `icon` = ?,`username` = ?,`password` = ?,`accent` = ?,`ipAddress` = ?,`macAddress` = ?,`id` = ?,`entryName` = ?,`userID` = ?,`moreInfo` = ? WHERE `id` = ?";
            }

            @Override
            public void d(p.y.a.f.f stmt, Device value) {
                if (value.getIcon() == null) {
                    stmt.f.bindNull(1);
                } else {
                    stmt.f.bindString(1, value.getIcon());
                }
                if (value.getUsername() == null) {
                    stmt.f.bindNull(2);
                } else {
                    stmt.f.bindString(2, value.getUsername());
                }
                if (value.getPassword() == null) {
                    stmt.f.bindNull(3);
                } else {
                    stmt.f.bindString(3, value.getPassword());
                }
                if (value.getAccent() == null) {
                    stmt.f.bindNull(4);
                } else {
                    stmt.f.bindString(4, value.getAccent());
                }
                if (value.getIpAddress() == null) {
                    stmt.f.bindNull(5);
                } else {
                    stmt.f.bindString(5, value.getIpAddress());
                }
                if (value.getMacAddress() == null) {
                    stmt.f.bindNull(6);
                } else {
                    stmt.f.bindString(6, value.getMacAddress());
                }
                stmt.f.bindLong(7, value.getId());
                if (value.getEntryName() == null) {
                    stmt.f.bindNull(8);
                } else {
                    stmt.f.bindString(8, value.getEntryName());
                }
                if (value.getUser() == null) {
                    stmt.f.bindNull(9);
                } else {
                    stmt.f.bindString(9, value.getUser());
                }
                if (value.getAdditionalInfo() == null) {
                    stmt.f.bindNull(10);
                } else {
                    stmt.f.bindString(10, value.getAdditionalInfo());
                }
                // Same value as position 7, so the row keeps its id. A Device whose id matches no
                // row updates nothing.
                stmt.f.bindLong(11, value.getId());
            }
        };
        this.__preparedStmtOfDeleteById = new p.w.p_2(__db) {
            @Override
            public String b() {
                return "DELETE FROM device_table WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteByUser = new p.w.p_2(__db) {
            @Override
            public String b() {
                return "DELETE FROM device_table WHERE userID = ?";
            }
        };
    }
}
