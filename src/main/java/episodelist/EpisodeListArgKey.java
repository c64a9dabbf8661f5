/*
 * Argument keys for the episode list detail screen; ShowComicInfoAction stores the comic detail
 * model and the tablet-landscape flag under these strings.
 */
package episodelist;

import arguments.ArgumentKeyOwner;

public enum EpisodeListArgKey implements ArgumentKeyOwner {
    ComicDetail("comicDetail"),
    IsTabletLandscape("tabletLandscape");
    
    private final String value;

    private EpisodeListArgKey(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
