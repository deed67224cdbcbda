/*
 * Holds the form's state across view recreation: the bank account being edited, the flags for
 * insert versus update and for a finished load, and two LiveData signals back to the form.
 * setBankAccount is the only method that keeps account and bankAccount pointing at the same
 * object.
 */
package app.ui.add.bank.logo;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.locky.client.mobile.main.core.common.ObservableViewModel;

import com.rendalix.locky_offline.core.credentials.BankAccount;

/**
 * The view model of the add/edit bank account form: the bank account the form edits, observable
 * by its binding. The form's binding reads it as account, the accent button as bankAccount: both
 * always hold the same object (set through setBankAccount).
 */
public final class AddBankAccountViewModel extends ObservableViewModel {
    public BankAccount account = new BankAccount();
    /**
     * Field initializers run in order, so bankAccount receives the same new object as account.
     */
    public BankAccount bankAccount = account;

    /**
     * Whether saving inserts a new bank account (a blank or duplicated one) or updates one.
     */
    public boolean isNewAccount = false;

    /**
     * Set once the form's bank account has been loaded, so that a recreated view keeps the edits.
     */
    public boolean loaded = false;

    /**
     * The message of the last save, shown once by the form.
     */
    public final MutableLiveData<String> message = new MutableLiveData<>();

    /**
     * True asks the form to scroll back to its top (after a new bank account has been saved).
     */
    public final MutableLiveData<Boolean> renewScroll = new MutableLiveData<>(false);

    public AddBankAccountViewModel(Application application) {
        super(application);
    }

    /**
     * Replaces the bank account the form edits; every field then shows its values.
     */
    public void setBankAccount(BankAccount bankAccount) {
        this.account = bankAccount;
        this.bankAccount = bankAccount;
        // Field id 0 reports that the whole object changed. The form's binding turns it into its
        // whole-model bit and rereads every field.
        notifyPropertyChanged(0);
    }
}
