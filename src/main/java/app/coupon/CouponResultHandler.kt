/*
 * Routes presenter stream events to the coupon dialog, with the kind given at construction
 * deciding how invoke casts its argument and which branch runs. Subscribe kinds call bind. List
 * kinds either call unbind or fill the description from the first message. Error kinds either
 * unbind, show a network-error alert and dismiss, or show a toast picked from the HTTP error body.
 * Each branch reads presenter.view at call time and does nothing when it is null.
 */
package app.coupon

import android.text.method.LinkMovementMethod
import android.widget.Toast
import androidx.core.text.HtmlCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.lorvarix.api.common.enums.CouponErrorType
import com.lorvarix.api.common.model.ErrorResponse
import com.lorvarix.api.common.model.Message
import com.lorvarix.comics.R
import com.lorvarix.library.core.LorvarixLocaleType
import extensions.visible
import java.io.IOException
import retrofit2.HttpException

// kinds 0 and 5 run on subscribe, 1 and 4 on the message list, the rest on errors
class CouponResultHandler(
	private val presenter : CouponPresenter,
	private val kind : Int
) : Function1<Any?, Unit> {
	/**
	 * The argument is cast by kind alone, so a kind paired with the wrong stream throws
	 * ClassCastException.
	 */
	override fun invoke(p1 : Any?) {
		when(kind) {
			0, 5 -> onSubscribe()
			1, 4 -> onMessages(p1 as List<*>)
			else -> onError(p1 as Throwable)
		}
	}
	
	private fun onSubscribe() {
		presenter.view?.bind()
	}
	
	private fun onMessages(list : List<*>) {
		when(kind) {
			1 -> presenter.view?.unbind()
			else -> {
				val view = presenter.view
				if(view != null) {
					// An empty list gives a null message and so an empty description.
					val message = list.firstOrNull() as Message?
					val description = message?.description ?: ""
					
					val couponDialog = view as CouponDialog
					val descriptionView = couponDialog.binding?.descriptionView ?: return
					
					// Only the Korea locale shows the description, rendered as legacy HTML; other
					// locales hide the view.
					if(couponDialog.locale.localeType == LorvarixLocaleType.KOREA) {
						descriptionView.visible = true
						descriptionView.text = HtmlCompat.fromHtml(
							description,
							HtmlCompat.FROM_HTML_MODE_LEGACY
						)
						// The link movement method makes links in the rendered HTML clickable.
						descriptionView.movementMethod = LinkMovementMethod.getInstance()
					} else {
						descriptionView.visible = false
					}
				}
			}
		}
	}
	
	private fun onError(throwable : Throwable) {
		when(kind) {
			2, 6 -> presenter.view?.unbind()
			3 -> {
				val view = presenter.view
				if(view != null) {
					val couponDialog = view as CouponDialog
					MaterialAlertDialogBuilder(couponDialog.context)
						.setMessage(R.string.common_network_error)
						.setPositiveButton(R.string.action_ok, null)
						.create()
						.show()
					// The dialog is dismissed right after the alert is shown, so the user is left
					// with only the alert.
					couponDialog.dismiss()
				}
			}
			else -> {
				val view = presenter.view
				if(view != null) {
					val couponDialog = view as CouponDialog
					// Any path that picks no specific string keeps this default.
					var messageRes = R.string.common_process_error
					if(throwable is HttpException) {
						try {
							val gson = Gson()
							// An empty body makes fromJson return null, so reading response.code
							// throws; the catch below then keeps the default message.
							val body = throwable.response()?.errorBody()?.string() ?: ""
							val response = gson.fromJson(body, ErrorResponse::class.java)
							val type = CouponErrorType.toErroType(response.code)
							// For example, 404 with NOT_FOUND gives the not-found text, 403 with
							// USED gives the used-already text, and 500 with any type keeps the
							// default.
							if(throwable.code() != 404 || type != CouponErrorType.NOT_FOUND) {
								if(throwable.code() == 403) {
									messageRes = when(type) {
										CouponErrorType.NOT_FOUND -> R.string.coupon_error_not_found
										CouponErrorType.USED -> R.string.coupon_error_used_already
										CouponErrorType.USED_IN_SAME_GROUP -> R.string.coupon_error_used_in_same_group
										CouponErrorType.EXPIRED -> R.string.coupon_error_expired
										CouponErrorType.REDEEM_BLOCK -> R.string.coupon_error_coupon_blocked
										CouponErrorType.ACCOUNT_BLOCK -> R.string.coupon_error_account_blocked
										else -> messageRes
									}
								}
							} else {
								messageRes = R.string.coupon_error_not_found
							}
						} catch(e : Exception) {
						}
						// A toast is shown whether or not the error body parsed.
						Toast.makeText(couponDialog.context, messageRes, Toast.LENGTH_SHORT).show()
					} else if(throwable == throwable as? IOException) {
						Toast.makeText(couponDialog.context, R.string.common_network_error, Toast.LENGTH_SHORT).show()
					} else {
						Toast.makeText(couponDialog.context, R.string.common_process_error, Toast.LENGTH_SHORT).show()
					}
				}
			}
		}
	}
}
