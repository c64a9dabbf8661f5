/*
 * Room table row for the ranking preference; leaving id at its default puts every such row under
 * the shared key ID.
 */
package com.lorvarix.library.data.cache.ranking.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "RankingPreferenceEntities")
data class RankingPreferenceEntity (
    @PrimaryKey
    @ColumnInfo(name = "preference_id")
    val id: Int = ID,
    @ColumnInfo(name = "preference_genre_id")
    val genreId: String = "_all"
) {
    companion object {
        const val ID = 1
    }
}
