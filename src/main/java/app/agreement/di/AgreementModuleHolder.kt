package app.agreement.di

/**
 * Dagger module of the agreement settings screen; UserAgreementProvider builds its view model
 * factory, so the module itself holds nothing.
 */
class AgreementModuleHolder
