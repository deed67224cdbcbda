package app.credentials.dao;

import kotlin.Unit;

import com.rendalix.locky_offline.core.credentials.Device;

import java.util.concurrent.Callable;

public class InsertDeviceCallable implements Callable {
    public final DeviceDaoImpl dao;
    public final Device device;

    /**
     * setTransactionSuccessful() runs only if the insert returns normally; endTransaction() in
     * finally runs whether or not it throws.
     */
    @Override
    public Object call() {
        dao.database.beginTransaction();
        try {
            dao.__insertionAdapterOfDevice.insert(device);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }

    public InsertDeviceCallable(DeviceDaoImpl dao, Device device) {
        this.dao = dao;
        this.device = device;
    }
}
