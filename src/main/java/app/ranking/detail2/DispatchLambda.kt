/*
 * Packs several unrelated callbacks behind one single-argument function, and caseIndex chooses
 * which one runs on each call. The cases cover confirming a Play purchase receipt through the
 * commerce API as an Rx Single, keeping payment-method selection in step between an adapter and
 * its listener, and resetting a payment form's agreement flags. Other cases scroll a list, report
 * restriction-content errors, map restriction contents and genres into list items, and build small
 * predicates, renderers and collectors. No state is shared between cases apart from the captured
 * object each case reads or changes.
 */
package app.ranking.detail2

import androidx.recyclerview.widget.RecyclerView
import app.api.CommerceApiHolder
import app.auth.UserSessionRepository
import app.binding3.imageHost
import com.lorvarix.api.common.model.RestrictionContent
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.api.common.service.ICommerceApi
import com.lorvarix.api.legacy.model.UserWithToken
import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import com.lorvarix.comics.worker.purchases.ConsumePendingPurchasesWorker
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.ui.main.permissions.ElroZoActivity
import com.lorvarix.ui.restriction.RestrictionContentActivity
import io.reactivex.Single
import image.ImageRequestBuilder as ImageUrlBuilder
import kotlin.jvm.internal.Lambda
import image.ImageScaleType as ImageType
import payment.ConfirmResponseMapper
import payment.method.PaymentMethodAdapter
import billing.PaymentMethodItem
import billing.PaymentViewModel as PaymentMethodViewModel
import app.billing3.ReceiptCallback as ReceiptLambda
import app.billing3.CallbackWrapper as RxFunctionAdapter
import app.billing.PlayReceipt
import app.comics.content.ContentListItem as RestrictionContentItem
import app.comics.content.ContentTransformer as RestrictionContentMapper
import java.util.ArrayList

