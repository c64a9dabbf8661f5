/*
 * Finds the StoreType whose value is "play" by scanning the constants in declaration order;
 * returns null only if no constant has that value.
 */
package app.binding2;

import app.di7.Intrinsics;

public final class StoreResolver {

    public static StoreType getStoreType() {
        StoreType[] elements = StoreType.values();
        int length = elements.length;
        StoreType type;
        for (int i = 0; i < length; i++) {
            type = elements[i];
            if (Intrinsics.areEqual(type.getValue(), "play")) {
                return type;
            }
        }
        type = null;
        return type;
    }
}
