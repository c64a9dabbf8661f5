/*
 * Static forwards to Kotlin's collection functions, so Java code can call them directly;
 * joinToString rebuilds the default arguments itself from the mask bits, and join only forwards to
 * joinToString.
 */
package collections;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Collection statics that R8 merged under this name. joinToString and join take the mask of
 * joinToString$default: bit 1 drops the separator, 2 the prefix, 4 the postfix, 32 the transform.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        // The limit -1 means no truncation, so "..." never appears. A null separator, prefix or
        // postfix falls back just as a set mask bit does; for example, mask 6 with separator "-"
        // joins the items with "-" and adds no prefix or postfix. Mask bit 32 passes a null
        // transform, so each item is written by its string form.
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 || separator == null ? ", " : separator,
                (mask & 2) != 0 || prefix == null ? "" : prefix,
                (mask & 4) != 0 || postfix == null ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * first and last throw NoSuchElementException on an empty list, while firstOrNull returns
     * null.
     */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /**
     * The index comes before the list here, the reverse of Kotlin's getOrNull; an index outside
     * the list gives null.
     */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> Sequence<T> asSequence(Iterable<? extends T> items) {
        return CollectionsKt.asSequence(items);
    }
}
