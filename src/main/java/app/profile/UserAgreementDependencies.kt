package app.profile

/**
 * Module of the user agreement view model; it holds no state, ProfileViewModelProvider builds the factory.
 */
class UserAgreementDependencies
