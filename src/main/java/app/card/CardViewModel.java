package app.card;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.ui.state.ListState;

/**
 * The view model of the card list; collectionState is what the list screen shows.
 */
public class CardViewModel extends AndroidViewModel {
    public final MutableLiveData<ListState> collectionState = new MutableLiveData<>(ListState.LOADING);

    public CardViewModel(Application application) {
        super(application);
    }
}
