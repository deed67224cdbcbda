/*
 * Stores, finds and deletes devices in a Room database. The constructor builds an insert adapter,
 * an update adapter and two shared delete statements for device_table. The suspend-style methods
 * wrap their work in a Callable and pass it to CoroutinesRoom.execute with the caller's
 * Continuation. The callables read this object's public fields, which are the state shared across
 * the package. Writes pass true as the in-transaction flag, and the read passes false after
 * acquiring and binding its query here.
 */
package app.credentials.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rendalix.locky_offline.core.credentials.Device;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/* The DAO for Device entity handling.
 */
@SuppressWarnings("unchecked")
public final class DeviceDaoImpl implements DeviceDao {

    /**
     * The database every device callable uses for transactions and queries.
     */
    public final RoomDatabase database;

    /**
     * Used by InsertDeviceCallable; binds one Device into the ten-column INSERT OR REPLACE.
     */
    public final EntityInsertionAdapter<Device> __insertionAdapterOfDevice;

    /**
     * Used by UpdateDeviceCallable through handle(); matches the row by id.
     */
    public final EntityDeletionOrUpdateAdapter<Device> __updateAdapterOfDevice;

    /**
     * Acquired and released by DeleteDeviceByIdCallable around each delete.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    /**
     * Acquired and released by DeleteDevicesByUserCallable; its only parameter is the userID.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByUser;

    public DeviceDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.__insertionAdapterOfDevice = new EntityInsertionAdapter<Device>(__db) {
            @Override
            public String createQuery() {
                // Placeholders follow this column order. nullif(?, 0) stores an id of 0 as NULL,
                // and any other id is stored as given. OR REPLACE replaces a row that conflicts on
                // a key instead of failing.
                return "INSERT OR REPLACE INTO `device_table` (`icon`,`username`,`password`,`accent`,`ipAddress`,`macAddress`,`id`,`entryName`,`userID`,`moreInfo`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?)";
            }

            // Nullable strings are bound as NULL or as text at fixed positions 1 to 10. The id
            // always goes to position 7 through bindLong.
            @Override
            public void bind(SupportSQLiteStatement stmt, Device value) {
                if (value.getIcon() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getIcon());
                }
                if (value.getUsername() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUsername());
                }
                if (value.getPassword() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPassword());
                }
                if (value.getAccent() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAccent());
                }
                if (value.getIpAddress() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getIpAddress());
                }
                if (value.getMacAddress() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getMacAddress());
                }
                stmt.bindLong(7, value.getId());
                if (value.getEntryName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getEntryName());
                }
                if (value.getUser() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUser());
                }
                if (value.getAdditionalInfo() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAdditionalInfo());
                }
            }
        };
        this.__updateAdapterOfDevice = new EntityDeletionOrUpdateAdapter<Device>(__db) {
            @Override
            public String createQuery() {
                // All ten columns are rewritten. The id at position 7 and the WHERE id at position
                // 11 come from the same getId(), so a row's id never changes here. An unmatched id
                // updates no row.
                return "UPDATE OR ABORT `device_table` SET `icon` = ?,`username` = ?,`password` = ?,`accent` = ?,`ipAddress` = ?,`macAddress` = ?,`id` = ?,`entryName` = ?,`userID` = ?,`moreInfo` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Device value) {
                if (value.getIcon() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getIcon());
                }
                if (value.getUsername() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUsername());
                }
                if (value.getPassword() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPassword());
                }
                if (value.getAccent() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAccent());
                }
                if (value.getIpAddress() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getIpAddress());
                }
                if (value.getMacAddress() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getMacAddress());
                }
                stmt.bindLong(7, value.getId());
                if (value.getEntryName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getEntryName());
                }
                if (value.getUser() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUser());
                }
                if (value.getAdditionalInfo() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAdditionalInfo());
                }
                // Position 11 is the WHERE id; positions 1 to 10 mirror the insert binding.
                stmt.bindLong(11, value.getId());
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM device_table WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteByUser = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM device_table WHERE userID = ?";
            }
        };
    }

    @Override
    public Object insertOrUpdateDevice(Device device, Continuation<? super Unit> continuation) {
        // Runs in a transaction. OR REPLACE makes this one call serve both new and existing
        // devices.
        return CoroutinesRoom.execute(database, true, new InsertDeviceCallable(this, device), continuation);
    }

    @Override
    public Object findDeviceById(int id, Continuation<? super Device> continuation) {
        // Binds the single id argument before handing the query to the read callable with no
        // transaction.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM device_table WHERE id = ?", 1);
        query.bindLong(1, id);
        return CoroutinesRoom.execute(database, false, new FindDeviceCallable(this, query), continuation);
    }

    @Override
    public Object deleteDeviceById(int id, Continuation<? super Unit> continuation) {
        // Deletes by id in a transaction; a missing id deletes nothing.
        return CoroutinesRoom.execute(database, true, new DeleteDeviceByIdCallable(this, id), continuation);
    }
}
