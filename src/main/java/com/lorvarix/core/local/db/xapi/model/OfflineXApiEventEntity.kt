/*
 * Room entity for one queued offline xAPI event, holding its JSON payload, topic, hmac, event
 * timestamp, creation time and retry count under an id primary key, with the creation-time column
 * indexed.
 */
package com.lorvarix.core.local.db.xapi.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "OfflineXApiEventQueue",
    indices = [Index(value = ["xapi_event_created_at"])]
)
data class OfflineXApiEventEntity(
    @PrimaryKey
    val id: String,
    val topic: String,
    val hmac: String,
    @ColumnInfo(name = "xapi_event_timestamp")
    val timestampMillis: Long,
    @ColumnInfo(name = "xapi_event_json")
    val payloadJson: String,
    @ColumnInfo(name = "xapi_event_created_at")
    val createdAt: Long,
    @ColumnInfo(name = "xapi_event_retry_count")
    val retryCount: Int
)
