/*
 * Immutable data holder for a purchase dialog. It bundles the dialog type, a region flag, pricing
 * for single and bulk purchase, timers for free and member opening, and the comic, next episode
 * and bulk episode list. Construction rejects null for the type, thumbnail URL, comic, next
 * episode, bulk list and description, while both episode names may be null. equals, hashCode and
 * toString visit all eighteen fields in constructor parameter order, so any change to the field
 * set has to be made in all three.
 */
package app.episode.state;

import com.lorvarix.comics.presenter.comic.viewer.EpisodePurchaseDialogType;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Comic;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode;

import java.util.List;

import app.support.KotlinHelpers;
import app.library.Concat;

public final class EpisodePurchaseUiModel {
    public final int bulkCoins;
    public final int bulkCount;
    /**
     * This is a raw List stored as passed, not copied, so later changes to the caller's list
     * change what equals and hashCode see.
     */
    public final List bulkEpisodes;
    public final int bulkRewardPoint;
    public final String bulkLastEpisodeName;
    public final Comic comic;
    public final String description;
    /**
     * equals compares the dialog type by reference, not through its equals method.
     */
    public final EpisodePurchaseDialogType dialogType;
    public final boolean isKorea;
    public final boolean isShowMemberOpenTimer;
    public final boolean isShowSingle;
    public final boolean isShowWaitForFreeOpenTimer;
    public final Episode nextEpisode;
    public final String nextEpisodeName;
    /**
     * Both timer values are stored as given, with no check on range or sign.
     */
    public final long remainingMemberOpenTime;
    public final int singleCoins;
    public final String thumbnailUrl;
    public final long waitForFreeOpenTime;


