package app.coin.wiring;

/**
 * The component type of the coin usage graph; its providers are read through the public fields of
 * CoinComponent.
 */
public interface CoinGraph {
}
