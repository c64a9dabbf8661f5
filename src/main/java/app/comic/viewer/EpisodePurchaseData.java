/*
 * Immutable bundle of the values a purchase dialog for the next episode is built from: dialog
 * type, region flag, thumbnail, names, single and bulk prices, count, reward points, timer
 * visibility flags, the comic, the next episode and the episodes in a bulk offer. It does no
 * computation; callers fill every value. equals, hashCode and toString each walk all fifteen
 * fields.
 */
package app.comic.viewer;

import androidx.datastore.preferences.protobuf.a_2;

import com.lorvarix.api.comics.model.Comic;
import com.lorvarix.api.common.model.episode.BaseEpisode;
import com.lorvarix.comics.presenter.comic.viewer.EpisodePurchaseDialogType;

import java.util.ArrayList;
import java.util.List;

import app.di7.Intrinsics;

public final class EpisodePurchaseData {
    public final List bulkEpisodes;
    public final String bulkLastEpisodeName;
    public final int bulkRewardPoint;
    /**
     * bulkCoins and bulkCount are stored as passed; nothing here ties them to bulkEpisodes, whose
     * size or coin sum may differ.
     */
    public final int bulkCoins;
    public final int bulkCount;
    public final boolean isKorea;
    public final boolean isShowMemberOpenTimer;
    public final boolean isShowSingle;
    public final boolean isShowWaitForFreeOpenTimer;
    public final Comic comic;
    public final String nextEpisodeName;
    public final String thumbUrl;
    public final EpisodePurchaseDialogType type;
    public final BaseEpisode nextEpisode;
    public final int singleCoins;

    /**
     * Only thumbUrl and nextEpisode are checked for null; the other references are stored as
     * given. bulkEpisodes is kept by reference, so later changes to the passed ArrayList show
     * through this object and change its equals and hashCode results.
     */
    public EpisodePurchaseData(EpisodePurchaseDialogType type, boolean isKorea, String thumbUrl, String nextEpisodeName, String bulkLastEpisodeName, int bulkRewardPoint, int singleCoins, int bulkCount, int bulkCoins, boolean isShowWaitForFreeOpenTimer, boolean isShowMemberOpenTimer, boolean isShowSingle, Comic comic, BaseEpisode nextEpisode, ArrayList bulkEpisodes) {
        Intrinsics.checkNotNullParameter(thumbUrl, "thumbUrl");
        Intrinsics.checkNotNullParameter(nextEpisode, "nextEpisode");
        this.type = type;
        this.isKorea = isKorea;
        this.thumbUrl = thumbUrl;
        this.nextEpisodeName = nextEpisodeName;
        this.bulkLastEpisodeName = bulkLastEpisodeName;
        this.bulkRewardPoint = bulkRewardPoint;
        this.singleCoins = singleCoins;
        this.bulkCount = bulkCount;
        this.bulkCoins = bulkCoins;
        this.isShowWaitForFreeOpenTimer = isShowWaitForFreeOpenTimer;
        this.isShowMemberOpenTimer = isShowMemberOpenTimer;
        this.isShowSingle = isShowSingle;
        this.comic = comic;
        this.nextEpisode = nextEpisode;
        this.bulkEpisodes = bulkEpisodes;
    }

    /**
     * Checks the fifteen fields in constructor order and returns false at the first mismatch; a
     * field added to the class must also be added here and to hashCode so that equal objects keep
     * hashing alike.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodePurchaseData)) {
            return false;
        }
        EpisodePurchaseData episodePurchaseData = (EpisodePurchaseData) obj;
        if (this.type != episodePurchaseData.type) {
            return false;
        }
        if (this.isKorea != episodePurchaseData.isKorea) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbUrl, episodePurchaseData.thumbUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextEpisodeName, episodePurchaseData.nextEpisodeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bulkLastEpisodeName, episodePurchaseData.bulkLastEpisodeName)) {
            return false;
        }
        if (this.bulkRewardPoint != episodePurchaseData.bulkRewardPoint) {
            return false;
        }
        if (this.singleCoins != episodePurchaseData.singleCoins) {
            return false;
        }
        if (this.bulkCount != episodePurchaseData.bulkCount) {
            return false;
        }
        if (this.bulkCoins != episodePurchaseData.bulkCoins) {
            return false;
        }
        if (this.isShowWaitForFreeOpenTimer != episodePurchaseData.isShowWaitForFreeOpenTimer) {
            return false;
        }
        if (this.isShowMemberOpenTimer != episodePurchaseData.isShowMemberOpenTimer) {
            return false;
        }
        if (this.isShowSingle != episodePurchaseData.isShowSingle) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comic, episodePurchaseData.comic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextEpisode, episodePurchaseData.nextEpisode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bulkEpisodes, episodePurchaseData.bulkEpisodes)) {
            return false;
        }
        return true;
    }

    /**
     * Seeds with type.hashCode()*31, plus 1 when isKorea is set. It then folds in each following
     * field in constructor order, booleans as 1 or 0, multiplying by 31 between steps. type,
     * comic, nextEpisode and bulkEpisodes are called directly, so hashing throws
     * NullPointerException when type, comic or bulkEpisodes is null.
     */
    public final int hashCode() {
        return this.bulkEpisodes.hashCode() + ((this.nextEpisode.hashCode() + ((this.comic.hashCode() + ((((((a_2.intHashStep(this.bulkCoins, a_2.intHashStep(this.bulkCount, a_2.intHashStep(this.singleCoins, a_2.intHashStep(this.bulkRewardPoint, a_2.hashStep(this.bulkLastEpisodeName, a_2.hashStep(this.nextEpisodeName, a_2.hashStep(this.thumbUrl, ((this.type.hashCode() * 31) + (this.isKorea ? 1 : 0)) * 31, 31), 31), 31), 31), 31), 31), 31) + (this.isShowWaitForFreeOpenTimer ? 1 : 0)) * 31) + (this.isShowMemberOpenTimer ? 1 : 0)) * 31) + (this.isShowSingle ? 1 : 0)) * 31)) * 31)) * 31);
    }

    /**
     * Prints every field in constructor order; comic, nextEpisode and the whole bulkEpisodes list
     * use their own toString, so the text grows with the bulk list.
     */
    public final String toString() {
        return "EpisodePurchaseData(type=" + this.type + ", isKorea=" + this.isKorea + ", thumbUrl=" + this.thumbUrl + ", nextEpisodeName=" + this.nextEpisodeName + ", bulkLastEpisodeName=" + this.bulkLastEpisodeName + ", bulkRewardPoint=" + this.bulkRewardPoint + ", singleCoins=" + this.singleCoins + ", bulkCount=" + this.bulkCount + ", bulkCoins=" + this.bulkCoins + ", isShowWaitForFreeOpenTimer=" + this.isShowWaitForFreeOpenTimer + ", isShowMemberOpenTimer=" + this.isShowMemberOpenTimer + ", isShowSingle=" + this.isShowSingle + ", comic=" + this.comic + ", nextEpisode=" + this.nextEpisode + ", bulkEpisodes=" + this.bulkEpisodes + ")";
    }
}
