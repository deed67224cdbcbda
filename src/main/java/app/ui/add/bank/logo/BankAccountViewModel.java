package app.ui.add.bank.logo;

import android.app.Application;

/**
 * A ViewModel which only holds the application.
 */
public final class BankAccountViewModel extends p.q.b {

	/**
	 * Constructor to instantiate the ViewModel.
	 *
	 * @param application The hosting application.
	 */
	public BankAccountViewModel(Application application) {
		// The application goes to the superclass; this class keeps no field of its own.
		super(application);
		m.w.c.i.e(application, "application");
	}
}
