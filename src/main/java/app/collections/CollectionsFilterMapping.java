/*
 * Builds, when the class loads, a table that maps each collections Filter constant's ordinal to a
 * fixed case number that switch statements can use.
 */
package app.collections;

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference;

// Switch case index for each collections filter
public abstract class CollectionsFilterMapping {
    /**
     * Indexed by ordinal: Comics holds 1, Novels 2, Invisibles 3, and any other constant 0.
     */
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Filter;

    static {
        int[] indices = new int[CollectionsPreference.Filter.values().length];
        // A constant absent at run time throws NoSuchFieldError; catching it leaves that slot 0
        // instead of failing class loading.
        try {
            indices[CollectionsPreference.Filter.Comics.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[CollectionsPreference.Filter.Novels.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[CollectionsPreference.Filter.Invisibles.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Filter = indices;
    }
}
