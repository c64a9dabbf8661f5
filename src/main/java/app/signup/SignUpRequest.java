/*
 * Keeps sign-up form data in one static Bundle shared by all callers. getEmail reads the email key
 * and returns an empty string when it is unset.
 */
package app.signup;

import android.os.Bundle;

import app.di7.Intrinsics;

public abstract class SignUpRequest {
    public static final Bundle signUpRequest = new Bundle();

    public static String getEmail() {
        String string = signUpRequest.getString("email", "");
        Intrinsics.checkNotNullExpressionValue(string, "signUpRequest.getString(KEY_EMAIL, \"\")");
        return string;
    }
}
