package app.account;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The view model of the account logo sheet: the message it shows and whether a search found logos.
 */
public class AccountLogoViewModel extends AndroidViewModel {
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasSearchResults = new MutableLiveData<>(false);

    public AccountLogoViewModel(Application application) {
        super(application);
    }
}
