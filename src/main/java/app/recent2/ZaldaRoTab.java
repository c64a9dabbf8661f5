/*
 * Lists the four recent-comics tabs. Each pairs a title string resource, a preference authority
 * and a Function0 whose result the tab adapter casts to the page Fragment.
 */
package app.recent2;

import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference;

import kotlin.jvm.functions.Function0;

public enum ZaldaRoTab {
    All(R.string.recent_comics_all_title, ZaldaRoPreference.Authority.All, AllAuthorityProvider.INSTANCE),
    Kid(R.string.recent_comics_kid_title, ZaldaRoPreference.Authority.Kid, KidAuthorityProvider.INSTANCE),
    Adult(R.string.recent_comics_adult_title, ZaldaRoPreference.Authority.Adult, AdultAuthorityProvider.INSTANCE),
    Bl(R.string.recent_comics_bl_title, ZaldaRoPreference.Authority.Bl, BlAuthorityProvider.INSTANCE);

    /**
     * The tab adapter also uses this as a stable item id, so tabs must keep distinct titles.
     */
    private final int title;
    private final ZaldaRoPreference.Authority authority;
    private final Function0 creator;

    ZaldaRoTab(int titleResId, ZaldaRoPreference.Authority authority, Function0 tabCreator) {
        this.title = titleResId;
        this.authority = authority;
        this.creator = tabCreator;
    }

    public final ZaldaRoPreference.Authority getAuthority() {
        return this.authority;
    }

    public final Function0 getCreator() {
        return this.creator;
    }

    public final int getTitle() {
        return this.title;
    }
}
