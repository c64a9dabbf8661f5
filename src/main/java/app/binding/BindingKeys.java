/*
 * Builds, once at class initialization, a static table from the consecutive integer ids 0 through
 * 91 to binding property names, so code holding an id can look up the matching name string. The
 * table is a single public SparseArray that the static block fills and that no method here changes
 * afterwards. A lookup by id returns the stored String, and any id outside 0 to 91 has no entry,
 * so SparseArray.get returns null for it.
 */
package app.binding;

import android.util.SparseArray;

/**
 * Abstract, with no members but the table, so it serves only as a holder for static state and
 * cannot be instantiated directly.
 */
public abstract class BindingKeys {
    /**
     * Raw SparseArray whose values are all String, so callers must cast the result of get; for
     * example, (String) bindingKeys.get(87) gives "title".
     */
    public static final SparseArray bindingKeys;

    static {

        // The initial capacity of 92 equals the number of entries put below, ids 0 to 91
        // inclusive, so the backing arrays are sized once and need not grow while filling.
        SparseArray sparseArray = new SparseArray(92);
        bindingKeys = sparseArray;
        // Id 0 maps to "_all", and each later id is one more than the one before, with no gaps;
        // keys arrive in ascending order, so each put lands after the existing keys.
        sparseArray.put(0, "_all");
        sparseArray.put(1, "adapter");
        sparseArray.put(2, "allowClick");
        sparseArray.put(3, "artistName");
        sparseArray.put(4, "artists");
        sparseArray.put(5, "badges");
        sparseArray.put(6, "bannerImage");
        sparseArray.put(7, "bannerUrl");
        sparseArray.put(8, "bulkLastEpisodeName");
        sparseArray.put(9, "closeClick");
        sparseArray.put(10, "coinProduct");
        sparseArray.put(11, "collectPercent");
        sparseArray.put(12, "comicUIModel");
        sparseArray.put(13, "completed");
        sparseArray.put(14, "content");
        sparseArray.put(15, "count");
        sparseArray.put(16, "description");
        sparseArray.put(17, "detailComicUIModel");
        sparseArray.put(18, "errorImage");
        sparseArray.put(19, "firstDesc");
        sparseArray.put(20, "footer");
        sparseArray.put(21, "freeTopBannerUrl");
        sparseArray.put(22, "genre");
        sparseArray.put(23, "groupInfo");
        sparseArray.put(24, "groupPointDescription");
        sparseArray.put(25, "groupTitle");
        sparseArray.put(26, "groupTitleColor");
        sparseArray.put(27, "header");
        sparseArray.put(28, "highlightArtists");
        sparseArray.put(29, "highlightPublishers");
        sparseArray.put(30, "highlightTags");
        sparseArray.put(31, "highlightTitle");
        sparseArray.put(32, "holder");
        sparseArray.put(33, "imageUri");
        sparseArray.put(34, "imageUrl");
        sparseArray.put(35, "innerDescBonusCoin");
        sparseArray.put(36, "innerTitle");
        sparseArray.put(37, "insufficientCoin");
        sparseArray.put(38, "isAction");
        sparseArray.put(39, "isDescriptionVisible");
        sparseArray.put(40, "isEmpty");
        sparseArray.put(41, "isEmptyAction");
        sparseArray.put(42, "isEmptyDescription");
        sparseArray.put(43, "isEmptyDescriptionVisible");
        sparseArray.put(44, "isEmptyTitle");
        sparseArray.put(45, "isError");
        sparseArray.put(46, "isLoading");
        sparseArray.put(47, "isOpened");
        sparseArray.put(48, "isOverlaid");
        sparseArray.put(49, "isRankingEmpty");
        sparseArray.put(50, "isRankingGenresError");
        sparseArray.put(51, "isRankingGenresLoading");
        sparseArray.put(52, "isSelected");
        sparseArray.put(53, "isShowBookmark");
        sparseArray.put(54, "isViewed");
        sparseArray.put(55, "isVisibleGroupInfo");
        sparseArray.put(56, "isVisibleGroupTimer");
        sparseArray.put(57, "isVisibleInnerDesc");
        sparseArray.put(58, "isWaitForFreeBoundary");
        sparseArray.put(59, "isYearRanking");
        sparseArray.put(60, "item");
        sparseArray.put(61, "lorvarixLocale");
        sparseArray.put(62, "locale");
        sparseArray.put(63, "message");
        sparseArray.put(64, "method");
        sparseArray.put(65, "model");
        sparseArray.put(66, "nextEpisodeName");
        sparseArray.put(67, "notice");
        sparseArray.put(68, "onClick");
        sparseArray.put(69, "onClickOkButton");
        sparseArray.put(70, "onClickPurchase");
        sparseArray.put(71, "onOkClick");
        sparseArray.put(72, "parentPresenter");
        sparseArray.put(73, "pickBanner");
        sparseArray.put(74, "presenter");
        sparseArray.put(75, "query");
        sparseArray.put(76, "queryPresenter");
        sparseArray.put(77, "rankingType");
        sparseArray.put(78, "rankingYear");
        sparseArray.put(79, "remainingMemberOpenTime");
        sparseArray.put(80, "remainingWaitForFreeOpenTimeHours");
        sparseArray.put(81, "remainingWaitForFreeOpenTimeMinutes");
        sparseArray.put(82, "remainingWaitForFreeOpenTimeSeconds");
        sparseArray.put(83, "schedule");
        sparseArray.put(84, "secondDesc");
        sparseArray.put(85, "server");
        sparseArray.put(86, "state");
        sparseArray.put(87, "title");
        sparseArray.put(88, "uiModel");
        // Ids 89 and 90 differ only in the case of one letter, so they are two separate entries,
        // and any lookup by name must compare case-sensitively to tell them apart.
        sparseArray.put(89, "viewModel");
        sparseArray.put(90, "viewmodel");
        sparseArray.put(91, "vm");
    }
}
