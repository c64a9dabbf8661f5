/*
 * Single-constant argument key whose GenreId entry reports the value "genre" through getValue.
 */
package app.books;

import arguments.ArgumentKeyOwner;

public enum GenreIdKey implements ArgumentKeyOwner {
    GenreId;
    
    private final String value;
    
    private GenreIdKey() {
        this.value = "genre";
    }
    
    @Override
    public final String getValue() {
        return this.value;
    }
}
