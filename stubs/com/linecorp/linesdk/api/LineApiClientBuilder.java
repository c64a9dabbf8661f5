// Stand-in for the LINE SDK's API client builder (com.linecorp.linesdk.api.LineApiClientBuilder).
package com.linecorp.linesdk.api;

import android.content.Context;

public final class LineApiClientBuilder {
    public LineApiClientBuilder(Context context, String channelId) {}

    public LineApiClient build() {
        return new LineApiClient();
    }
}
