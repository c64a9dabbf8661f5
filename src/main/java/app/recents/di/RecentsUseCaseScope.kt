package app.recents.di

/**
 * Dagger module of the recents view model factory. Its provider is built into
 * RecentsViewModelProvider, so the components only hand an instance on.
 */
class RecentsUseCaseScope
