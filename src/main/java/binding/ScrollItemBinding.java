/*
 * Holds the views of one scroll-mode viewer page, which are handed in by the code that inflates
 * the layout. getRoot returns the ConstraintLayout so callers can attach the page.
 */
package binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of comic_viewer_scroll_item: the page image and its failure icon. */
public final class ScrollItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView ivScrollFailureIcon;

    @NonNull
    public final AppCompatImageView ivScrollItem;

    /**
     * The fields are final and set only here, so a binding keeps the views it was built with.
     */
    public ScrollItemBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivScrollFailureIcon,
            @NonNull AppCompatImageView ivScrollItem) {
        this.root = root;
        this.ivScrollFailureIcon = ivScrollFailureIcon;
        this.ivScrollItem = ivScrollItem;
    }

    /**
     * This narrows ViewBinding's View return type to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
