/*
 * Each on... default calls two hooks, one from each screen's set of names. A screen that overrides
 * either name receives the event, and the other call does nothing.
 */
package app.credentials;

/**
 * What a credential field row does when tapped or when one of its buttons is pressed; each gets
 * the row's value. The row calls the four on... methods; a screen overrides the names it knows:
 * the account and bank-account screens showPassword, openDetails, search and copy, the card and
 * device screens showPin, onEntryClick, sharePassword and copyText. The rest do nothing.
 */
public interface CredentialActions {
    /** A tap on the row or on its Open button. */
    default void onItemClick(String value) {
        // Both calls always run, so a screen that overrides both names handles the tap twice.
        openDetails(value);
        onEntryClick(value);
    }

    /** The Copy button. */
    default void onCopyClick(String value) {
        copy(value);
        copyText(value);
    }

    /** The third button: search the web for the value, or share it. */
    default void onEditClick(String value) {
        // A card screen that overrides sharePassword shares the value here, while search stays
        // empty.
        search(value);
        sharePassword(value);
    }

    /** The Show button of a hidden value. */
    default void onShowClick(String value) {
        showPassword(value);
        showPin(value);
    }

    /**
     * The eight hooks below are empty, so an action a screen does not override does nothing.
     */
    default void openDetails(String data) {
    }

    default void copy(String data) {
    }

    default void search(String data) {
    }

    default void showPassword(String data) {
    }

    default void onEntryClick(String data) {
    }

    default void copyText(String data) {
    }

    default void sharePassword(String data) {
    }

    default void showPin(String data) {
    }
}
