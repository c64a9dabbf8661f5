package app.component.home;

/**
 * The type of a screen component whose providers the screen reads through the public fields of
 * the implementation.
 */
public interface ComponentBase {
}
