package app.di.modules

/**
 * Module of the sign-in screen's own dependencies (preference holder, user repository, Facebook
 * LoginManager, TwitterAuthClient, GoogleSignInClient); the factories of TransferAgreementComponent
 * take it as their module.
 */
class TransferAgreementDependencyModule
