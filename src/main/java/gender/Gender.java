/*
 * Three gender choices, each exposing a short code string through getValue.
 */
package gender;

public enum Gender {
    GENDER_NONE(""),
    GENDER_FEMALE("f"),
    GENDER_MALE("m");

    private final String value;

    Gender(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
