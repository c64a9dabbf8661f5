/*
 * Lists content states with the JSON names Gson uses for them, for example NORMAL as "scheduled";
 * ContentStateGsonTypeAdapter repeats these strings, so change both together.
 */
package com.lorvarix.api.common.enums;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Since;

@Since(2.0)
public enum ContentState {
    @SerializedName("scheduled")
    NORMAL,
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
}
