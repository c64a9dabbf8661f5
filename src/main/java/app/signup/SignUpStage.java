/*
 * Orders the sign-up flow from AGREEMENT to COMPLETE. The five middle stages carry an n/5 progress
 * label, and the two end stages carry an empty one.
 */
package app.signup;

public enum SignUpStage {
    AGREEMENT(""),
    EMAIL("1/5"),
    EMAIL_VERIFICATION("2/5"),
    PASSWORD("3/5"),
    BIRTHDAY("4/5"),
    GENDER("5/5"),
    COMPLETE("");
    
    private final String value;

    private SignUpStage(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    /** The "n/5" progress label of the stage. */
    public final String progress() {
        return this.value;
    }
}
