package app.home

/**
 * A Dagger module of the free comics list component (GenreComponent). It holds no state or
 * bindings: the factories that take it only check that it is there and build their objects
 * themselves.
 */
class FreeComicsModule
