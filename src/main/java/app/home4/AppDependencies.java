package app.home4;

/**
 * Module of the home screen's view model factory; it adds no bindings of its own, the factory
 * takes everything from the providers handed to HomeViewModelProvider.
 */
public final class AppDependencies {
}
