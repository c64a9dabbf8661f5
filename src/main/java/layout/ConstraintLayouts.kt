package layout

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.layout.ConstraintLayoutHelper

/** Adds the view with wrap-content height, constrained to the given start, top and end targets. */
fun ConstraintLayout.addViewWithConstraints(view: View, width: Int, startTarget: Int?, topTarget: Int?, endTarget: Int?) =
    ConstraintLayoutHelper.addViewWithConstraints(this, view, width, startTarget, topTarget, endTarget, 0)
