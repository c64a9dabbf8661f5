package app.purchase.factory;

/**
 * The Dagger module of the purchase-all-episodes dialog. It holds no state or bindings:
 * PurchaseAllEpisodesFactory only checks that it is there and builds the view-model factory itself.
 */
public final class PurchaseAllEpisodesModule2 {
}
