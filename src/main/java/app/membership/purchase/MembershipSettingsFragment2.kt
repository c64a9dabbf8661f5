/*
 * Shows the membership settings list and starts web payments for a chosen membership. onAttach
 * injects the locale preferences and the view model factory. onCreateView binds the layout to the
 * view model, and onViewCreated subscribes the list, the dialogs and the events to the view
 * model's LiveData before loading memberships. A purchase goes through showPaymentMethodPicker,
 * then startWebPayment, which records pendingPurchase and launches the web payment screen through
 * webPaymentLauncher. The binding field holds a value only from onCreateView until onDestroyView.
 */
package app.membership.purchase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.core.view.inputmethod.a_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.membership.Membership
import com.lorvarix.ui.webview.WebPaymentActivity
import app.binding2.LocalePreferences
import app.core.di.MembershipComponent
import app.core.di.MembershipDaggerComponent
import app.databinding.RefreshListBinding4
import dagger.internal.Preconditions as ComponentPreconditions
import app.membership2.BaseMembershipViewModel
import app.settings.account.DependencyFactory
import app.settings.account.ObserverAdapter
import app.recyclerview.LeftRightEdgeDecoration
import app.ui.adapter.ScrollToTopObserver
import app.notifications.ClickListener
import app.collections3.DispatchingLambda
import app.actions3.DispatchAction
import app.dayfilter.ParentViewModelStoreLambda
import app.search.result2.ViewModelStoreProvider
import search.artists.lambdas.OwnerProvider
import membership.status.SubscriptionAction

class MembershipSettingsFragment2 : Fragment() {

  /**
   * Set in onAttach and read in onViewCreated and startWebPayment; reading it before injection
   * throws UninitializedPropertyAccessException.
   */
  lateinit var lorvarixLocale: LocalePreferences

  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Cleared in onDestroyView so the fragment keeps no views after its view is gone; onViewCreated
   * throws if it is still null.
   */
  var binding: RefreshListBinding4? = null

  /**
   * Resolved on first access in onAttach; a null component skips injection and leaves both
   * lateinit fields unset.
   */
  private val componentLazy: Lazy<MembershipComponent?> = lazy(DependencyFactory(this, 12)) as Lazy<MembershipComponent?>

  private val factoryProducer = MembershipPresenterFactoryProvider(this)
  private val parentStoreProducer = ParentViewModelStoreLambda(this, 18)
  /**
   * ownerLazy supplies both the store and the creation extras below, so the view model lives in
   * whichever owner it resolves to.
   */
  private val ownerLazy = lazy(LazyThreadSafetyMode.NONE, OwnerProvider(parentStoreProducer, 18)) as Lazy<ViewModelStoreOwner>

  /**
   * The view model is built on the first read of viewModel, using the factory from
   * factoryProducer.
   */
  private val viewModelDelegate = createViewModelLazy(
    BaseMembershipViewModel::class,
    ViewModelStoreProvider(ownerLazy, 19),
    ViewModelExtrasLambda(ownerLazy),
    factoryProducer
  )

  val viewModel: BaseMembershipViewModel
    get() = viewModelDelegate.value

  /**
   * Holds the request code, membership and action of the purchase in flight; startWebPayment sets
   * it just before launching.
   */
  var pendingPurchase: Triple<Int, Membership, SubscriptionAction>? = null

