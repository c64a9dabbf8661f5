package search3;

/**
 * The component type of SearchComponentImpl; its providers are read through the public fields of
 * the implementation.
 */
public interface SearchComponent {
}
