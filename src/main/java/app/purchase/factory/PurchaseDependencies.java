package app.purchase.factory;

/**
 * A Dagger module of the purchase graph. It holds no state or bindings: PurchaseEpisodesFactory
 * only checks that it is there and builds the view-model factory itself.
 */
public final class PurchaseDependencies {
}
