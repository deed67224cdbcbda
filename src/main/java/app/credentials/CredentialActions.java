package app.credentials;

/**
 * What a credential field row does when tapped or when one of its buttons is pressed; each gets
 * the row's value.
 */
public interface CredentialActions {
    void onItemClick(String value);

    void onButtonTwo(String value);

    void onButtonThree(String value);

    void onButtonFour(String value);
}
