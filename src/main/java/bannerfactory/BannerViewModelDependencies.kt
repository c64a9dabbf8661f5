package bannerfactory

/**
 * Module of the banner list screen's view model; it holds no state.
 */
class BannerViewModelDependencies
