package app.banner.di2;

/**
 * The explore detail tag row's component (ExploreDetailTagsComponent), as its fragment holds it.
 */
public interface ArtistComicsFragment {
}
