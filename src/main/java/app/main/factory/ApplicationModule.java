package app.main.factory;

/**
 * Module of the main view model providers; it adds no bindings of its own, the providers take
 * everything from the providers handed to them.
 */
public final class ApplicationModule {
}
