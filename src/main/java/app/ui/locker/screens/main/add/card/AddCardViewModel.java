package app.ui.locker.screens.main.add.card;

import android.app.Application;

import app.locky.client.mobile.main.core.common.ObservableViewModel;

import com.rendalix.locky_offline.core.credentials.Card;

/**
 * The view model of the add/edit card form: the card the form edits, observable by its binding.
 */
public final class AddCardViewModel extends ObservableViewModel {
    public Card card = new Card();

    public AddCardViewModel(Application application) {
        super(application);
    }

    public String getExpiryDate() {
        return card.getExpiryDate();
    }
}
