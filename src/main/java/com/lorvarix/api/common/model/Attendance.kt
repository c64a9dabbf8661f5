/*
 * Holds one attendance event's state and its reward milestones, and carries it between Android
 * components through a Parcel. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so adding or reordering a field means changing both together.
 * getProgress and getAdditionalAttendedTimesSinceLastReward measure duration against the times of
 * previousReward and nextReward. The URL helpers append one file name to assetBasePath and return
 * null when there is no base path.
 */
package com.lorvarix.api.common.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * @property eventId event unique identity
 * @property name event name
 * @property message event detail message
 */
class Attendance() : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Attendance> = object : Parcelable.Creator<Attendance> {

            override fun createFromParcel(source: Parcel) = Attendance(source)

            override fun newArray(size: Int): Array<Attendance?> = arrayOfNulls(size)
        }
    }

    /**
     * Each readString followed by !! throws NullPointerException if a null was written there;
     * assetBasePath and floatingBanner are the only strings read as nullable.
     */
    constructor(parcel: Parcel) : this() {
        eventId = parcel.readLong()
        name = parcel.readString()!!
        message = parcel.readString()!!
        shortMessage = parcel.readString()!!
        remainDays = parcel.readInt()
        presentCount = parcel.readInt()
        // Booleans travel as ints: 1 means true and any other value means false.
        complete = parcel.readInt() == 1
        show = parcel.readInt() == 1
        rid = parcel.readString()!!
        duration = parcel.readInt()
        assetBasePath = parcel.readString()
        floatingBanner = parcel.readString()
        nextReward = parcel.readParcelable<AttendanceReward>(AttendanceReward::class.java.classLoader)
        previousReward = parcel.readParcelable<AttendanceReward>(AttendanceReward::class.java.classLoader)
        // The array comes back typed as Parcelable, so each element is cast back to
        // AttendanceReward, and an element of another type throws ClassCastException.
        val rawConditions = parcel.readParcelableArray(AttendanceReward::class.java.classLoader)
        conditions = rawConditions!!.map { it as AttendanceReward }.toTypedArray()
    }

    var eventId: Long = 0

    var name: String = ""

    var message: String = ""

    var shortMessage: String = ""

    var remainDays: Int = 0

    var presentCount: Int = 0

    var complete: Boolean = false

    var show: Boolean = true

    var rid: String = ""

    var duration: Int = 0

    var assetBasePath: String? = null

    var floatingBanner: String? = null

    var nextReward: AttendanceReward? = null

    var previousReward: AttendanceReward? = null

    var conditions: Array<AttendanceReward> = arrayOf()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeLong(eventId)
        dest?.writeString(name)
        dest?.writeString(message)
        dest?.writeString(shortMessage)
        dest?.writeInt(remainDays)
        dest?.writeInt(presentCount)
        dest?.writeInt(if (complete) 1 else 0)
        dest?.writeInt(if (show) 1 else 0)
        dest?.writeString(rid)
        dest?.writeInt(duration)
        dest?.writeString(assetBasePath)
        dest?.writeString(floatingBanner)
        dest?.writeParcelable(nextReward, 0)
        dest?.writeParcelable(previousReward, 0)
        dest?.writeParcelableArray(conditions, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: previous times 5, next times 10 and duration 8 give progress 3 over a span of 5,
     * which is 60. Either difference being zero returns 0, which also avoids dividing by zero. The
     * result is not clamped, so it can exceed 100 or go negative.
     */
    fun getProgress(): Int {
        val previousTimes = previousReward?.times ?: 0
        val nextTimes = nextReward?.times ?: 0

        // Percentage of attendance made from the previous reward towards the next one
        val progressDuration = nextTimes - previousTimes
        val progress = duration - previousTimes

        return if (progress != 0 && progressDuration != 0) (progress.toFloat() / progressDuration * 100).toInt() else 0
    }

    /**
     * appendPath adds the file name as one encoded segment after assetBasePath.
     */
    val backgroundImageUrl: String?
        get() {
            return if (null != assetBasePath) {
                Uri.parse(assetBasePath).buildUpon().appendPath("archive_background.png").build().toString()
            } else null
        }

    /**
     * The parameter shadows the nextReward property, so the caller decides which reward's
     * character image is used.
     */
    fun getCharacterImageUrl(nextReward: AttendanceReward?): String? {
        return if (null != assetBasePath && null != nextReward) {
            return Uri.parse(assetBasePath).buildUpon().appendPath(nextReward.characterImagePath).build().toString()
        } else null
    }

    /**
     * The final segment comes from nextReward.getProgressImagePath(day), so the image varies with
     * the day passed in.
     */
    fun getProgressImageUrl(nextReward: AttendanceReward?, day: Int) : String? {
        return if (null != assetBasePath && null != nextReward) {
            return Uri.parse(assetBasePath).buildUpon().appendPath(nextReward.getProgressImagePath(day)).build().toString()
        } else null
    }

    /**
     * Example: duration 8 with previous times 5 gives 3; with no previous reward the result equals
     * duration.
     */
    fun getAdditionalAttendedTimesSinceLastReward(): Int {
        return duration - (previousReward?.times ?: 0)
    }
}