  /**
   * Result launchers must be registered while the fragment is being constructed, which is why both
   * are field initializers.
   */
  val paymentLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
      PurchaseResultHandler(this, 0) as ActivityResultCallback<ActivityResult>
    )

  /**
   * The only launcher startWebPayment uses; its handler gets index 1 where paymentLauncher's gets
   * 0.
   */
  private val webPaymentLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
      PurchaseResultHandler(this, 1) as ActivityResultCallback<ActivityResult>
    )

  companion object {
    const val defaultCode = 0

    @JvmStatic
    fun showPaymentMethodPicker(
      fragment: MembershipSettingsFragment2,
      type: Int,
      membership: Membership,
      action: SubscriptionAction,
    ) {
      fun onlyOption(method: PaymentMethod) {
        fragment.startWebPayment(type, method, membership, action)
      }

      fun pickOption(context: Context, method: List<PaymentMethod>) {
        val labels = method.map(PaymentMethod::label).toTypedArray()
        MaterialAlertDialogBuilder(context).setItems(labels,
          PaymentMethodSelectListener(fragment, type, method, membership, action)
        ).show()
      }

      // A detached fragment has no context, so nothing is shown; a null method list counts as
      // empty.
      fun showIfAvailable(context: Context?, method: List<PaymentMethod>?) {
        val context = context ?: return
        val method = method.orEmpty()
        when {
          // No payment methods means an error dialog with only an OK button.
          method.isEmpty() -> {
            MaterialAlertDialogBuilder(context).setMessage(R.string.common_process_error)
              .setPositiveButton(R.string.action_ok, null).create().show()
          }

          // With exactly one method the chooser dialog is skipped and payment starts at once.
          method.size == 1 -> onlyOption(method.first())
          else -> pickOption(context, method)
        }
      }

      // The state is read once at call time and not observed, so a later change does not reopen
      // the picker.
      showIfAvailable(fragment.context, fragment.viewModel.state.value as List<PaymentMethod>?)
    }
  }

  override fun onAttach(context: Context) {
    // Injects the locale and the view model factory from the membership component.
    componentLazy.value?.let { dag ->
      dag as MembershipDaggerComponent
      val locale = dag.component.locale()
      // Throws if the component returned no locale, before the field is assigned.
      ComponentPreconditions.checkNotNullFromComponent(locale)
      lorvarixLocale = locale
      viewModelFactory = dag.membershipFacade.get() as ViewModelProvider.Factory
    }
    // Injection runs before super.onAttach, so both fields are set by the time the base class goes
    // on attaching.
    super.onAttach(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // Binding the view model with the view lifecycle owner limits the layout's LiveData updates to
    // the time the view exists.
    return RefreshListBinding4.inflate(LayoutInflater.from(context), container, false).run {
      binding = this
      setViewModel(this@MembershipSettingsFragment2.viewModel)
      lifecycleOwner = this@MembershipSettingsFragment2.viewLifecycleOwner
      root
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.purchaseState.observe(viewLifecycleOwner, ObserverAdapter(UnauthorizedSignInAction(this)))

    // Turns a missing binding into a clear error before any view is touched.
    val binding = binding ?: throw IllegalArgumentException("View binding is not initialized.")

    binding.header.actionButton.setOnClickListener(ClickListener(this, 19))

    val adapter = MembershipSettingsAdapter(viewLifecycleOwner, lorvarixLocale, viewModel)

    // If the layout has no list, the payment, message and dialog observers below are never
    // registered.
    binding.list?.apply list@ {
      addItemDecoration(LeftRightEdgeDecoration(resources, R.dimen.zero, R.dimen.zero, R.dimen.zero,
        R.dimen.zero, R.dimen.zero, R.dimen.zero))

      adapter.registerAdapterDataObserver(ScrollToTopObserver(this@list))
      this@list.adapter = adapter

      // Every observer is tied to viewLifecycleOwner and removed with the view, so a re-created
      // view does not subscribe twice.
      viewModel.paymentState.observe(viewLifecycleOwner,
        ObserverAdapter(DispatchingLambda(adapter, 28)))
      viewModel.message.observe(viewLifecycleOwner, ObserverAdapter(RestartErrorToast(this@list)))
      viewModel.dialog.observe(viewLifecycleOwner,
        ObserverAdapter(DispatchAction(this@MembershipSettingsFragment2, this@list, 5, adapter)))
    }

    viewModel.restoreTitle.observe(viewLifecycleOwner,
      ObserverAdapter(MembershipActionHandler(this, 1)))

    with(binding) {
      refreshLayout.setOnRefreshListener(a_2(this@MembershipSettingsFragment2, 24))
    }

    viewModel.event.observe(viewLifecycleOwner, ObserverAdapter(MembershipActionHandler(this, 0)))

    // Called last, once every observer is in place.
    viewModel.loadMemberships()
  }

  /**
   * The method string is changed according to the action. For example, with "card", RetryPurchase
   * gives "recard" and any other action gives "cardchange".
   */
  fun startWebPayment(
    requestCode: Int,
    method: PaymentMethod,
    membership: Membership,
    action: SubscriptionAction,
  ) {
    val paymentMethod = method.copy(
      method = when (action) {
        SubscriptionAction.RetryPurchase -> "re" + method.method
        else -> method.method + "change"
      }
    )
    // Without a context nothing is launched and pendingPurchase stays unchanged.
    context?.let { context ->
      pendingPurchase = Triple(requestCode, membership, action)
      val intent = Intent(context, WebPaymentActivity::class.java).apply {
        putExtra("key_coin_product_id", membership.coinProductId.toLong())
        putExtra("method", paymentMethod)

        // The currency follows the locale type: KOREA gives KRW, JAPAN gives JPY and US gives USD.
        putExtra("key_coin_product_currency", when (lorvarixLocale.localeType) {
          LorvarixLocaleType.KOREA -> "KRW"
          LorvarixLocaleType.JAPAN -> "JPY"
          LorvarixLocaleType.US -> "USD"
        })
        putExtra("key_membershipId", membership.id)
      }
      webPaymentLauncher.launch(intent)
    }
  }

  /**
   * Removes any fragment already under the tag, then adds the new dialog in a second transaction.
   * commitAllowingStateLoss lets both commits run after state is saved, but then they are not
   * restored.
   */
  fun replaceDialogFragment(dialog: AppCompatDialogFragment, tag: String) {
    val manager = childFragmentManager

    val existing = manager.findFragmentByTag(tag)
    existing?.let {
      manager.beginTransaction().remove(it).commitAllowingStateLoss()
    }

    manager.beginTransaction().add(dialog, tag).commitAllowingStateLoss()
  }
}
