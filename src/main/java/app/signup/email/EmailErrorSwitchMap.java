/*
 * Builds, at class load, an array that turns an EmailValidationError ordinal into a switch case
 * number: EMAIL_EMPTY gives 1, EMAIL_INVALID 2, anything else 0.
 */
package app.signup.email;

import validation.EmailValidationError;

public abstract class EmailErrorSwitchMap {

    // Maps each validation error's ordinal to its switch case index.
    public static final int[] $SwitchMap$validation$EmailValidationError;

    static {
        int[] cases = new int[EmailValidationError.values().length];
        // If a constant is absent from the enum at run time, the NoSuchFieldError is caught and
        // that slot stays 0.
        try {
            cases[EmailValidationError.EMAIL_EMPTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[EmailValidationError.EMAIL_INVALID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$validation$EmailValidationError = cases;
    }
}
