/*
 * Holds a media key with its URL as a value object; either field may be null.
 */
package com.lorvarix.library.data.remote.comic.viewer.model

data class ComicViewerInventoryMedia(val mediaKey: String?, val url: String?)
