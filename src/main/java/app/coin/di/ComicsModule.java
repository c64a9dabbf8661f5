package app.coin.di;

/**
 * The component type of CoinComponent; its providers are read through the public fields of the
 * implementation.
 */
public interface ComicsModule {
}
