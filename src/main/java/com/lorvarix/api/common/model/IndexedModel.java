package com.lorvarix.api.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * Base of the models the server identifies by a numeric id.
 */
public abstract class IndexedModel {

    @SerializedName("id")
    protected long id;

    public long getId() {
        return id;
    }

}
