/*
 * Groups a comic, one of its episodes, banners, two synopsis lists and reward scopes into one
 * mutable value object with no logic of its own.
 */
package com.lorvarix.library.data.core.comic

import com.lorvarix.library.data.core.banner.Banner

data class ComicEpisode(

        var comic: Comic,
        var episode: Episode,
        var banners: List<Banner>,
        var synopsisForPurchased: List<Long>,
        var synopsisForPurchase: List<Synopsis>,
        var rewardScopes: List<RewardScope>
) {

    /**
     * Sale listing for one episode: an Episode.Type, a coin price, three Long timestamps and three
     * flags.
     */
    data class Synopsis(

            var id: Long,
            var alias: String,
            var type: Episode.Type,
            var ordinal: String,
            var title: String,
            var comment: String,
            var coin: Int,
            var freedAt: Long,
            var openedAt: Long,
            var updatedAt: Long,
            var leftToRight: Boolean,
            var expired: Boolean,
            var notForSale: Boolean
    )

    /**
     * An Int start and end with a point value; nothing here checks that start does not exceed end.
     */
    data class RewardScope(

            var start: Int,
            var end: Int,
            var point: Int
    )
}
