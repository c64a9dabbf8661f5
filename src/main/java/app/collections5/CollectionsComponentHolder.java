package app.collections5;

/**
 * The component type of LibraryComponent (the collections screen's component); its providers are
 * read through the public fields of the implementation.
 */
public interface CollectionsComponentHolder {
}
