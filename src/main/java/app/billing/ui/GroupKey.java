/*
 * Argument key enum: GroupId and Id expose the strings "group_id" and "id" through getValue.
 */
package app.billing.ui;

import arguments.ArgumentKeyOwner;

public enum GroupKey implements ArgumentKeyOwner {
    GroupId("group_id"),
    Id("id");

    private final String value;

    GroupKey(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
