/*
 * Enum of argument keys; each constant carries the string that getValue returns, such as the email
 * key.
 */
package account.settings;

import arguments.ArgumentKeyOwner;

public enum AccountEmailOption implements ArgumentKeyOwner {
    Email("email"),
    Password("password");

    private final String value;

    AccountEmailOption(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
