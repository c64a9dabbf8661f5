package app.collections5;

/**
 * The component type of CollectionsComponent (the collections preference sheet's component); its
 * providers are read through the public fields of the implementation.
 */
public interface CollectionsGraph {
}
