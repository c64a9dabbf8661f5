/*
 * Response that carries a UserModel payload. It is built from an HTTP status, with or without the
 * user data.
 */
package com.lorvarix.api.common.response;

import com.google.gson.annotations.Since;
import com.lorvarix.api.common.model.UserModel;

@Since(2.0)
public class UserResponse extends DataResponse<UserModel> {

    public UserResponse(int httpStatus) {
        super(httpStatus);
    }

    public UserResponse(int httpStatus, UserModel data) {
        super(httpStatus, data);
    }

}
