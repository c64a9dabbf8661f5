package app.recents.di

/**
 * Dagger module of the recents preference view model factory. Its provider is built into
 * RecentsPreferenceProvider, so the components only hand an instance on.
 */
class RecentsUseCaseDependencies
