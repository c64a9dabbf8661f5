// Stand-in for the LINE SDK's sign-in entry point (com.linecorp.linesdk.auth.LineLoginApi), which no public
// registry serves. The LINE app is not here: the sign-in intent opens LineLoginCancelActivity, which ends at once
// with RESULT_CANCELED, as when the user backs out.
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

public final class LineLoginApi {
    private LineLoginApi() {}

    public static Intent getLoginIntent(Context context, String channelId, LineAuthenticationParams params) {
        return new Intent(context, LineLoginCancelActivity.class);
    }
}
