package app.bookmark2

/**
 * Module of the application settings view model; it holds no state, BookmarkSettingsViewModelProvider
 * builds the factory.
 */
class BookmarkSettingsDependencies
