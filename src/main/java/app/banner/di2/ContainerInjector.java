package app.banner.di2;

/**
 * The explore detail container's component (ExploreDetailComponent), as its fragment holds it.
 */
public interface ContainerInjector {
}
