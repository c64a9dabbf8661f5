package com.lorvarix.api.common.model;

import android.net.Uri;

/**
 * Defines that a resource can be identified by uri.
 */
public interface ResourceIdentifiable {

    /**
     * Implementations return a Uri that identifies this resource.
     */
    Uri asUri();

}
