package com.lorvarix.comics.presenter.billing.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Presentation copy of a coin product. The first fifteen fields mirror the data layer's product;
 * the nullable slots after them are left null by the mapper; the next three are the summed
 * quantities of the coin, bonus coin and point items; category (for analytics) is optional.
 */
data class CoinProduct @JvmOverloads constructor(
    val id: Long,
    val inappProductId: String,
    val price: Double,
    val currency: String,
    val productItems: List<ProductItem>,
    val store: String,
    val seq: Int,
    val title: String?,
    val name: String?,
    val description: String?,
    val originPrice: Double?,
    val pointPrice: Int?,
    val subscribedState: String?,
    val meta: CoinProductMeta?,
    val designProfile: CoinProductDesignProfile?,
    val type: String?,
    val trackingId: String?,
    val trackingName: String?,
    val coinAmount: Int?,
    val bonusAmount: Int?,
    @JvmField val sectionIndex: Int?,
    @JvmField val index: Int?,
    val coinQuantity: Int,
    val bonusQuantity: Int,
    val pointQuantity: Int,
    @JvmField val category: String? = null
) : Parcelable {

    /** Plus-membership info of the product; the data layer's product carries none, so it stays null. */
    val plusInfo: Any? get() = null

    /** Name used for analytics items: the tracking name when set, else the product's name or title. */
    fun itemName(): String = trackingName ?: name ?: title ?: inappProductId

    /** Label of the product as a list item: "상품_" and its item name. */
    fun buildProductKey(): String = "상품_" + itemName()

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(inappProductId)
        out.writeDouble(price)
        out.writeString(currency)
        out.writeTypedList(productItems)
        out.writeString(store)
        out.writeInt(seq)
        out.writeString(title)
        out.writeString(name)
        out.writeString(description)
        out.writeValue(originPrice)
        out.writeValue(pointPrice)
        out.writeString(subscribedState)
        out.writeParcelable(meta, flags)
        out.writeParcelable(designProfile, flags)
        out.writeString(type)
        out.writeString(trackingId)
        out.writeString(trackingName)
        out.writeValue(coinAmount)
        out.writeValue(bonusAmount)
        out.writeValue(sectionIndex)
        out.writeValue(index)
        out.writeInt(coinQuantity)
        out.writeInt(bonusQuantity)
        out.writeInt(pointQuantity)
        out.writeString(category)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CoinProduct> {
            override fun createFromParcel(parcel: Parcel): CoinProduct {
                val loader = CoinProduct::class.java.classLoader
                return CoinProduct(
                    parcel.readLong(),
                    parcel.readString() ?: "",
                    parcel.readDouble(),
                    parcel.readString() ?: "",
                    parcel.createTypedArrayList(ProductItem.CREATOR) ?: emptyList(),
                    parcel.readString() ?: "",
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(loader) as Double?,
                    parcel.readValue(loader) as Int?,
                    parcel.readString(),
                    parcel.readParcelable(loader),
                    parcel.readParcelable(loader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CoinProduct?> = arrayOfNulls(size)
        }
    }
}
