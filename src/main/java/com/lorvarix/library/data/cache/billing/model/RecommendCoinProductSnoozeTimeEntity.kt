package com.lorvarix.library.data.cache.billing.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * When the recommended coin product was last snoozed, in epoch milliseconds.
 */
@Entity(tableName = "bestCoinProduct")
data class RecommendCoinProductSnoozeTimeEntity(
    @PrimaryKey
    val timestamp: Long
)
