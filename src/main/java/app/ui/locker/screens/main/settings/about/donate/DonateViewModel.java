package app.ui.locker.screens.main.settings.about.donate;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The view model of the Donate screen; isLoaded turns true once the donation items are loaded.
 */
public class DonateViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> isLoaded = new MutableLiveData<>(false);

    public DonateViewModel(Application application) {
        super(application);
    }
}
