/*
 * Builds three ordinal-indexed tables of case numbers for switch statements over Bookmark.Viewer,
 * AuthToken.Type and Direction; constants not listed stay 0 and take the default branch. Each slot
 * is filled in its own try, so a constant missing at run time leaves only its own slot at 0.
 */
package app.comic.viewer;

import com.lorvarix.library.data.core.AuthToken;
import com.lorvarix.library.data.core.comic.bookmark.Bookmark;

public abstract class ViewerSwitchMaps {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$bookmark$Bookmark$Viewer;
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$AuthToken$Type;
    public static final int[] $SwitchMap$viewer$Direction;

    static {
        int[] viewerMap = new int[Bookmark.Viewer.values().length];
        try {
            viewerMap[Bookmark.Viewer.Scroll.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            viewerMap[Bookmark.Viewer.Page.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$lorvarix$library$data$core$comic$bookmark$Bookmark$Viewer = viewerMap;
        // Only CLIENT gets case 1; every other token type maps to 0.
        int[] tokenTypeMap = new int[AuthToken.Type.values().length];
        try {
            tokenTypeMap[AuthToken.Type.CLIENT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$lorvarix$library$data$core$AuthToken$Type = tokenTypeMap;
        // Next maps to 1 and Previous to 2.
        int[] directionMap = new int[Direction.values().length];
        try {
            directionMap[Direction.Next.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            directionMap[Direction.Previous.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$viewer$Direction = directionMap;
    }
}
