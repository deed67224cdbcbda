/*
 * Gives an AndroidViewModel the data-binding Observable contract. Bindings register and unregister
 * callbacks through the add and remove methods, and notifyPropertyChanged forwards one change to
 * all of them.
 */
package app.locky.client.mobile.main.core.common;

import android.app.Application;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.AndroidViewModel;

/**
 * An AndroidViewModel that bindings can observe: notifyPropertyChanged(id) tells the bindings
 * registered on it that the property with that id changed (0 for all of them).
 */
public class ObservableViewModel extends AndroidViewModel implements Observable {
    /**
     * Kept per view model, so each instance notifies only its own bindings.
     */
    private final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();

    public ObservableViewModel(Application application) {
        super(application);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        // null: no extra argument is passed to the callbacks.
        callbacks.notifyCallbacks(this, fieldId, null);
    }
}
