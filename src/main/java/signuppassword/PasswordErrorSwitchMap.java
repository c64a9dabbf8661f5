package signuppassword;

import validation.PasswordError;

// Maps enum ordinals to the case labels used by switches over password errors.
public abstract class PasswordErrorSwitchMap {
    public static final int[] $SwitchMap$validation$PasswordError;

    static {
        // One slot per PasswordError ordinal. A constant missing at run time leaves its slot at 0,
        // which matches no case label.
        int[] errorMap = new int[PasswordError.values().length];
        try {
            errorMap[PasswordError.PASSWORD_EMPTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorMap[PasswordError.PASSWORD_INVALID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$validation$PasswordError = errorMap;
    }
}
