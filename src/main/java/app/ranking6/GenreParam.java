/*
 * Argument key with a single constant, GenreId, whose key is "genre".
 */
package app.ranking6;

import arguments.ArgumentKeyOwner;

public enum GenreParam implements ArgumentKeyOwner {
    GenreId;
    
    private final String value;

    /**
     * The key is fixed rather than passed in, and it matches RankingArgument.GenreId's key.
     */
    private GenreParam() {
        this.value = "genre";
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
