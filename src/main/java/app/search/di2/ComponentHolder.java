package app.search.di2;

/**
 * The component type of SearchComponent (the search-ready tags screen's component); its providers
 * are read through the public fields of the implementation.
 */
public interface ComponentHolder {
}
