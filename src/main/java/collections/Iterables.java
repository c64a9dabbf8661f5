package collections;

import kotlin.collections.CollectionsKt;

/**
 * Iterable statics that R8 merged under this name; only what the callers use.
 */
public final class Iterables {
    private Iterables() {
    }

    /** The size of a collection, else the given default (the capacity hint of a mapped list). */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
