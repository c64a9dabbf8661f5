/*
 * Inflates the membership header layout and checks three required children in order: the
 * guideline, the left text and the right text. It returns the root of a binding built from them,
 * or throws naming the first ID it did not find.
 */
package app.membership.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R
import app.viewbinding.GuidelineTextBinding

class MembershipSettingsHeaderFragment : Fragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val view = LayoutInflater.from(context)
      .inflate(R.layout.membership_settings_header_fragment, container, false)
    // Moves to the next ID only after the previous view was found. If the guideline exists but the
    // left text does not, the error names tv_membership_manage_header_left.
    var missingId = R.id.gl_percent
    val guideline = ViewBindings.findChildViewById<Guideline>(view, R.id.gl_percent)
    if (guideline != null) {
      missingId = R.id.tv_membership_manage_header_left
      val leftText = ViewBindings.findChildViewById<MaterialTextView>(view,
        R.id.tv_membership_manage_header_left)
      if (leftText != null) {
        missingId = R.id.tv_membership_manage_header_right
        val rightText = ViewBindings.findChildViewById<MaterialTextView>(view,
          R.id.tv_membership_manage_header_right)
        if (rightText != null) {
          return GuidelineTextBinding(view as ConstraintLayout, guideline, leftText, rightText, 1).rootLayout
        }
      }
    }
    // getResourceName returns the full package, type and entry name for the error message.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
