package inappmessage;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * A message view that takes window insets and names its tappable body view.
 */
public interface InsetsAwareMessageView {
    boolean getHasAppliedWindowInsets();

    /**
     * Applies the given window insets to the view.
     */
    void applyWindowInsets(WindowInsetsCompat insetsCompat);

    /**
     * Returns the view that is considered the clickable/tappable message body.
     */
    View getMessageClickableView();
}
