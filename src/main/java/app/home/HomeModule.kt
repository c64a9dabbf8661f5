package app.home

/**
 * A Dagger module of the app component graph. It holds no state or bindings: the factories that
 * take it, such as BannerProvider, only check that it is there and build their objects themselves.
 */
class HomeModule
