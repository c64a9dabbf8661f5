package app.recent2;

import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference;

import functions.FragmentCreator;

/**
 * Each tab pairs a title resource, which the adapter also uses as its item id, with the authority
 * sent to the view model on selection and the creator of its page.
 */
public enum ZaldaRoTab {
    All(R.string.recent_comics_all_title, ZaldaRoPreference.Authority.All, AllTabCreator.INSTANCE),
    Kid(R.string.recent_comics_kid_title, ZaldaRoPreference.Authority.Kid, KidTabCreator.INSTANCE),
    Adult(R.string.recent_comics_adult_title, ZaldaRoPreference.Authority.Adult, AdultTabCreator.INSTANCE),
    Bl(R.string.recent_comics_bl_title, ZaldaRoPreference.Authority.Bl, BlTabCreator.INSTANCE);

    private final int title;
    private final ZaldaRoPreference.Authority authority;
    private final FragmentCreator creator;

    ZaldaRoTab(int titleResId, ZaldaRoPreference.Authority authority, FragmentCreator tabCreator) {
        this.title = titleResId;
        this.authority = authority;
        this.creator = tabCreator;
    }

    public final ZaldaRoPreference.Authority getAuthority() {
        return this.authority;
    }

    public final FragmentCreator getCreator() {
        return this.creator;
    }

    public final int getTitle() {
        return this.title;
    }
}
