/*
 * Stateless singleton purchase state for ready, shared through INSTANCE.
 */
package app.comic.viewer;

public final class ReadyState extends PurchaseState {
    public static final ReadyState INSTANCE = new ReadyState();
}
