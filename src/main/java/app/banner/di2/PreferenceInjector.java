package app.banner.di2;

/**
 * The explore detail sort sheet's component (ExploreDetailPreferenceComponent), as its fragment holds it.
 */
public interface PreferenceInjector {
}
