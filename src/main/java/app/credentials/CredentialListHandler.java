package app.credentials;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.messages.MessageType;

/**
 * The view model of a credential screen; messageType is the banner its header shows.
 */
public class CredentialListHandler extends AndroidViewModel {
    public final MutableLiveData<MessageType> messageType = new MutableLiveData<>(MessageType.NONE);

    public CredentialListHandler(Application application) {
        super(application);
    }
}
