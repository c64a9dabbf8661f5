/*
 * Names the twelve sign-up checks that can fail; VerificationException carries one of them as its
 * code.
 */
package app.signup2;

public enum SignUpValidationError {
    DISAGREE_TERM_OF_SERVICE,
    DISAGREE_PRIVACY_POLICY,
    DISAGREE_ENOUGH_AGE,
    EMAIL_EMPTY,
    EMAIL_INVALID,
    VERIFICATION_CODE_EMPTY,
    VERIFICATION_CODE_INVALID,
    PASSWORD_EMPTY,
    PASSWORD_INVALID,
    BIRTHDAY_EMPTY,
    BIRTHDAY_INVALID,
    GENDER_EMPTY
}
