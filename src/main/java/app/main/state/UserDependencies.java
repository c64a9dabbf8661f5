package app.main.state;

/**
 * Module of the side menu's view model factory (MainViewModelFactory); it adds no bindings of its
 * own, the factory takes everything from the providers handed to MainStateFactory.
 */
public final class UserDependencies {
}
