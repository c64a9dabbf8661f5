/*
 * Implements the remote API by forwarding every interface call to the injected spec.
 */
package com.lorvarix.library.data.remote.book.recent.comic

internal class DefaultRecentBooksComicRemoteApi(
    private val spec: RecentBooksComicRemoteApiSpec
) : RecentBooksComicRemoteApi by spec {

    companion object
}
