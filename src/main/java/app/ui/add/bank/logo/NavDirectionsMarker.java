/*
 * Empty class that AddBankAccountToLogoAction takes as an ignored constructor argument.
 */
package app.ui.add.bank.logo;

public class NavDirectionsMarker {
	public NavDirectionsMarker() {
	}
}
