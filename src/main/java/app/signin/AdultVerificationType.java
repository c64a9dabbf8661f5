/*
 * Single-constant enum whose getValue, required by ArgumentKeyOwner, always returns the key string
 * adult_verification.
 */
package app.signin;

import arguments.ArgumentKeyOwner;

public enum AdultVerificationType implements ArgumentKeyOwner {
    AdultVerification;

    private final String value;

    AdultVerificationType() {
        this.value = "adult_verification";
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
