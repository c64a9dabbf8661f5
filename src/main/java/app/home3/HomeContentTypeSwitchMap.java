/*
 * Builds a table, filled once in the static initializer, that turns a HomeContentType ordinal into
 * a fixed case number from 1 to 16. A switch over content types can then branch on these numbers
 * rather than on ordinals, which shift when constants are reordered.
 */
package app.home3;

import com.lorvarix.library.data.core.home.HomeContentType;

public abstract class HomeContentTypeSwitchMap {
    /**
     * Indexed by ordinal; any constant not assigned below keeps the default 0, which matches no
     * case.
     */
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$home$HomeContentType;

    static {
        // Sized from the runtime values() so every ordinal is a valid index, even if the enum
        // gains constants.
        int[] ordinals = new int[HomeContentType.values().length];
        try {
            // If the linked enum lacks this constant, NoSuchFieldError is swallowed and the slot
            // stays 0 instead of class initialization failing; for example ComicNew always maps to
            // 8 wherever it sits in the enum.
            ordinals[HomeContentType.UpperBanner.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HomeContentType.OrderExcludedGenres.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HomeContentType.OrderExplore.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HomeContentType.HomeSubBannerFirst.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HomeContentType.HomeSubBannerDefault.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HomeContentType.OrderConceptRanking.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HomeContentType.ComicScheduledLatest.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HomeContentType.ComicNew.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HomeContentType.OrderUpSubscription.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HomeContentType.OrderRecent.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HomeContentType.OrderCuration.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HomeContentType.SaleBanner.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HomeContentType.OrderStorefarm.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HomeContentType.PublisherBanner.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HomeContentType.UndefinedBanner.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HomeContentType.UndefinedComic.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$home$HomeContentType = ordinals;
    }
}
