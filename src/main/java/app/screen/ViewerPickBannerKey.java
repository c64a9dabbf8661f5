/*
 * Key for one indexed banner. The id is fixed and the value is built from the index. equals,
 * hashCode and toString use only the index, and hashCode equals the index itself.
 */
package app.screen;

import app.library.Concat;

public final class ViewerPickBannerKey extends ViewerBaseKey {
    public final int index;

    public ViewerPickBannerKey(int i) {
        // The label builder is given i + 1, so index 0 passes 1.
        super("viewer_pick_banner", Concat.concatIntString("뷰어_픽배너_", i + 1, "_배너"));
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewerPickBannerKey)) {
            return false;
        }
        return this.index == ((ViewerPickBannerKey) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return Concat.appendIntString(new StringBuilder("PickBanner(index="), this.index, ")");
    }
}
