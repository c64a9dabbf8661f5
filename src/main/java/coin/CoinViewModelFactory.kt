package coin

/** Module of the coin charge view model; it holds no state, CoinChargeViewModelProvider builds the factory. */
class CoinViewModelFactory
