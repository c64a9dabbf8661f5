/*
 * Maps each LibraryTab ordinal to a case number: Recents 1, Subscriptions 2, Collections 3. A
 * constant missing at run time leaves its slot 0 because NoSuchFieldError is caught.
 */
package app.ui.library;

public abstract class LibraryTabSwitchMaps {
    public static final int[] $SwitchMap$library$LibraryTab;

    static {
        int[] iArr = new int[LibraryTab.values().length];
        try {
            iArr[LibraryTab.Recents.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LibraryTab.Subscriptions.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[LibraryTab.Collections.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$library$LibraryTab = iArr;
    }
}
