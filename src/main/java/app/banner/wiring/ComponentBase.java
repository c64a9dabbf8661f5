package app.banner.wiring;

/**
 * The component type of BannerComponent (recent-books banners); its providers are read through the
 * public fields and getters of the implementation.
 */
public interface ComponentBase {
}
