// Part of the LINE SDK stand-in (com.linecorp.linesdk.auth): the screen LineLoginApi's sign-in intent opens. It
// finishes at once with RESULT_CANCELED, so every LINE sign-in ends as cancelled by the user.
package com.linecorp.linesdk.auth;

import android.app.Activity;
import android.os.Bundle;

public class LineLoginCancelActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
