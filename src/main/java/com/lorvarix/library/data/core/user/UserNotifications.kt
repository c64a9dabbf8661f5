/*
 * Immutable snapshot of a user's push consent, with separate daytime and night flags and their
 * optional agreement times as strings; two instances are equal only when all five values match.
 */
package com.lorvarix.library.data.core.user

class UserNotifications(
        val pushAgreed: Boolean,
        val daytimeAgreed: Boolean,
        val nightAgreed: Boolean,
        val daytimeAgreedAt: String?,
        val nightAgreedAt: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserNotifications) return false

        if (pushAgreed != other.pushAgreed) return false
        if (daytimeAgreed != other.daytimeAgreed) return false
        if (nightAgreed != other.nightAgreed) return false
        // Times compare as raw strings, so one moment written in two formats counts as different.
        if (daytimeAgreedAt != other.daytimeAgreedAt) return false
        if (nightAgreedAt != other.nightAgreedAt) return false

        return true
    }

    override fun hashCode(): Int {
        // Each Boolean adds 1 or 0 and each null time adds 0 before the next multiply by 31.
        var result = if (pushAgreed) 1 else 0
        result = 31 * result + (if (daytimeAgreed) 1 else 0)
        result = 31 * result + (if (nightAgreed) 1 else 0)
        result = 31 * result + (daytimeAgreedAt?.hashCode() ?: 0)
        result = 31 * result + (nightAgreedAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserNotifications(pushAgreed=$pushAgreed, daytimeAgreed=$daytimeAgreed, nightAgreed=$nightAgreed, daytimeAgreedAt=$daytimeAgreedAt, nightAgreedAt=$nightAgreedAt)"
    }
}
