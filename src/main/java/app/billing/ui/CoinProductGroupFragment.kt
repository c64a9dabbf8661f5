/*
 * Shows one coin product group, picked by the id in its arguments, from the group list in the
 * shared PaymentViewModel. onAttach takes locale preferences from the app component and
 * onCreateView inflates the data binding. onViewCreated then reads the view model's current values
 * once, in two passes: the first fills the group header, the second adds one child
 * BillingCoinProductFragment for each visible product.
 */
package app.billing.ui

import analytics.AnalyticsTracker
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import app.actions3.DispatchAction
import app.artist3.ViewModelStoreProvider
import app.billing.coin.RankingListFragmentFactory
import app.billing3.FunctionObserver
import app.billing4.PaymentViewModel
import app.binding2.LocalePreferences
import app.coins.CoinProductGroupType
import app.coins.CoinProductGroupTypeLookup
import app.coins.CoinProductVisibility
import app.component.AppComponent2
import app.databinding.BillingCoinProductBinding
import app.coins.CoinProductGroup2
import com.lorvarix.library.data.core.message.PaymentMessage
import di.component.ContextHolder
import app.push.Preconditions
import app.ui.layout.ConstraintLayoutHelper
import com.lorvarix.comics.R
import com.lorvarix.library.core.LorvarixLocaleType
import kotlin.jvm.internal.b0_2

class CoinProductGroupFragment : Fragment(), ViewBindingFragment {
  /**
   * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
   * has a view; every use below goes through a null check.
   */
  internal var binding: BillingCoinProductBinding? = null
  private lateinit var locale: LocalePreferences
  val analyticsTracker: AnalyticsTracker = AnalyticsTracker()
  val componentHolder = lazy { RankingListFragmentFactory(this, 2).invoke() }
  val viewModel by createViewModelLazy(
    viewModelClass = PaymentViewModel::class,
    storeProducer = ViewModelStoreProvider(this, 7) as () -> ViewModelStore,
    extrasProducer = ActivityCreationExtrasProvider(this, 2),
    factoryProducer = CoinInfoViewModelFactoryProvider(this)
  )

  companion object {
    const val DEFAULT_GROUP_ID = 0

    /** The fragment of one product group; onViewCreated finds the group by this id. */
    fun instantiate(groupId: Long) = CoinProductGroupFragment().apply {
      arguments = bundleOf(IdentifierType.Identifier.value to groupId)
    }
  }

