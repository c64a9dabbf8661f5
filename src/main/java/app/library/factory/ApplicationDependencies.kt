package app.library.factory

/**
 * Dagger module of the library view model. Its one provider is built into LibraryViewModelFactory,
 * so the components only hand an instance on.
 */
class ApplicationDependencies
