/*
 * Single-constant argument key like GenreIdKey; its GenreId entry also reports the value "genre".
 */
package app.books;

import arguments.ArgumentKeyOwner;

public enum GenreParamKey implements ArgumentKeyOwner {
    GenreId;
    
    private final String value;
    
    private GenreParamKey() {
        this.value = "genre";
    }
    
    @Override
    public final String getValue() {
        return this.value;
    }
}
