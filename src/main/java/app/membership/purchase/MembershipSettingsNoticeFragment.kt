/*
 * Inflates the notice layout through its binding with the context's inflater and returns its root,
 * keeping no reference to the binding.
 */
package app.membership.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.TitleTextBinding2

class MembershipSettingsNoticeFragment : Fragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return (TitleTextBinding2.inflate(LayoutInflater.from(context), container, false)).root
  }
}
