package comic.banner;

/**
 * The pick banner rows' host: the banner actions reach the dialog through the holder's listener.
 */
public interface BannerHolderActions {
}
