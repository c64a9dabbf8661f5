/*
 * Maps a menu code string to the ExploreCategory whose ExploreMenu value equals it, scanning in
 * declaration order and returning null when none matches.
 */
package app.explore4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreMenuLookup {

    @Nullable
    public static ExploreCategory findByCode(@NonNull String value) {
        for (ExploreCategory category : ExploreCategory.values()) {
            if (Intrinsics.areEqual(category.getMenu().getValue(), value)) {
                return category;
            }
        }
        return null;
    }
}
