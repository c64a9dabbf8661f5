package app.episode.state;

/**
 * Outcome of an episode purchase reported to the episode screens: SuccessPurchased,
 * AlreadyPurchasedError, EpisodeNotForSaleError, TimedOutWffError, GeneralError, or DismissedError
 * when the purchase dialog closed without one.
 */
public abstract class PurchaseResult {
}
