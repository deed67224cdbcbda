package app.credentials.dao;

import com.rendalix.locky_offline.core.credentials.Device;

import java.util.concurrent.Callable;

public class UpdateDeviceCallable implements Callable {
    public final DeviceDaoImpl dao;
    public final Device device;

    /**
     * l() is reached only when the update returns normally; g() in finally runs even when it
     * throws.
     */
    @Override
    public Object call() {
        dao.__db.c();
        try {
            dao.__updateAdapterOfDevice.e(device);
            dao.__db.l();
            return m.q_2.a;
        } finally {
            dao.__db.g();
        }
    }

    public UpdateDeviceCallable(DeviceDaoImpl dao, Device device) {
        this.dao = dao;
        this.device = device;
    }
}
