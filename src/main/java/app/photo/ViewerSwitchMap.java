/*
 * Two lookup tables keyed by enum ordinal, one for ContentDirection and one for Bookmark.Viewer.
 * Each listed constant maps to a case number, and unlisted ordinals stay 0.
 */
package app.photo;

import com.lorvarix.api.common.enums.ContentDirection;
import com.lorvarix.library.data.core.comic.bookmark.Bookmark;

public abstract class ViewerSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$api$common$enums$ContentDirection;
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$bookmark$Bookmark$Viewer;

    static {
        // LEFT_TO_RIGHT gets 1 and RIGHT_TO_LEFT gets 2. Each try is separate, so one missing
        // constant does not block the other.
        int[] directions = new int[ContentDirection.values().length];
        try {
            directions[ContentDirection.LEFT_TO_RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directions[ContentDirection.RIGHT_TO_LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$api$common$enums$ContentDirection = directions;
        // Scroll gets 1 and Page gets 2, with the same per-constant guard against
        // NoSuchFieldError.
        int[] viewers = new int[Bookmark.Viewer.values().length];
        try {
            viewers[Bookmark.Viewer.Scroll.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            viewers[Bookmark.Viewer.Page.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$comic$bookmark$Bookmark$Viewer = viewers;
    }
}
