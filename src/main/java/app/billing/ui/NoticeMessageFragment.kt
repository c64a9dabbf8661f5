/*
 * Shows a title text taken from the shared PaymentViewModel's userBalanceState when its view is
 * built.
 */
package app.billing.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStore
import app.artist3.ViewModelStoreProvider
import app.billing.coin.RankingListFragmentFactory
import app.billing4.PaymentViewModel
import app.databinding.TitleTextBinding
import com.lorvarix.comics.R

class NoticeMessageFragment : Fragment(), ViewBindingFragment {
  val componentHolder = lazy { RankingListFragmentFactory(this, 4).invoke() }
  /**
   * Built with the host activity's default view model factory, like InsufficientCoinSumFragment.
   */
  private val viewModel by createViewModelLazy(
    viewModelClass = PaymentViewModel::class,
    storeProducer = ViewModelStoreProvider(this, 9) as () -> ViewModelStore,
    extrasProducer = ActivityCreationExtrasProvider(this, 4),
  ) { requireActivity().defaultViewModelProviderFactory }

  companion object {
    const val DEFAULT_NOTICE_ID = 0
  }

  override fun onAttach(context: Context) {
    // Reading value runs the lazy component factory during attach; the holder is not used further.
    componentHolder.value?.let { holder -> }
    super.onAttach(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val layoutInflater = LayoutInflater.from(context)
    val binding = DataBindingUtil.inflate<TitleTextBinding>(
      layoutInflater,
      R.layout.billing_notice_message_fragment, container, false
    )
    // Set once from the current state value and not observed, so the title won't follow later
    // balance updates; null gives an empty title.
    binding.setTitle(viewModel.userBalanceState.value as String? ?: "")
    binding.setLifecycleOwner(viewLifecycleOwner)
    return binding.root
  }

  override fun onDestroyView() {
    // Nothing else to release: the binding is a local in onCreateView and no reference to it is
    // kept.
    super.onDestroyView()
  }
}
