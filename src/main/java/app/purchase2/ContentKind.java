/*
 * Single enum constant Description, whose getValue returns the argument key string "description".
 */
package app.purchase2;

import arguments.ArgumentKeyOwner;

public enum ContentKind implements ArgumentKeyOwner {
    Description;

    private final String value = "description";

    @Override // app.argument.ArgumentKeyOwner
    public String getValue() {
        return this.value;
    }
}
