/*
 * Names the fragment argument keys of the recent-books screen; its one constant, Authority,
 * carries the key string set in the constructor.
 */
package app.recentbooks;

import androidx.annotation.NonNull;

import arguments.ArgumentKeyOwner;

public enum ArgumentKey implements ArgumentKeyOwner {
    Authority;

    @NonNull
    private final String value;

    @NonNull
    @Override
    public final String getValue() {
        return this.value;
    }

    private ArgumentKey() {
        this.value = "authority";
    }

}
