package app.comic4;

/**
 * The companion of ServerEnvironment; it holds nothing.
 */
public final class ComponentBase {
}
