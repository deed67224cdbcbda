package app.device;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.ui.state.ListState;

/**
 * The view model of the device list; state is what the list screen shows.
 */
public class DeviceViewModel extends AndroidViewModel {
    public final MutableLiveData<ListState> state = new MutableLiveData<>(ListState.LOADING);

    public DeviceViewModel(Application application) {
        super(application);
    }
}
