/*
 * Holds display data for a group of coin products: a title color, a timer flag, and start and end
 * times as Long values. Each property starts null, and its setter is private, so code outside the
 * class cannot assign it. equals, hashCode and toString cover all four properties.
 */
package com.lorvarix.library.data.core.billing

class CoinProductGroupMeta {
    var titleColor: String? = null
        private set

    var timer: Boolean? = null
        private set

    var startedAt: Long? = null
        private set

    var endedAt: Long? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoinProductGroupMeta) return false
        return when {
            titleColor != other.titleColor -> false
            timer != other.timer -> false
            startedAt != other.startedAt -> false
            endedAt != other.endedAt -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // A null property adds 0, so a freshly built instance with nothing assigned hashes to 0.
        var result = titleColor?.hashCode() ?: 0
        result = 31 * result + (timer?.hashCode() ?: 0)
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (endedAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CoinProductGroupMeta(" +
                "titleColor=$titleColor" +
                ", timer=$timer" +
                ", startedAt=$startedAt" +
                ", endedAt=$endedAt" +
                ")"
    }

}
