/*
 * Enum with one constant whose string, "authority", is the Bundle key that ZaldaRoFragments writes
 * and reads the authority under.
 */
package app.zaldaro.ui;

import arguments.ArgumentKeyOwner;

public enum AuthorityArgumentKey implements ArgumentKeyOwner {
    Authority("authority");

    private final String value;

    AuthorityArgumentKey(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
