package app.main.state;

/**
 * Module of the side menu balance's view model factory; it adds no bindings of its own, the
 * factory takes the balance use case from the provider handed to UserBalanceStateFactory.
 */
public final class BalanceDependencies {
}
