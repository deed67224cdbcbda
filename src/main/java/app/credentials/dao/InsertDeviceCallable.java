package app.credentials.dao;

import com.rendalix.locky_offline.core.credentials.Device;

import java.util.concurrent.Callable;

public class InsertDeviceCallable implements Callable {
    public final DeviceDaoImpl dao;
    public final Device device;

    /**
     * l() runs only if the insert returns normally; g() in finally runs whether or not it throws.
     */
    @Override
    public Object call() {
        dao.__db.c();
        try {
            dao.__insertionAdapterOfDevice.e(device);
            dao.__db.l();
            return m.q_2.a;
        } finally {
            dao.__db.g();
        }
    }

    public InsertDeviceCallable(DeviceDaoImpl dao, Device device) {
        this.dao = dao;
        this.device = device;
    }
}
