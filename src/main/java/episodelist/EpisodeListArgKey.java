package episodelist;

import arguments.ArgumentKeyOwner;

/**
 * Changing a string changes the bundle key that ShowComicInfoAction writes, so any reader must use
 * the same string.
 */
public enum EpisodeListArgKey implements ArgumentKeyOwner {
    ComicDetail("comicDetail"),
    IsTabletLandscape("tabletLandscape");
    
    private final String value;

    private EpisodeListArgKey(String str) {
        this.value = str;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