    /**
     * Arguments are positional, with four adjacent ints (reward points, single coins, bulk count,
     * bulk coins) and two longs, so swapped values still compile.
     */
    public EpisodePurchaseUiModel(EpisodePurchaseDialogType episodePurchaseDialogType, boolean isKorea, String thumbnailUrl, String nextEpisodeName, String bulkLastEpisodeName, int bulkRewardPoint, int singleCoins, int bulkCount, int bulkCoins, long waitForFreeOpenTime, boolean isShowWaitForFreeOpenTimer, long remainingMemberOpenTime, boolean isShowMemberOpenTimer, boolean isShowSingle, Comic comic, Episode nextEpisode, List bulkEpisodes, String description) {
        // The checks run before any field is assigned, and the first one reports the name "type"
        // rather than the parameter name.
        KotlinHelpers.checkNotNullParameter(episodePurchaseDialogType, "type");
        KotlinHelpers.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        KotlinHelpers.checkNotNullParameter(comic, "comic");
        KotlinHelpers.checkNotNullParameter(nextEpisode, "nextEpisode");
        KotlinHelpers.checkNotNullParameter(bulkEpisodes, "bulkEpisodes");
        KotlinHelpers.checkNotNullParameter(description, "description");
        this.dialogType = episodePurchaseDialogType;
        this.isKorea = isKorea;
        this.thumbnailUrl = thumbnailUrl;
        this.nextEpisodeName = nextEpisodeName;
        this.bulkLastEpisodeName = bulkLastEpisodeName;
        this.bulkRewardPoint = bulkRewardPoint;
        this.singleCoins = singleCoins;
        this.bulkCount = bulkCount;
        this.bulkCoins = bulkCoins;
        this.waitForFreeOpenTime = waitForFreeOpenTime;
        this.isShowWaitForFreeOpenTimer = isShowWaitForFreeOpenTimer;
        this.remainingMemberOpenTime = remainingMemberOpenTime;
        this.isShowMemberOpenTimer = isShowMemberOpenTimer;
        this.isShowSingle = isShowSingle;
        this.comic = comic;
        this.nextEpisode = nextEpisode;
        this.bulkEpisodes = bulkEpisodes;
        this.description = description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpisodePurchaseUiModel)) {
            return false;
        }
        EpisodePurchaseUiModel that = (EpisodePurchaseUiModel) other;
        EpisodePurchaseDialogType dialogType = that.dialogType;
        if (this.dialogType != dialogType) {
            return false;
        }
        if (this.isKorea != that.isKorea) {
            return false;
        }
        // Strings and object fields go through KotlinHelpers.areEqual, while ints, longs and
        // booleans use ==. A mismatch in any single field ends the comparison.
        if (!KotlinHelpers.areEqual(this.thumbnailUrl, that.thumbnailUrl)) {
            return false;
        }
        if (!KotlinHelpers.areEqual(this.nextEpisodeName, that.nextEpisodeName)) {
            return false;
        }
        if (!KotlinHelpers.areEqual(this.bulkLastEpisodeName, that.bulkLastEpisodeName)) {
            return false;
        }
        if (this.bulkRewardPoint != that.bulkRewardPoint) {
            return false;
        }
        if (this.singleCoins != that.singleCoins) {
            return false;
        }
        if (this.bulkCount != that.bulkCount) {
            return false;
        }
        if (this.bulkCoins != that.bulkCoins) {
            return false;
        }
        if (this.waitForFreeOpenTime != that.waitForFreeOpenTime) {
            return false;
        }
        if (this.isShowWaitForFreeOpenTimer != that.isShowWaitForFreeOpenTimer) {
            return false;
        }
        if (this.remainingMemberOpenTime != that.remainingMemberOpenTime) {
            return false;
        }
        if (this.isShowMemberOpenTimer != that.isShowMemberOpenTimer) {
            return false;
        }
        if (this.isShowSingle != that.isShowSingle) {
            return false;
        }
        if (!KotlinHelpers.areEqual(this.comic, that.comic)) {
            return false;
        }
        if (!KotlinHelpers.areEqual(this.nextEpisode, that.nextEpisode)) {
            return false;
        }
        if (!KotlinHelpers.areEqual(this.bulkEpisodes, that.bulkEpisodes)) {
            return false;
        }
        if (!KotlinHelpers.areEqual(this.description, that.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running value starts from the dialog type's hash times 31. Each later field is then
        // added in the same order as in equals, with multiplications by 31 in between, so
        // reordering fields changes the result.
        int hashDialog = this.dialogType.hashCode() * 31;
        boolean korea = this.isKorea;
        // The nested ternary still yields 1 for true and 0 for false. For example, a type hash of
        // 10 with isKorea true gives hashKorea = 10 * 31 + 1 = 311.
        int hashKorea = hashDialog + (korea ? 1 : korea ? 1 : 0);
        // From here, each helper call receives the running value and 31. The thumbnail step gets
        // hashKorea * 31 because the flag was added without a multiplication.
        int hashThumb = androidx.datastore.preferences.protobuf.a_2.hashStep(this.thumbnailUrl, hashKorea * 31, 31);
        int hashNextName = androidx.datastore.preferences.protobuf.a_2.hashStep(this.nextEpisodeName, hashThumb, 31);
        int hashBulkName = androidx.datastore.preferences.protobuf.a_2.hashStep(this.bulkLastEpisodeName, hashNextName, 31);
        int hashReward = androidx.datastore.preferences.protobuf.a_2.intHashStep(this.bulkRewardPoint, hashBulkName, 31);
        int hashSingle = androidx.datastore.preferences.protobuf.a_2.intHashStep(this.singleCoins, hashReward, 31);
        int hashCount = androidx.datastore.preferences.protobuf.a_2.intHashStep(this.bulkCount, hashSingle, 31);
        int hashBulkCoins = androidx.datastore.preferences.protobuf.a_2.intHashStep(this.bulkCoins, hashCount, 31);
        int hashWait = androidx.datastore.preferences.protobuf.a_2.longHashStep(this.waitForFreeOpenTime, hashBulkCoins, 31);
        boolean waitTimer = this.isShowWaitForFreeOpenTimer;
        // Boolean flags are folded in inline: add 1 or 0, then multiply by 31 before the next
        // step.
        int hashWaitFlag = (hashWait + (waitTimer ? 1 : waitTimer ? 1 : 0)) * 31;
        int hashRemaining = androidx.datastore.preferences.protobuf.a_2.longHashStep(this.remainingMemberOpenTime, hashWaitFlag, 31);
        boolean memberTimer = this.isShowMemberOpenTimer;
        int hashMemberFlag = (hashRemaining + (memberTimer ? 1 : memberTimer ? 1 : 0)) * 31;
        boolean showSingle = this.isShowSingle;
        int hashSingleFlag = (hashMemberFlag + (showSingle ? 1 : showSingle ? 1 : 0)) * 31;
        // comic, nextEpisode and description are dereferenced directly, which relies on the
        // constructor's null checks. The two nullable episode names go through helper steps
        // instead.
        int hashComic = (this.comic.hashCode() + hashSingleFlag) * 31;
        int hashNextEpisode = (this.nextEpisode.hashCode() + hashComic) * 31;
        int hashList = androidx.datastore.preferences.protobuf.a_2.hashStep(this.bulkEpisodes, hashNextEpisode, 31);
        // description is added last with no final multiplication, matching its place as the last
        // field in equals.
        return this.description.hashCode() + hashList;
    }

    @Override
    public final String toString() {
        // The printed label uses "type" for dialogType and the spelling "EpisodePurchaseUIModel".
        StringBuilder sb = new StringBuilder("EpisodePurchaseUIModel(type=");
        sb.append(this.dialogType);
        sb.append(", isKorea=");
        sb.append(this.isKorea);
        sb.append(", thumbnailUrl=");
        sb.append(this.thumbnailUrl);
        sb.append(", nextEpisodeName=");
        sb.append(this.nextEpisodeName);
        sb.append(", bulkLastEpisodeName=");
        sb.append(this.bulkLastEpisodeName);
        sb.append(", bulkRewardPoint=");
        sb.append(this.bulkRewardPoint);
        sb.append(", singleCoins=");
        sb.append(this.singleCoins);
        sb.append(", bulkCount=");
        sb.append(this.bulkCount);
        sb.append(", bulkCoins=");
        sb.append(this.bulkCoins);
        sb.append(", waitForFreeOpenTime=");
        sb.append(this.waitForFreeOpenTime);
        sb.append(", isShowWaitForFreeOpenTimer=");
        sb.append(this.isShowWaitForFreeOpenTimer);
        sb.append(", remainingMemberOpenTime=");
        sb.append(this.remainingMemberOpenTime);
        sb.append(", isShowMemberOpenTimer=");
        sb.append(this.isShowMemberOpenTimer);
        sb.append(", isShowSingle=");
        sb.append(this.isShowSingle);
        sb.append(", comic=");
        sb.append(this.comic);
        sb.append(", nextEpisode=");
        sb.append(this.nextEpisode);
        sb.append(", bulkEpisodes=");
        sb.append(this.bulkEpisodes);
        sb.append(", description=");
        return Concat.appendStrings(sb, this.description, ")");
    }
}
