package search.tag;

/**
 * The component type of SearchTagSectionsComponent; its providers are read through the public
 * fields of the implementation.
 */
public interface SearchTagSectionsApi {
}
