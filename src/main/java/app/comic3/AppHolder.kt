package app.comic3

/**
 * The comic screens' module. It holds no state or bindings: ComicDetailProvider only checks that
 * it is there and builds the view model factory itself.
 */
class AppHolder
