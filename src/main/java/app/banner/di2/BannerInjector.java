package app.banner.di2;

/**
 * The explore detail banner strip's component (BannerExploreDetailComponent), as its fragment holds it.
 */
public interface BannerInjector {
}
