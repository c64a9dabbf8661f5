/*
 * Lists a comic's publishing states, which Gson reads from lowercase wire names such as
 * "season_end".
 */
package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName

enum class ComicState {
    @SerializedName("scheduled")
    SCHEDULED,

    @SerializedName("delayed")
    DELAYED,

    @SerializedName("postponed")
    POSTPONED,

    @SerializedName("suspended")
    SUSPENDED,

    @SerializedName("season_end")
    SEASON_END,

    @SerializedName("completed")
    COMPLETED,

    @SerializedName("deleted")
    DELETED,

    NONE,
}
