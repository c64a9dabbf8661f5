/*
 * Maps fifteen verification failures to fixed negative int codes, one code per constant with no
 * two alike. It also re-exports six SignUpValidationError values as static fields.
 */
package app.signup2;

public enum VerificationError {
    VERIFICATION_INVALID_PARAMETERS(-10422),
    VERIFICATION_ALREADY_REGISTERED(-10607),
    VERIFICATION_NOT_ACCEPTABLE(-10406),
    VERIFICATION_INVALID_PASSWORD(-10603),
    VERIFICATION_CODE_NOT_FOUND(-10404),
    VERIFICATION_CODE_EXPIRED(-10616),
    VERIFICATION_CODE_FAILURE_VERIFY(-10670),
    VERIFICATION_INVALID_EMAIL(-10608),
    VERIFICATION_FACEBOOK_ALREADY_REGISTERED(-10671),
    VERIFICATION_TWITTER_ALREADY_REGISTERED(-10672),
    VERIFICATION_NAVER_ALREADY_REGISTERED(-10673),
    VERIFICATION_YAHOO_ALREADY_REGISTERED(-10674),
    VERIFICATION_GOOGLE_ALREADY_REGISTERED(-10675),
    VERIFICATION_LINE_ALREADY_REGISTERED(-10677),
    VERIFICATION_KAKAO_ALREADY_REGISTERED(-10678);
    
    /**
     * Set once per constant by the private constructor.
     */
    private final int error;

    private VerificationError(int error) {
        this.error = error;
    }

    /**
     * getErrorCode and getCode return the same stored code, so callers can use either.
     */
    public final int getErrorCode() {
        return this.error;
    }

    public final int getCode() {
        return this.error;
    }

    // The sign-up screens read the client-side validation errors through this class too.
    public static final SignUpValidationError VERIFICATION_CODE_EMPTY = SignUpValidationError.VERIFICATION_CODE_EMPTY;
    /**
     * These statics are ordinary fields, not enum constants, so values() and valueOf() still cover
     * only the fifteen coded entries. Each field is the very SignUpValidationError instance it
     * names.
     */
    public static final SignUpValidationError VERIFICATION_CODE_INVALID = SignUpValidationError.VERIFICATION_CODE_INVALID;
    public static final SignUpValidationError PASSWORD_EMPTY = SignUpValidationError.PASSWORD_EMPTY;
    public static final SignUpValidationError PASSWORD_INVALID = SignUpValidationError.PASSWORD_INVALID;
    public static final SignUpValidationError BIRTHDAY_EMPTY = SignUpValidationError.BIRTHDAY_EMPTY;
    public static final SignUpValidationError BIRTHDAY_INVALID = SignUpValidationError.BIRTHDAY_INVALID;
}
