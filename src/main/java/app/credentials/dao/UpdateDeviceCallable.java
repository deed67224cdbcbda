package app.credentials.dao;

import kotlin.Unit;

import com.rendalix.locky_offline.core.credentials.Device;

import java.util.concurrent.Callable;

public class UpdateDeviceCallable implements Callable {
    public final DeviceDaoImpl dao;
    public final Device device;

    /**
     * setTransactionSuccessful() is reached only when the update returns normally; endTransaction()
     * in finally runs even when it throws.
     */
    @Override
    public Object call() {
        dao.database.beginTransaction();
        try {
            dao.__updateAdapterOfDevice.handle(device);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }

    public UpdateDeviceCallable(DeviceDaoImpl dao, Device device) {
        this.dao = dao;
        this.device = device;
    }
}
