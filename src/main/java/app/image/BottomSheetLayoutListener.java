/*
 * Sizes a bottom-sheet dialog to its content once that content has been laid out. On the first
 * global layout it sets the sheet's peek height to the content view's measured height, expands the
 * sheet, then unregisters itself.
 */
package app.image;

import android.app.Dialog;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class BottomSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View contentView;
    public final BottomSheetDialogFragment fragment;

    public BottomSheetLayoutListener(BottomSheetDialogFragment bottomSheetDialogFragment, View view) {
        this.fragment = bottomSheetDialogFragment;
        this.contentView = view;
    }

    @Override
    public final void onGlobalLayout() {
        Dialog dialog = this.fragment.getDialog();
        View view = this.contentView;
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setPeekHeight(view.getMeasuredHeight());
                // State 3 is BottomSheetBehavior.STATE_EXPANDED.
                behavior.setState(3);
            }
        }
        // The listener is removed even when the dialog or sheet is missing, so it fires at most
        // once.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
