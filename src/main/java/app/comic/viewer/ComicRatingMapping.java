/*
 * Builds a lookup table from ComicRating ordinals to switch case numbers.
 */
package app.comic.viewer;

import com.lorvarix.api.comics.model.ComicRating;

public abstract class ComicRatingMapping {
    public static final int[] $SwitchMap$com$lorvarix$api$comics$model$ComicRating;

    // maps each rating's ordinal to its switch case index
    static {
        int[] mapping = new int[ComicRating.values().length];
        // The catch lets the class load even when the runtime ComicRating has no RATING_99; that
        // slot then stays 0.
        try {
            mapping[ComicRating.RATING_99.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$lorvarix$api$comics$model$ComicRating = mapping;
    }
}
