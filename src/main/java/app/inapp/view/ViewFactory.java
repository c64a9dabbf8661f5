/*
 * Single-method contract that builds a View for a message inside an activity.
 */
package app.inapp.view;

import android.app.Activity;
import android.view.View;

import message.InAppMessage;

public interface ViewFactory {

    View createView(Activity activity, InAppMessage message);
}
