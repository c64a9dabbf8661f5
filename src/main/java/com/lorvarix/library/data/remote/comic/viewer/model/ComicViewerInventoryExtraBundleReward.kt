/*
 * Wraps a nullable list of bundle reward scopes for the viewer extra data.
 */
package com.lorvarix.library.data.remote.comic.viewer.model

data class ComicViewerInventoryExtraBundleReward(
        var scopes: List<ComicViewerInventoryExtraBundleRewardScope>?
)
