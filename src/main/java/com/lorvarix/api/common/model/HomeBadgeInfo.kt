/*
 * Holds three counters, and the badge total adds notification and present but leaves out answer.
 */
package com.lorvarix.api.common.model

data class HomeBadgeInfo(
    val answer: Int = 0,
    val notification: Int = 0,
    val present: Int = 0
) {

    val badge: Int
        get() = this.notification + this.present
}
