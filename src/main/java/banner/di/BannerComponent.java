package banner.di;

/**
 * The banner list's component as its fragment holds it; BannerComponentImpl is the one
 * implementation, and the fragment reads its providers from there.
 */
public interface BannerComponent {
}
