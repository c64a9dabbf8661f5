/*
 * Shows a page index taken from the shared PaymentViewModel's coinProductGroupsState when its view
 * is built.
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
import app.databinding.PageIndexBinding
import com.lorvarix.comics.R

class InsufficientCoinSumFragment : Fragment(), ViewBindingFragment {
  val componentHolder = lazy { RankingListFragmentFactory(this, 3).invoke() }
  /**
   * The factory is the host activity's default one; the store and extras come from the provider
   * objects passed here.
   */
  private val viewModel by createViewModelLazy(
    viewModelClass = PaymentViewModel::class,
    storeProducer = ViewModelStoreProvider(this, 8) as () -> ViewModelStore,
    extrasProducer = ActivityCreationExtrasProvider(this, 3),
  ) { requireActivity().defaultViewModelProviderFactory }

  override fun onAttach(context: Context) {
    // Reading value runs the lazy component factory during attach, before super.onAttach.
    componentHolder.value?.let { holder -> }
    super.onAttach(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val layoutInflater = LayoutInflater.from(context)
    val binding = DataBindingUtil.inflate<PageIndexBinding>(
      layoutInflater,
      R.layout.billing_insufficient_coin_sum_fragment, container, false
    )
    // Read once at inflation and not observed, so later state changes don't update this index; a
    // null value gives 0.
    binding.setPageIndex(viewModel.coinProductGroupsState.value as Int? ?: 0)
    binding.setLifecycleOwner(viewLifecycleOwner)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
