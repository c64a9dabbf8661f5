/*
 * Names the account-manager user-data keys: each constant carries the string key under which
 * updateAccountUserData stores one user field, read through getValue.
 */
package app.account.sync;

public enum AccountUserDataKey {
    Id("userId"),
    Name("email"),
    Adult("adult"),
    Locale("locale"),
    Gender("gender"),
    BirthDate("birthDate"),
    EmailVerified("emailVerified"),
    SocialOnly("passwordRegistrationRequired"),
    Social("connectedService"),
    AgreementCollectingBirth("collectingBirth"),
    AllowAdult("allowAdultContent");

    private final String value;

    AccountUserDataKey(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
