/*
 * Models a parcelable inventory section as Gson reads it: an id, an optional view type, a title, a
 * description and an item list. The public accessors replace each missing value with a default, so
 * callers get SQUARE_LIST, empty text or an empty list instead of null. writeToParcel and the
 * Parcel constructor use the same field order, and CREATOR connects them for the framework. The
 * companion also holds string ids of sections.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and copy use the raw nullable fields, so a null title and "" differ even
 * though title() returns "" for both.
 */
data class Inventory(
        val id: String,
        @SerializedName(value = "viewType") private val _viewType: InventoryViewType?,
        @SerializedName(value = "title") private val _title: String? = "",
        @SerializedName(value = "description") private val _description: String? = "",
        @SerializedName(value = "items") private val _items: List<InventoryItem>? = null) : Parcelable {

    /**
     * Gson does not apply Kotlin default arguments, so these fields can still be null; the
     * accessors absorb that.
     */
    fun title() : String {
        return _title ?: ""
    }

    fun description() : String {
        return _description ?: ""
    }

    fun items() : List<InventoryItem> {
        return _items ?: emptyList()
    }

    fun viewType() : InventoryViewType {
        return _viewType ?: InventoryViewType.SQUARE_LIST
    }

    /**
     * The field order must match the Parcel constructor exactly, or every later field is read
     * wrong.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.run {
            writeString(id)
            writeSerializable(_viewType)
            writeString(_title)
            writeString(_description)
            writeTypedList(_items)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Inventory> {
            override fun createFromParcel(source: Parcel) =
                    Inventory(source)

            override fun newArray(size: Int) =
                    arrayOfNulls<Inventory>(size)
        }

        val ID_MAIN_BANNERS = "upper_banner"
        val ID_RECENT_CONTENTS = "order_up_recent"
        val ID_SUGGESTED_CONTENTS = "order_recommend_recent"
        val ID_SUBSCRIBED_CONTENTS = "order_up_subscription"
        val ID_SALE = "sale"
        val ID_SUB_BANNER_1 = "home_sub_1"
        val ID_SUB_BANNER_1_TEEN = "home_sub_1_k"
        val ID_PERSONALIZED = "comic_home_v2_ex"
        val ID_PERSONALIZED_TEEN = "comic_home_v2_k_ex"
        val ID_MENU_SHORTCUTS = "order_menu_shortcuts"

        val ID_PAYMENT_EX = "payment_ex"

        val ID_BL_SUB_BANNER_1 = "home_sub_1_bl"
        val ID_BL_SUB_BANNER_1_TEEN = "home_sub_1_bl_k"
    }

    constructor(s: Parcel) : this(
            s.readString()!!,
            // the view type may have been written as null
            s.readSerializable() as InventoryViewType?,
            s.readString(),
            s.readString(),
            ArrayList<InventoryItem>().apply { s.readTypedList(this, InventoryItem.CREATOR) }
    )
}
