/*
 * Adds a view to a ConstraintLayout and ties its start, top and end edges to target ids.
 * addViewWithConstraints inserts the view with wrap-content height, clones the layout's
 * constraints into a ConstraintSet, connects each non-null target through connectConstraint, and
 * applies the set back to the layout.
 */
package app.ui.layout;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.di7.RuntimeHelpers;

public abstract class ConstraintLayoutHelper {
    // Bits set in defaults replace the matching arguments with their default values.
    public static void addViewWithConstraints(ConstraintLayout constraintLayout, View view, int width, Integer startTarget, Integer topTarget, Integer endTarget,
            int defaults) {
        // Example: defaults = 34 (bits 2 and 32) forces width to -2, which is wrap content, and
        // drops the top constraint while keeping start and end.
        if ((defaults & 2) != 0) {
            width = -2;
        }
        if ((defaults & 8) != 0) {
            startTarget = null;
        }
        if ((defaults & 32) != 0) {
            topTarget = null;
        }
        if ((defaults & 128) != 0) {
            endTarget = null;
        }
        // -2 is LayoutParams.WRAP_CONTENT, so the height always wraps its content.
        constraintLayout.addView(view, new ConstraintLayout.LayoutParams(width, -2));
        ConstraintSet constraintSet = new ConstraintSet();
        // The clone comes after addView so that the new view is already part of the cloned set
        // when it is connected.
        constraintSet.clone(constraintLayout);

        if (startTarget != null) {
            int intValue = startTarget.intValue();
            int id = view.getId();
            DisplayMetrics displayMetrics = constraintLayout.getResources().getDisplayMetrics();
            RuntimeHelpers.checkValueNotNull(displayMetrics, "resources.displayMetrics");
            // Unit 1 is COMPLEX_UNIT_DIP and the value is 0, so the margin is always 0 pixels.
            int dp = (int) TypedValue.applyDimension(1, 0.0f, displayMetrics);
            // Sides follow the ConstraintSet constants: 6 is START, 3 is TOP and 7 is END.
            connectConstraint(constraintSet, id, 6, intValue, dp);
        }
        if (topTarget != null) {
            int intValue2 = topTarget.intValue();
            int id2 = view.getId();
            DisplayMetrics displayMetrics2 = constraintLayout.getResources().getDisplayMetrics();
            RuntimeHelpers.checkValueNotNull(displayMetrics2, "resources.displayMetrics");
            int dp2 = (int) TypedValue.applyDimension(1, 0.0f, displayMetrics2);
            connectConstraint(constraintSet, id2, 3, intValue2, dp2);
        }
        if (endTarget != null) {
            int intValue3 = endTarget.intValue();
            int id3 = view.getId();
            DisplayMetrics displayMetrics3 = constraintLayout.getResources().getDisplayMetrics();
            RuntimeHelpers.checkValueNotNull(displayMetrics3, "resources.displayMetrics");
            int dp3 = (int) TypedValue.applyDimension(1, 0.0f, displayMetrics3);
            connectConstraint(constraintSet, id3, 7, intValue3, dp3);
        }

        // Writes the new constraints back to the layout; until this call the connections exist
        // only in the set.
        constraintSet.applyTo(constraintLayout);
    }

    // Constraints to the parent (id 0) use the same side; constraints to another view use the opposite side.
    public static final void connectConstraint(ConstraintSet constraintSet, int viewId, int viewSide, int targetId, int margin) {
        // Example: START (6) to parent 0 connects to the parent's start (6), while START to view
        // id 5 connects to that view's end (7); TOP to a view uses its BOTTOM (4); any side other
        // than 3, 4, 6 or 7 gets target side 0.
        int oppositeSide = 4;
        int side = 3;
        if (viewSide != 3) {
            if (viewSide != 4) {
                oppositeSide = 7;
                side = 6;
                if (viewSide != 6) {
                    if (viewSide != 7) {
                        oppositeSide = 0;
                        side = oppositeSide;
                    } else if (targetId == 0) {
                        side = oppositeSide;
                    }
                } else if (targetId != 0) {
                    side = oppositeSide;
                }
            } else if (targetId == 0) {
                side = oppositeSide;
            }
        } else if (targetId != 0) {
            side = oppositeSide;
        }
        constraintSet.connect(viewId, viewSide, targetId, side, margin);
    }
}
