/*
 * Stateless singleton purchase state for a purchased episode, shared through INSTANCE.
 */
package app.comic.viewer;

public final class PurchasedState extends PurchaseState {
    public static final PurchasedState INSTANCE = new PurchasedState();
}