// Several lambda bodies in one class; caseIndex picks the body and captured is the value it closes over.
class DispatchLambda(val captured: Any?, val caseIndex: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The result type depends on the case: a Single, Unit, a list, a Boolean, a String, or null
     * when caseIndex matches no branch.
     */
    override fun invoke(p1: Any?): Any? {
        return callBy(p1)
    }

    /**
     * Each branch casts p1 and captured to the types it expects. If they don't match caseIndex,
     * the cast throws ClassCastException before any work is done.
     */
    private fun callBy(p1: Any?): Any? {
        when (caseIndex) {
            1 -> {
                val playReceipt = p1 as PlayReceipt
                // An empty payment id skips the confirm call, and the receipt is returned through
                // Single.just unchanged.
                return if (playReceipt.paymentId.length > 0) {
                    // The worker supplies both the API holder and the session, and the bearer
                    // token and user id are read from it before the request is sent.
                    val worker = captured as ConsumePendingPurchasesWorker
                    val commerceApi = worker.purchaseRepository as CommerceApiHolder
                    val userViewModel = worker.userViewModel as UserSessionRepository
                    val token = userViewModel.getAuthToken()
                    val userViewModel2 = worker.userViewModel as UserSessionRepository
                    val userId = userViewModel2.getUserId()
                    val receiptId = playReceipt.paymentId
                    // The request body holds only the raw purchase record and the signature, under
                    // the keys receiptData and signature. The response then goes through
                    // ConfirmResponseMapper, a receipt-bound callback runs on error (doOnError
                    // passes the error on unchanged), and a final receipt-bound map shapes the
                    // emitted value.
                    val parameterMap = hashMapOf(
                        Pair("receiptData", playReceipt.rawPurchaseRecord),
                        Pair("signature", playReceipt.signature)
                    )
                    (commerceApi.service as ICommerceApi).confirm(
                        token.bearerToken,
                        userId,
                        receiptId,
                        parameterMap
                    ).map(RxFunctionAdapter(0, ConfirmResponseMapper.INSTANCE)).doOnError(RxFunctionAdapter(11, ReceiptLambda(playReceipt, 1))).map(RxFunctionAdapter(20, ReceiptLambda(playReceipt, 0)))
                } else {
                    Single.just(playReceipt)
                }
            }
            5 -> {
                val selectedItem = p1 as PaymentMethodItem
                // Every item whose payment method id equals the tapped one is marked selected and
                // all others are cleared. Two items sharing an id would both end up selected.
                val adapter = captured as PaymentMethodAdapter
                (adapter.items as Iterable<PaymentMethodItem>).forEach { item ->
                    item.selected = (item.paymentMethod.id == selectedItem.paymentMethod.id)
                }
                // A full refresh is used because any row's selected flag may have changed.
                adapter.notifyDataSetChanged()
                val listener = adapter.onItemClick
                // The listener is optional; when it is null the selection still updates but nobody
                // is notified.
                listener?.invoke(selectedItem.paymentMethod)
                return Unit
            }
            6 -> {
                val option = p1 as PaymentMethod
                val vm = captured as PaymentMethodViewModel
                // The label and description come from the chosen method, and every agreement and
                // expansion flag is cleared before the locale defaults below are applied.
                vm.methodName.set(option.label)
                vm.methodDescription.set(option.description)
                vm.isAllAgreed.set(false)
                vm.isRequiredAgreeChecked.set(false)
                vm.isExpanded.set(false)
                // Policy, collecting and save-method boxes start checked only when the locale is not KOREA.
                val isNonKorean = (vm.comic.getLocaleType() != LorvarixLocaleType.KOREA)
                vm.isAgreePolicyChecked.set(isNonKorean)
                vm.isAgreeCollectingChecked.set(isNonKorean)
                vm.isSaveMethodChecked.set(isNonKorean)
                return Unit
            }
            7 -> {
                // If the binding or its recycler list is null, the call is silently ignored and
                // nothing scrolls.
                val position = (p1 as Number).toInt()
                val binding = (captured as ElroZoActivity).binding
                if (binding != null) {
                    val recyclerView: RecyclerView? = binding.recyclerList
                    recyclerView?.smoothScrollToPosition(position)
                }
                return Unit
            }
            8 -> {
                // A null throwable does nothing. The second argument is true only for an empty
                // list, so itemCount 0 gives true and 5 gives false.
                val e = p1 as Throwable?
                if (e != null) {
                    val activity = captured as RestrictionContentActivity
                    with(activity) { activity.showError(e, (activity.itemsHolder.itemCount == 0)) }
                }
                return Unit
            }
            9 -> {
                val (contents, genres) = p1 as Pair<*, *>
                val mapper = captured as RestrictionContentMapper
                // The output keeps the order and size of the contents list, with one item per
                // content.
                val list = (contents as List<RestrictionContent>).map {
                    val id = it.id
                    val title = it.title
                    // Authors are joined with the default ", " separator, so authors A and B
                    // become "A, B".
                    val author = it.authors.joinToString { author -> author.name }
                    // Only the content's first genre id is matched. When the content lists no
                    // genres, an empty string is compared instead, and an unmatched genre leaves
                    // the label blank.
                    val matchedGenre = (genres as List<Genre>).firstOrNull { genre -> genre.id == it.genres.firstOrNull() ?: "" }
                    val genre = matchedGenre?.label ?: ""
                    val badge = it.badges
                    // The host comes from the mapper's server, and the path is built from content
                    // type, content id, update time and the TALL scale.
                    val image = ImageUrlBuilder(2)
                    image.host(mapper.server.imageHost())
                    image.appendPath(it.contentType, it.contentId.toString(), null, it.updatedAt, ImageType.TALL)
                    RestrictionContentItem(id, title, author, genre, badge, image.build(), it.targetUrl, it.locale, it.alias,
                        it.updatedAt)
                }
                return list
            }
            11 -> {
                val userWithToken = captured as UserWithToken
                // p1 is ignored; the pair is built only from the captured user.
                val id = userWithToken.user.id
                val email = userWithToken.user.email
                return Single.just(Pair(id, email))
            }
            15 -> {
                val item = p1 as BaseEpisode<*>
                // Returns true when the episode id is absent from the collection, and also when
                // the collection itself is null.
                val collection = captured as Collection<*>?
                return !(collection != null && collection.contains(item.id))
            }
            16 -> {
                // An identity check, not equals, so only the very collection itself is printed as
                // the placeholder.
                return if ((p1 === captured)) "(this Collection)" else p1.toString()
            }
            17 -> {
                // Strings are appended in call order and duplicates are kept.
                val str = p1 as String
                (captured as ArrayList<String>).add(str)
                return Unit
            }
        }
        // Reached for any caseIndex without a branch, for example 2 or 10.
        return null
    }
}
