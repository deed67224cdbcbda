package app.ui.add.bank.logo;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * A ViewModel which only holds the application.
 */
public final class BankAccountViewModel extends AndroidViewModel {

	/**
	 * Constructor to instantiate the ViewModel.
	 *
	 * @param application The hosting application.
	 */
	public BankAccountViewModel(Application application) {
		// The application goes to the superclass; this class keeps no field of its own.
		super(application);
		Intrinsics.checkNotNullParameter(application, "application");
	}
}
