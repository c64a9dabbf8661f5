/*
 * Maps home section keys to section types, either by exact value or by prefix, and returns null
 * when no type matches.
 */
package com.lorvarix.library.data.core.home

enum class HomeContentType(val value: String, val prefix: Boolean) {
    UpperBanner("upper_banner", false),
    OrderExcludedGenres("order_excluded_genres", false),
    OrderExplore("order_explore", false),
    HomeSubBannerFirst("home_sub_1", false),
    HomeSubBannerDefault("home_sub_", true),
    OrderConceptRanking("concept_ranking", false),
    ComicScheduledLatest("comic_scheduled_latest", false),
    ComicNew("comic_new", false),
    OrderUpSubscription("order_up_subscription", false),
    OrderRecent("order_recent", false),
    OrderCuration("order_curation_", true),
    SaleBanner("sale_", true),
    OrderStorefarm("order_storefarm", false),
    PublisherBanner("comic_printed_ownership", false),
    UndefinedBanner("", false),
    UndefinedComic("", false)

    ;

    companion object {

        /**
         * For example, "home_sub_3" gives HomeSubBannerDefault, "order_recent_k" gives
         * OrderRecent, "sale_x" gives SaleBanner, and an unmatched key gives null.
         */
        fun fromValue(value: String): HomeContentType? {
            if (value == HomeSubBannerFirst.value) return HomeSubBannerFirst
            // Prefixed types match by prefix; others match exactly or with a "_k" suffix.
            return values().find {
                when (it.prefix) {
                    true -> value.startsWith(it.value)
                    false -> it.value == value || it.value + "_k" == value
                }
            }
        }

    }

}
