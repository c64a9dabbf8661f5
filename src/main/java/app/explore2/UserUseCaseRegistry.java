package app.explore2;

/**
 * Module of the explore view model factory; it adds no bindings of its own, the factory takes
 * everything from the providers handed to ExploreViewModelProvider.
 */
public final class UserUseCaseRegistry {
}
