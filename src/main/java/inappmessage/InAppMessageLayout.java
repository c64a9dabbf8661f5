package inappmessage;

import android.view.View;

import java.util.List;

/**
 * Layout of an in-app message that also hands out its button views and close button.
 */
public interface InAppMessageLayout extends InsetsAwareMessageView {
    /**
     * Gets the views of the message buttons.
     */
    List getMessageButtonViews(int numButtons);

    /**
     * Gets the button view corresponding to the close button for closing the message.
     */
    View getMessageCloseButtonView();
}
