/*
 * Maps one cached Play receipt to a CachePlayReceipt row, with at most one row per purchaseToken.
 */
package com.lorvarix.library.data.cache.billing.play.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CachePlayReceipt")
data class PlayBillingReceiptEntity(
    @PrimaryKey
    val purchaseToken: String,

    val paymentId: String
)
