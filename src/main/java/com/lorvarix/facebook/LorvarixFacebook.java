/*
 * Starts the Facebook SDK with the given context, then sets the application ID from a string
 * resource; isInitialized reports the SDK's own flag.
 */
package com.lorvarix.facebook;

import com.lorvarix.comics.R;
import android.content.Context;

import com.facebook.FacebookSdk;

public final class LorvarixFacebook {
	
	public static void initialize(Context context) {
		FacebookSdk.sdkInitialize(context);
		FacebookSdk.setApplicationId(context.getString(R.string.lzf_application_id));
	}

	public static boolean isInitialized() {
		return FacebookSdk.isInitialized();
	}

}
