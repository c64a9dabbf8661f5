package app.main.state;

/**
 * The main screen's module. It holds no state: SyncStateFactory builds the main view-model factory
 * from the bindings it is handed.
 */
public final class MainModule {
}
