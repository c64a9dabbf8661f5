package app.viewbinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import com.google.android.material.textview.MaterialTextView

/**
 * View binding of a header row split by a guideline into a left and a right text (the membership
 * settings header); [kind] tells the layouts that share this shape apart.
 */
class GuidelineTextBinding(
    val rootLayout: ConstraintLayout,
    val guideline: Guideline,
    val leftText: MaterialTextView,
    val rightText: MaterialTextView,
    val kind: Int
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}
