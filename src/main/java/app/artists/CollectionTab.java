/*
 * Lists the collection screen's tabs in display order, Publishers then Labels. Each tab has a
 * layout resource, a title string resource and an ObjectFactory that creates the tab's fragment.
 */
package app.artists;

import app.factory2.ObjectFactory;
import kotlin.jvm.functions.Function0;

import com.lorvarix.comics.R;

public enum CollectionTab {
    Publishers(R.layout.publishers_fragment, R.string.publishers_title, ObjectFactory.PUBLISHERS),
    Labels(R.layout.labels_fragment, R.string.labels_title, ObjectFactory.LABELS);

    private final Function0 creator;
    /**
     * CollectionTabsAdapter uses this as the stable page id, so each tab needs a distinct layout.
     */
    private final int layoutId;
    private final int title;


    CollectionTab(int layoutId, int title, ObjectFactory creator) {
        this.layoutId = layoutId;
        this.title = title;
        this.creator = creator;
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
