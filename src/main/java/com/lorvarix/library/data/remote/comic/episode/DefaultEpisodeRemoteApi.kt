/*
 * Implements EpisodeRemoteApi by forwarding every call to the given spec.
 */
package com.lorvarix.library.data.remote.comic.episode

class DefaultEpisodeRemoteApi(private val spec: EpisodeRemoteApiSpec) :
    EpisodeRemoteApi by spec {
    companion object
}
