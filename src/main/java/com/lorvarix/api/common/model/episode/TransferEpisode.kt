/*
 * Describes an episode's identity, display info, coin and point prices, and timestamps. @Parcelize
 * generates its parcelling code from these constructor properties.
 */
package com.lorvarix.api.common.model.episode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferEpisode(
        val id          : String,

        val alias       : String,

        val displayInfo : DisplayInfo?,

        val coin        : Int,
        val point       : Int,

        val freedAt     : Long,

        val updatedAt   : Long): Parcelable
