/*
 * Shows a coupon-entry dialog inside MainActivity and wires it to an injected presenter. onCreate
 * first injects the presenter, locale and session fields from a lazily built component. It then
 * inflates the binding, sets up the input field and submit button, attaches itself as the
 * presenter's CouponView and asks for the message. Results come back through bind and unbind and
 * through the binding that CouponResultHandler reads directly. The presenter stays attached until
 * the window is detached.
 */
package app.coupon

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import app.coupon.CouponCallback
import com.lorvarix.comics.R
import com.lorvarix.ui.main.MainActivity
import app.databinding.CouponDialogBinding
import di.DependencyHolder as CouponDialogComponent
import extensions.visible
import javax.inject.Inject
import app.binding2.LocalePreferences as LocaleProvider
import app.auth.UserSessionRepository
import app.collections3.NavigationTracker
import app.coupon.CardNumberFormatWatcher as CouponInputTextChangeListener
import com.lorvarix.api.common.model.Redeem

class CouponDialog(
	activity : MainActivity,
	navigator : (Redeem, String) -> Any?
) : AppCompatDialog(activity, R.style.Material3_Dialog), CouponView {
	/**
	 * The navigator is kept as an untyped Function2 and cast back to its full type by onRedeemed.
	 */
	private val navigator : Function2<*, *, *> = navigator
	
	@JvmField val tracker = NavigationTracker(13)
	
	@Inject
	lateinit var viewModel : CouponPresenter
	
	@Inject
	lateinit var locale : LocaleProvider
	
	@Inject
	lateinit var navigation : UserSessionRepository
	
	/**
	 * The component is built only when first read, which is during onCreate, so the activity's app
	 * component is looked up then and not at construction.
	 */
	private val dependency = lazy(DialogDependencyProvider(0, activity))
	
	/** Called with the redeem result and the entered code after a coupon is redeemed. */
	@Suppress("UNCHECKED_CAST")
	val onRedeemed : (Redeem, String) -> Any?
		get() = navigator as (Redeem, String) -> Any?
	
	fun clearInput() {
		// Does nothing until onCreate has set the binding.
		binding?.inputField?.text = null
	}
	
	/**
	 * Shows the title and hides the input and submit button; unbind below reverses exactly these
	 * three changes.
	 */
	override fun bind() {
		binding?.showTitle?.setShowTitle(true)
		binding?.inputLayout?.visible = false
		binding?.submitButton?.visible = false
	}
	
	override fun unbind() {
		binding?.showTitle?.setShowTitle(false)
		binding?.inputLayout?.visible = true
		binding?.submitButton?.visible = true
	}
	
	/**
	 * Null until onCreate inflates the layout, so every reader uses safe calls.
	 */
	var binding : CouponDialogBinding? = null
	
	override fun onCreate(savedInstanceState : Bundle?) {
		(dependency.value as CouponDialogComponent?)?.inject(this)
		
		// Injection comes first so that viewModel and locale are set before any later step in this
		// method reads them.
		super.onCreate(savedInstanceState)
		
		val inflater = LayoutInflater.from(context)
		val binding = CouponDialogBinding.inflate(inflater)
		this.binding = binding
		setContentView(binding.root)
		
		with(binding) {
			titleView.text = context.getString(R.string.coupon_dialog_title)
			
			val inputField = inputField
			// Input is capped at 19 characters, and the format watcher added next is applied to
			// the text as it is typed.
			inputField.filters = arrayOf(
				InputFilter.LengthFilter(19)
			)
			inputField.addTextChangedListener(CouponInputTextChangeListener())
			
			// The raw field text, including whatever the watcher inserted, goes to redeemCoupon
			// after the click is tracked.
			submitButton.setOnClickListener {
				viewModel.trackClickRedeem()
				
				viewModel.redeemCoupon(inputField.text.toString())
			}
		}
		
		// Attaching comes after the binding is stored, because result handlers cast the view to
		// CouponDialog and read its binding.
		viewModel.onAttach(this)
		
		tracker.onImpression(context)
		
		viewModel.getMessage()
	}
	
	override fun onDetachedFromWindow() {
		viewModel.onDetach()
		
		super.onDetachedFromWindow()
	}
	
	override fun onStart() {
		super.onStart()
		// Asks for the soft keyboard to be shown each time the dialog starts.
		window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
	}
	
	override fun show() {
		super.show()
		// The layout is set after super.show so that it applies to the window that show has set
		// up.
		window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
	}
	
	companion object {
		const val DEFAULT_STATE = 0
	}
}
