package app.pages;

/**
 * The presenter an event row of the pre-subscription list may be given (SoltaBexAdapter); the
 * pre-subscriptions screen gives none.
 */
public interface PageViewHolder {
}