  override fun onAttach(context: Context) {
    // locale is assigned only when the holder is non-null; onViewCreated reads it, so the holder
    // must resolve before the view is built or that read fails as uninitialized.
    componentHolder.value?.let { holder ->
      val componentLocale = ((holder as ContextHolder).applicationProvider as AppComponent2).localePreferences
      Preconditions.checkNotNullFromComponent(componentLocale)
      locale = componentLocale
    }
    super.onAttach(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val layoutInflater = LayoutInflater.from(context)
    val binding = DataBindingUtil.inflate<BillingCoinProductBinding>(
      layoutInflater,
      R.layout.billing_coin_product_group_fragment, container, false
    )
    this.binding = binding
    binding.setLifecycleOwner(viewLifecycleOwner)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the reference to the destroyed view, since the fragment can outlive it.
    binding = null
  }

  /**
   * Both passes do nothing if the state value is null or holds no group with the argument id, and
   * with no arguments the lookup throws; getLong gives 0 for a missing key, so a bundle without
   * the id looks for group 0.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (viewModel.paymentMethodsState.value as List<CoinProductGroup2>?)?.let { groupArray ->
      groupArray.find { group ->
        group.groupId == (arguments?.getLong(IdentifierType.Identifier.value)
          ?: throw IllegalArgumentException("Identifier parameter is null"))
      }?.let { group ->
        val groupType = CoinProductGroupTypeLookup.findByType(group.type)
        // Looks up a PaymentMessage by the group type's position; a null type, null position, null
        // map or missing entry all leave description empty, which also hides the info part below.
        val description = groupType?.position?.let {
          (viewModel.loadingState.value as Map<String, PaymentMessage>?)?.get(it)?.description
        } ?: ""

        binding?.setComicInfo(locale)
        binding?.dividerView?.let { dividerView ->
          val clicks = Preconditions.throttleClicks(b0_2.clicks(dividerView))
          // Collected in the view lifecycle scope, so click handling stops when the view is
          // destroyed and starts again with the next view.
          b0_2.launchIn(
            b0_2.onEach(
              GroupInfoDialogAction(this, group, description, groupType, null),
              clicks
            ),
            viewLifecycleOwner.lifecycleScope
          )
        }

        binding?.setButtonText(group.title)
        // With no meta or no titleColor the text falls back to text_grey_200; a titleColor string
        // that Color.parseColor cannot read throws here.
        binding?.setCount(
          group.meta?.titleColor?.let { Color.parseColor(it) }
            ?: resources.getColor(R.color.text_grey_200, null)
        )
        binding?.setVisible(description.isNotEmpty())
        binding?.setTitle(
          if (groupType == CoinProductGroupType.Membership)
            this.getString(R.string.payment_membership_product_group_info)
          else
            this.getString(R.string.payment_product_group_info)
        )
        // Only Point groups outside the KOREA locale get the point description; every other case
        // sets an empty one.
        binding?.setDescription(
          if (groupType == CoinProductGroupType.Point && locale.localeType != LorvarixLocaleType.KOREA)
            this.getString(R.string.payment_product_group_point_description)
          else
            ""
        )

        // The observer is registered only for timer groups, but setEnabled always receives the
        // flag, so other groups get false.
        binding?.let { timerBinding ->
          val isTimer = group.meta?.timer ?: false
          if (isTimer) {
            viewModel.paymentBannerState.observe(
              viewLifecycleOwner,
              FunctionObserver(23, DispatchAction(group, this, 2, groupType))
            )
          }
          timerBinding.setEnabled(isTimer)
        }
      }
    }

    (viewModel.paymentMethodsState.value as List<CoinProductGroup2>?)?.let { groupArray ->
      groupArray.find { group ->
        group.groupId == (arguments?.getLong(IdentifierType.Identifier.value)
          ?: throw IllegalArgumentException("Identifier parameter is null"))
      }?.let { group ->
        activity?.let { activity ->
          binding?.rootContainer?.let { constraint ->
            var prevBottom = 0
            // Timed products are shown only while the group's base time lies in their sale period; sold-out ones are always shown
            group.products.filter { product ->
              if (product.meta?.timer == true
                && product.meta.expiredType != CoinProductVisibility.SoldOut.value
              ) {
                // Both bounds must be present and the range is inclusive: with startedAt 100,
                // endedAt 200 and baseTime 200 the product is kept, while a missing endedAt hides
                // it.
                val startedAt = product.meta.startedAt
                val endedAt = product.meta.endedAt
                startedAt != null && endedAt != null &&
                  group.baseTime in startedAt..endedAt
              } else
                true
            }.forEachIndexed { _, product ->
              val currentView = FrameLayout(activity).apply {
                id = View.generateViewId()
              }
              // Each container is constrained using the previous container's id, so products stack
              // in filter order; the first one gets 0.
              ConstraintLayoutHelper.addViewWithConstraints(
                constraint,
                currentView,
                0, 0, prevBottom, 0, 0
              )
              // commitNow attaches the child before the loop goes on, so each container holds its
              // fragment at once; the child gets the group id and product id as arguments.
              childFragmentManager.beginTransaction()
                .replace(
                  currentView.id,
                  BillingCoinProductFragment().apply {
                    arguments = bundleOf(
                      GroupKey.GroupId.value to group.groupId,
                      GroupKey.Id.value to product.id
                    )
                  }
                ).commitNow()
              prevBottom = currentView.id
            }
          }
        }
      }
    }
  }
}
