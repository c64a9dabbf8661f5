package di

/**
 * A Dagger module of the app component graph. It holds no state or bindings: the factories that
 * take it only check that it is there and build their objects themselves.
 */
class PreferenceStore
