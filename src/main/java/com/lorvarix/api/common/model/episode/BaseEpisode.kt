/*
 * Models one episode as a Gson-deserialized and Parcelable object: its id, name, prices, display
 * data, timestamps and optional free-timer. Server open timestamps are kept raw and exposed
 * through shifted getters, which isOpenedForPublic and isOpenedForMember compare with a
 * caller-supplied now. writeToParcel and the Parcel constructor must keep the same field order,
 * and CREATOR rebuilds instances as BaseEpisode<DisplayInfo>.
 */
package com.lorvarix.api.common.model.episode

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lorvarix.api.adapter.BaseEpisodeGsonTypeAdapter
import com.lorvarix.api.common.enums.EpisodeType
import com.lorvarix.api.common.enums.UserFreeTimerType
import com.lorvarix.api.common.model.StringIndexedModel
import com.lorvarix.api.common.model.UserFreeTimer

/**
 * T narrows the type of display; copy and CREATOR both produce BaseEpisode<DisplayInfo>, so a
 * subclass or narrower T is not preserved by them.
 */
open class BaseEpisode<out T: DisplayInfo>(
    id: String,

    val badge: String?,

    @SerializedName("name")
    val alias: String,

    val display: T?,

    val coin: Int,
    val point: Int,
    val properties: Properties?,

    @SerializedName("updatedAt")
    var updateTime: Long,
    /**
     * It may return 0
     */
    @SerializedName("freedAt")
    var rawMemberOpenTime: Long,

    /**
     * It may return 0
     */
    @SerializedName("openedAt")
    var rawPublicOpenTime: Long,
    val freeTimer: UserFreeTimer?,

    @SerializedName("seq")
    val seq: Long = 1
) : StringIndexedModel(id), Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; a null id or alias becomes an
     * empty string, while badge stays nullable.
     */
    constructor(source: Parcel) : this(
        source.readString().orEmpty(),
        source.readString(),
        source.readString().orEmpty(),
        source.readParcelable(DisplayInfo::class.java.classLoader),
        source.readInt(),
        source.readInt(),
        source.readParcelable(Properties::class.java.classLoader),
        source.readLong(),
        source.readLong(),
        source.readLong(),
        source.readParcelable(UserFreeTimer::class.java.classLoader),
        source.readLong()
    )

    // Open times are moved back by two hours; 0 stays 0
    val memberOpenTime: Long
        get() = if (rawMemberOpenTime == 0L) 0 else rawMemberOpenTime - 7200000L

    /**
     * For example, a raw value of 10000000 gives 2800000.
     */
    val publicOpenTime: Long
        get() = if (rawPublicOpenTime == 0L) 0 else rawPublicOpenTime - 7200000L

    /**
     * A null display yields a null type, so the result is false.
     */
    fun isFreeTypeEpisode(): Boolean {
        val episodeType = this.display?.type
        return episodeType == EpisodeType.PROLOGUE || episodeType == EpisodeType.NOTICE
    }

    /**
     * The wff getters fall back to NONE or -1 when there is no freeTimer.
     */
    val wffType: UserFreeTimerType
        get() = freeTimer?.type ?: UserFreeTimerType.NONE

    val wffRemainingExpire: Long
        get() = freeTimer?.remainingExpire ?: -1L

    val wffLocalExpiredAt: Long
        get() = freeTimer?.localExpiredAt ?: -1L

    val wffExpiredAt: Long
        get() = freeTimer?.expiredAt ?: -1L

    /**
     * Requires a nonzero raw member open time first; a free-type episode then opens regardless of
     * its public time, otherwise a raw public time of 0 maps to 0 and fails the 1..now range.
     */
    fun isOpenedForPublic(now: Long): Boolean {
        return run { rawMemberOpenTime != 0L } && (isFreeTypeEpisode() || publicOpenTime in 1..now)
    }

    /**
     * An unset (0) member time never counts as open, and a time later than now is not yet open.
     */
    fun isOpenedForMember(now: Long): Boolean = memberOpenTime in 1..now

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Carries this.seq over unchanged, since seq is not a parameter.
     */
    fun copy(
        id: String = this.id,
        badge: String? = this.badge,
        alias: String = this.alias,
        display: DisplayInfo? = this.display,
        coin: Int = this.coin,
        point: Int = this.point,
        properties: Properties? = this.properties,
        updateTime: Long = this.updateTime,
        rawMemberOpenTime: Long = this.rawMemberOpenTime,
        rawPublicOpenTime: Long = this.rawPublicOpenTime,
        freeTimer: UserFreeTimer? = this.freeTimer
    ) = BaseEpisode(id, badge, alias, display, coin, point, properties, updateTime, rawMemberOpenTime, rawPublicOpenTime, freeTimer, this.seq)

    /**
     * Passes the unshifted rawMemberOpenTime and omits badge, properties, rawPublicOpenTime,
     * freeTimer and seq.
     */
    fun toTransferEpisode(): TransferEpisode =
        TransferEpisode(id, alias, display, coin, point, rawMemberOpenTime, updateTime)

    /**
     * Nested parcelables are written with flags 0; any change here needs the same change in the
     * Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(badge)
        dest.writeString(alias)
        dest.writeParcelable(display, 0)
        dest.writeInt(coin)
        dest.writeInt(point)
        dest.writeParcelable(properties, 0)
        dest.writeLong(updateTime)
        dest.writeLong(rawMemberOpenTime)
        dest.writeLong(rawPublicOpenTime)
        dest.writeParcelable(freeTimer, 0)
        dest.writeLong(seq)
    }

    override fun toString(): String =
        "id: $id, badge : $badge, alias $alias, display : $display, " +
            "coin : $coin, point : $point, properties : $properties, " +
            "updatedAt : $updateTime, rawMemberOpenTime : $rawMemberOpenTime, " +
            "rawPublicOpenTime : $rawPublicOpenTime, userWaitForFreeTime : ${freeTimer?.toString()}"

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BaseEpisode<DisplayInfo>> = object : Parcelable.Creator<BaseEpisode<DisplayInfo>> {
            override fun createFromParcel(source: Parcel) = BaseEpisode<DisplayInfo>(source)

            override fun newArray(size: Int): Array<BaseEpisode<DisplayInfo>?> = arrayOfNulls(size)
        }

        /**
         * Because T is reified, the cast is checked at the call site and throws ClassCastException
         * if T does not match the adapter's type.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T = BaseEpisodeGsonTypeAdapter(gson) as T
    }
}
