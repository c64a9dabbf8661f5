/*
 * Request body with one boolean, set only through with(). Gson writes it under the JSON key
 * isAdultFilterOn, with the value passed in unchanged.
 */
package com.lorvarix.api.legacy.model;

import com.google.gson.annotations.SerializedName;

public final class UpdateAdultContentPreferenceRequest {
    @SerializedName("isAdultFilterOn")
    boolean showAdultContent;

    private UpdateAdultContentPreferenceRequest() {
    }

    public static UpdateAdultContentPreferenceRequest with(boolean showAdultContent) {
        UpdateAdultContentPreferenceRequest request = new UpdateAdultContentPreferenceRequest();
        request.showAdultContent = showAdultContent;
        return request;
    }
}
