package app.logo.device;

import android.app.Application;

import app.locky.client.mobile.main.core.common.ObservableViewModel;

import com.rendalix.locky_offline.core.credentials.Device;

/**
 * The view model of the add/edit device form: the device the form edits, observable by its
 * binding.
 */
public final class AddDeviceViewModel extends ObservableViewModel {
    public Device device = new Device();

    public AddDeviceViewModel(Application application) {
        super(application);
    }
}
