/*
 * Value type for a purchase state that records an episode alias, an optional title and the coins
 * used. equals, hashCode and toString all cover the three fields.
 */
package app.comic.viewer;

public final class LorvarixPassPurchased extends PurchaseState {
    public final String episodeAlias;
    public final String title;
    public final int usedCoin;

    /**
     * episodeAlias is checked as non-null; title may be null, and hashCode maps a null title to 0.
     */
    public LorvarixPassPurchased(String str, String str2, int i) {
        li.d_2.checkNotNullParameter(str, "episodeAlias");
        this.episodeAlias = str;
        this.title = str2;
        this.usedCoin = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LorvarixPassPurchased)) {
            return false;
        }
        LorvarixPassPurchased lorvarixPassPurchased = (LorvarixPassPurchased) obj;
        return li.d_2.areEqual(this.episodeAlias, lorvarixPassPurchased.episodeAlias) && li.d_2.areEqual(this.title, lorvarixPassPurchased.title) && this.usedCoin == lorvarixPassPurchased.usedCoin;
    }

    @Override
    public final int hashCode() {
        // Example: an alias hash h, a null title and usedCoin 5 give (h*31 + 0)*31 + 5.
        int hashCode = this.episodeAlias.hashCode() * 31;
        String str = this.title;
        return ((hashCode + (str == null ? 0 : str.hashCode())) * 31) + Integer.hashCode(this.usedCoin);
    }

    @Override
    public final String toString() {
        return "LorvarixPassPurchased(episodeAlias=" + this.episodeAlias + ", title=" + this.title + ", usedCoin=" + this.usedCoin + ')';
    }
}
