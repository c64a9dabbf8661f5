/*
 * Enumerates the library's three tabs. Each constant bundles its layout id, which also serves as
 * the pager item id, a title string resource, the LibraryPreference authority set when the tab is
 * selected, and the factory that LibraryPagerAdapter invokes to create the tab's fragment.
 */
package app.ui.library;

import app.factory2.ObjectFactory;

import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.library.LibraryPreference;

import kotlin.jvm.functions.Function0;

public enum LibraryTab {
    Recents(R.layout.recents_fragment, R.string.recents_fragment, LibraryPreference.Authority.Recents, ObjectFactory.RECENTS),
    Subscriptions(R.layout.subscriptions_fragment, R.string.subscriptions_fragment, LibraryPreference.Authority.Subscriptions, ObjectFactory.SUBSCRIPTIONS),
    Collections(R.layout.collections_fragment, R.string.collections_fragment, LibraryPreference.Authority.Collections, ObjectFactory.COLLECTIONS);

    private final int layoutId;

    private final int title;

    private final LibraryPreference.Authority authority;

    /**
     * Invoked with no arguments; LibraryPagerAdapter casts its result to Fragment, so each factory
     * must return one.
     */
    private final Function0 creator;

    LibraryTab(int layoutId, int title, LibraryPreference.Authority authority, ObjectFactory creator) {
        this.layoutId = layoutId;
        this.title = title;
        this.authority = authority;
        this.creator = creator;
    }

    public final LibraryPreference.Authority getAuthority() {
        return this.authority;
    }

    public final Function0 getCreator() {
        return this.creator;
    }

    public final int getLayoutId() {
        return this.layoutId;
    }

    public final int getTitle() {
        return this.title;
    }
}
