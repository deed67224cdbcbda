package app.about;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * ViewModel of the about screen.
 */
public final class AboutViewModel extends AndroidViewModel {

    /**
     * Object constructor which requires an application parameter
     */
    public AboutViewModel(Application application) {
        // This model holds no state of its own.
        super(application);
    }
}
