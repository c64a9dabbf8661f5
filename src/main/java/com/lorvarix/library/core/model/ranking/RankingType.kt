/*
 * Four ranking kinds, each exposing its lowercase string through getValue; Year maps to "annual".
 */
package com.lorvarix.library.core.model.ranking

enum class RankingType(private val value: String) {
    Realtime("realtime"), New("new"), Event("event"), Year("annual");

    companion object {

    }

    fun getValue(): String {
        return value
    }
}
