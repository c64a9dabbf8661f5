package app.comic3

/**
 * The comic detail screen's module. It holds no state or bindings: StaticProvider only checks
 * that it is there and builds the view model factory itself.
 */
class ComicDetailModule
