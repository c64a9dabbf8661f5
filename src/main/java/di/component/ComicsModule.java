package di.component;

/**
 * The component type of ActivityComponentImpl; its providers are read through the public fields of the
 * implementation.
 */
public interface ComicsModule {
}
