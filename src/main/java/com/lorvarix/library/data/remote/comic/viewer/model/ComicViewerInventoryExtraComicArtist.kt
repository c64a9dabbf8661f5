/*
 * An artist's name and role for the comic in the viewer extra data; both may be null.
 */
package com.lorvarix.library.data.remote.comic.viewer.model

data class ComicViewerInventoryExtraComicArtist(
        var name: String?,
        var role: String?)
