package app.coin2

/** Module of the coin usage view model; it holds no state, CoinUsageViewModelProvider builds the factory. */
class ComicsModule
