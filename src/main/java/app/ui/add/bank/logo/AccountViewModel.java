package app.ui.add.bank.logo;

import android.app.Application;

import app.locky.client.mobile.main.core.common.ObservableViewModel;

import com.rendalix.locky_offline.core.credentials.BankAccount;

/**
 * The view model of the add/edit bank account form: the bank account the form edits, observable
 * by its binding.
 */
public final class AccountViewModel extends ObservableViewModel {
    public BankAccount account = new BankAccount();

    public AccountViewModel(Application application) {
        super(application);
    }

    /**
     * Tells the form's binding that the account's property with this id changed.
     */
    public void notifyChange(int fieldId) {
        notifyPropertyChanged(fieldId);
    }
}
