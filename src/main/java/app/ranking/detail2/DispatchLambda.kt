package app.ranking.detail2

import action.Action
import analytics.AnalyticsTracker
import android.view.MenuItem
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.comic.v_2
import callback.BackPressCallback
import com.lorvarix.api.common.model.RestrictionContent
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.api.common.service.ICommerceApi
import com.lorvarix.api.legacy.model.UserWithToken
import com.lorvarix.comics.R
import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import com.lorvarix.comics.view.auth.terms.TermsOfServiceAgreementFragment
import com.lorvarix.comics.worker.purchases.ConsumePendingPurchasesWorker
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.ui.appboy.AppboyContentCardsActivity
import com.lorvarix.ui.appboy.AppboyNewsFeedActivity
import com.lorvarix.ui.main.permissions.ElroZoActivity
import com.lorvarix.ui.restriction.RestrictionContentActivity
import com.lorvarix.ui.signup.SignUpActivity
import com.lorvarix.ui.signup.birthday.SignUpBirthdayFragment
import com.lorvarix.ui.signup.email.SignUpEmailFragment
import com.lorvarix.ui.signup.gender.SignUpGenderFragment
import com.lorvarix.ui.signup.password.SignUpPasswordFragment
import com.lorvarix.ui.signup.verification.SignUpVerificationCodeFragment
import app.databinding.g4_2
import gender.Gender
import app.reactive.x_2
import image.ImageUrlBuilder
import io.a1_2
import io.s0_2
import io.z0_2
import kotlin.jvm.internal.Lambda
import label.EventLabel
import media.ImageType
import payment.ConfirmResponseMapper
import payment.method.PaymentMethodAdapter
import billing.PaymentMethodItem
import paymentmethod.PaymentMethodViewModel
import purchase.ReceiptLambda
import purchase.RxFunctionAdapter
import app.billing.PlayReceipt
import restriction.RestrictionContentItem
import restriction.RestrictionContentMapper
import ro.k0_2
import screen.Screen
import settings.ToggleViewModel
import store.ValueStore
import app.pushsettings.ToggleBinding
import up.s1_2
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap

// Several lambda bodies in one class; caseIndex picks the body and captured is the value it closes over.
class DispatchLambda(val captured: Any?, val caseIndex: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The result depends on caseIndex; cases that only act on captured return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return callBy(p1)
    }

    fun onToggleChanged(b1: Boolean?) {
        when (caseIndex) {
            10 -> {
                // A null value leaves the toggle unchanged.
                if (b1 != null) {
                    val binding = (captured as ToggleBinding)
                    binding.toggle.setChecked(b1)
                }
            }
            else -> {
                (captured as ToggleViewModel).checked.value = true
            }
        }
    }

    fun onMenuItemSelected(item: MenuItem) {
        when (caseIndex) {
            // Menu items other than the close item are ignored.
            4 -> if (item.itemId == R.id.menu_appboy_news_feed_close) (captured as AppboyNewsFeedActivity).onBackPressedDispatcher.onBackPressed()
            3 -> if (item.itemId == R.id.menu_appboy_content_cards_close) (captured as AppboyContentCardsActivity).onBackPressedDispatcher.onBackPressed()
            else -> if (item.itemId == R.id.sign_up_menu_skip_item) {
                val f = captured as SignUpGenderFragment
                // Skipping records GENDER_NONE before the skip is tracked.
                f.selectGender(Gender.GENDER_NONE)
                val context = f.context
                f.tracker.trackSkip(context)
            }
        }
    }

    private fun callBy(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val state = p1 as CoroutineState
                // Only a Success state dismisses the dialog. dismissAllowingStateLoss lets this
                // run even after the host has saved its state.
                if (state is CoroutineState.Success<*>) {
                    (captured as StateDialogFragment).dismissAllowingStateLoss()
                }
                return Unit
            }
            1 -> {
                val playReceipt = p1 as PlayReceipt
                // An empty receipt id skips the confirm call, and the receipt is returned through
                // x_2.i unchanged.
                return if (playReceipt.receiptId.length > 0) {
                    val worker = captured as ConsumePendingPurchasesWorker
                    val commerceApi = worker.commerceApi
                    val userViewModel = worker.userViewModel
                    val token = userViewModel.authToken()
                    val userViewModel2 = worker.userViewModel
                    val userId = userViewModel2.userId()
                    val receiptId = playReceipt.receiptId
                    // Only receiptData and signature go in the parameter map; token, user id and
                    // receipt id are passed as separate arguments.
                    val parameterMap = hashMapOf(
                        Pair("receiptData", playReceipt.receiptData),
                        Pair("signature", playReceipt.signature)
                    )
                    (commerceApi.service as ICommerceApi).confirm(
                        token.toTokenString(),
                        userId,
                        receiptId,
                        parameterMap
                    ).h(RxFunctionAdapter(0, ConfirmResponseMapper.INSTANCE)).e(RxFunctionAdapter(11, ReceiptLambda(playReceipt, 1))).k(RxFunctionAdapter(20, ReceiptLambda(playReceipt, 2)))
                } else {
                    x_2.i(playReceipt)
                }
            }
            2 -> {
                val destinationId = p1 as String
                (captured as ValueStore).put(destinationId)
                // Always emits true once the value is stored.
                return x_2.i(true)
            }
            3 -> {
                onMenuItemSelected(p1 as MenuItem)
                return Unit
            }
            4 -> {
                onMenuItemSelected(p1 as MenuItem)
                return Unit
            }
            5 -> {
                val selectedItem = p1 as PaymentMethodItem
                val adapter = captured as PaymentMethodAdapter
                (adapter.items as Iterable<PaymentMethodItem>).forEach { item ->
                    item.selected = (item.paymentMethod.id == selectedItem.paymentMethod.id)
                }
                // A full refresh is used because any row's selected flag may have changed.
                adapter.notifyDataSetChanged()
                val l = adapter.onItemSelected
                // When no listener is set, the selection only updates the list.
                l?.invoke(selectedItem.paymentMethod)
                return Unit
            }
            6 -> {
                val option = p1 as PaymentMethod
                val vm = captured as PaymentMethodViewModel
                vm.title.set(option.title)
                vm.description.set(option.description)
                // Agreement and expansion are reset each time a payment method is chosen.
                vm.isAgreed.set(false)
                vm.isExpanded.set(false)
                // Info, notice and terms are shown only when the locale is not KOREA.
                val isNonKorean = (vm.locale.localeType() != LorvarixLocaleType.KOREA)
                vm.showInfo.set(isNonKorean)
                vm.showNotice.set(isNonKorean)
                vm.showTerms.set(isNonKorean)
                return Unit
            }
            7 -> {
                val position = (p1 as Number).toInt()
                val binding = (captured as ElroZoActivity).binding
                // Before the binding exists, the scroll request is dropped.
                if (binding != null) {
                    val recyclerView: RecyclerView? = binding.recyclerView
                    recyclerView?.smoothScrollToPosition(position)
                }
                return Unit
            }
            8 -> {
                val e = p1 as Throwable?
                if (e != null) {
                    val activity = captured as RestrictionContentActivity
                    // The last argument is true only when the adapter holds no items.
                    activity.showError(activity, e, (activity.adapter.value.itemCount == 0))
                }
                return Unit
            }
            9 -> {
                val (contents, genres) = p1 as Pair<*, *>
                val mapper = captured as RestrictionContentMapper
                val list = (contents as List<RestrictionContent>).map {
                    val id = it.id
                    val title = it.title
                    // joinToString uses ", " by default, so authors A and B become "A, B".
                    val author = it.authors.joinToString { author -> author.name }
                    // Only the content's first genre id is looked up. With no match the genre name
                    // is empty.
                    val g = (genres as List<Genre>).firstOrNull { genre -> genre.id == it.genres.firstOrNull() ?: "" }
                    val genre = g?.name ?: ""
                    val badge = it.badges
                    val image = ImageUrlBuilder(2)
                    image.host(mapper.server.imageHost())
                    image.content(it.contentType, it.contentId.toString(), updatedAt = it.updatedAt, imageType = ImageType.TALL)
                    RestrictionContentItem(id, title, author, genre, badge, image.build(), it.targetUrl, it.locale, it.alias,
                        it.updatedAt)
                }
                return list
            }
            10 -> {
                onToggleChanged(p1 as Boolean?)
                return Unit
            }
            11 -> {
                val userWithToken = captured as UserWithToken
                val id = userWithToken.user.id
                val email = userWithToken.user.email
                return x_2.i(Pair(id, email))
            }
            12 -> {
                val callback = p1 as BackPressCallback
                // If tracking or proceed throws, the activity is finished instead.
                runCatching {
                    val activity = captured as SignUpActivity
                    val navHostFragment =
                        activity.supportFragmentManager.findFragmentById(R.id.sign_up_container) as?
                                NavHostFragment
                    navHostFragment?.let { fragment ->
                        fragment.childFragmentManager.fragments.firstOrNull()?.let {
                            // Only the first child fragment of the nav host is tracked.
                            when (it) {
                                is SignUpEmailFragment -> it.tracker.trackClose(activity)
                                is SignUpPasswordFragment -> it.tracker.trackClose(activity)
                                is SignUpBirthdayFragment -> it.tracker.trackClose(activity)
                                is SignUpGenderFragment -> it.tracker.trackClose(activity)
                                is SignUpVerificationCodeFragment -> it.tracker.trackClose(activity)
                                is TermsOfServiceAgreementFragment -> AnalyticsTracker.track(activity, Screen.TermsOfServiceAgreement,
                                    Action.Click, EventLabel("닫기", 0))
                            }
                        }
                    }
                    // proceed runs after tracking, and also when no nav host or child fragment is
                    // found.
                    callback.proceed()
                }.onFailure {
                    (captured as SignUpActivity).finish()
                }
                return Unit
            }
            13 -> {
                onMenuItemSelected(p1 as MenuItem)
                return Unit
            }
            14 -> {
                onToggleChanged(p1 as Boolean?)
                return Unit
            }
            15 -> {
                val item = p1 as BaseEpisode
                val collection = captured as Collection<*>?
                return !(collection != null && collection.contains(item.id))
            }
            16 -> {
                // Printing the collection itself as an element would recurse, so a placeholder is
                // used.
                return if ((p1 === captured)) "(this Collection)" else p1.toString()
            }
            17 -> {
                val str = p1 as String
                (captured as ArrayList<String>).add(str)
                return Unit
            }
            18 -> return matchesDeclaration(p1 as fo.d_2)
            19 -> {
                val module = p1 as fo.e0_2
                return module.d().h((captured as co.k_2).v(), s1_2.INVARIANT)
            }
            20 -> {
                // Skips synthetic methods and, on enums, the generated values() and valueOf(String)
                val method = p1 as Method
                return if (!method.isSynthetic) {
                    // The enum name checks apply only when h() holds; otherwise every
                    // non-synthetic method is kept.
                    if ((captured as lo.q).h()) {
                        val isEnumMember = when (method.name) {
                            "values" -> method.parameterTypes.size == 0
                            "valueOf" -> Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                            else -> false
                        }
                        !isEnumMember
                    } else true
                } else false
            }
            21 -> {
                return matchesDeclaration(p1 as fo.d_2)
            }
            22 -> {
                // Among entries keyed by this name or its parent, takes the one closest to the name
                val receiver = p1 as dp.c_2
                val map = (captured as no.h0_2).b
                val matching = map.filterKeys { key -> receiver == key || (if (receiver.d()) null else receiver.e()) == key }
                    .takeIf { it.isNotEmpty() }
                // The key with the shortest b() length wins; on a tie, the first entry found is
                // kept.
                val entry = matching?.entries?.minByOrNull { kotlin.jvm.internal.b0_2.S1(it.key, receiver).b().length }
                return entry?.value
            }
            23 -> {
                val annotation = p1 as uo.a_2
                val context = captured as qo.c_2
                return oo.c_2.b(context.c, annotation, context.e)
            }
            24 -> {
                val typeParameter = p1 as lo.e0_2
                val resolver = captured as qo.e_2
                val index = resolver.f[typeParameter]
                // A type parameter missing from f yields null.
                if (index != null) {
                    val context = resolver.c
                    val childContext = g4_2(context.c as qo.a_2, resolver, context.e as fn.e_2)
                    val owner = resolver.d
                    // The stored index is offset by resolver.e: with e = 2 and index 1, position 3
                    // is used.
                    return k0_2(li.d_2.L(childContext, owner.annotations), typeParameter, resolver.e + index, owner)
                }
                return null
            }
            25 -> {
                // Skips toString, hashCode and equals(Object) declared on interfaces
                val f = p1 as lo.z_2
                // Members rejected by the predicate are excluded before the name checks.
                return if ((captured as ro.a_2).b.invoke(f) as Boolean) {
                    val method = f.c() as Method
                    val isObjectMethod = lo.q(method.declaringClass).a.isInterface &&
                            when (f.d().b()) {
                                "toString" -> f.h().isEmpty()
                                "hashCode" -> f.h().isEmpty()
                                "equals" -> {
                                    // singleOrNull gives null for equals with zero or several
                                    // parameters, so those are not treated as the Object method.
                                    val parameterType = (f.h().singleOrNull() as lo.f0_2?)?.a as? uo.i_2
                                    if (parameterType == null) {
                                        false
                                    } else {
                                        val classifier = (parameterType as lo.s_2).b
                                        classifier is uo.g_2 && (classifier as lo.q).d().b() == "java.lang.Object"
                                    }
                                }
                                else -> false
                            }
                    !isObjectMethod
                } else false
            }
            26 -> {
                val owner = captured as ro.i_2
                return ro.o_2(owner.m, owner,
                    owner.k,
                    owner.l != null,
                    owner.t)
            }
            27 -> {
                val jvmBytecodeOut = p1 as vo.p_2
                (captured as np.l_2)
                // The class name is given in slash-separated internal form.
                jvmBytecodeOut.b("java/util/".plus("Spliterator"), vo.j_2.b, vo.j_2.b)
                return Unit
            }
            28 -> {
                val v = p1 as fo.d_2
                return (captured as z0_2).h.let { v.x()[it] as a1_2 }.type
            }
        }
        // Collects the annotations of the class's methods, constructors and fields by reflection
        val kotlinClass = p1 as wo.e0_2
        val loader = captured as wo.g_2
        val map = HashMap<wo.h0_2, Any>()
        val map2 = HashMap<wo.h0_2, Any>()
        val map3 = HashMap<wo.h0_2, Any>()
        // The visitor is given map and map2; map3 goes to the result as created here.
        val visitor = wo.e_2(loader, map, map2)
        val klass = (kotlinClass as ko.c_2).a
        for (method in klass.declaredMethods) {
            val name = dp.g_2.e(method.name)
            val builder = StringBuilder("(")
            for (parameterType in method.parameterTypes) {
                builder.append(lo.d_2.b(parameterType))
            }
            // Parameter descriptors are appended with no separator, in the JVM "(params)return"
            // form.
            val methodDescriptor = builder.append(")").append(lo.d_2.b(method.returnType)).toString()
            val info = visitor.a(name, methodDescriptor)
            for (annotation: Annotation in method.declaredAnnotations) {
                kotlin.jvm.internal.k_2.S(info, annotation)
            }
            val parameterAnnotations = method.parameterAnnotations
            for (i in parameterAnnotations.indices) {
                for (annotation: Annotation in parameterAnnotations[i]) {
                    val c = annotation.annotationClass.java
                    val u = lo.d_2.a(c)
                    // The parameter index i is passed with each annotation so it is recorded
                    // against that parameter.
                    val innerInfo = info.c(i, u, ko.a_2(annotation))
                    // When c returns null, this annotation's members are not recorded.
                    if (innerInfo != null) {
                        kotlin.jvm.internal.k_2.T(innerInfo, annotation, c)
                    }
                }
            }
            // Called once per method, after its own and its parameters' annotations have been
            // added.
            info.a()
        }
        for (constructor in klass.declaredConstructors) {
            val decl = dp.i_2.e
            val builder = StringBuilder("(")
            for (parameterType in constructor.parameterTypes) {
                builder.append(lo.d_2.b(parameterType))
            }
            // A constructor's descriptor always ends in V because constructors return void.
            val constructorMethod = builder.append(")V").toString()
            val inf = visitor.a(decl, constructorMethod)
            for (annotation: Annotation in constructor.declaredAnnotations) {
                kotlin.jvm.internal.k_2.S(inf, annotation)
            }
            val parameterAnnotations = constructor.parameterAnnotations
            if (parameterAnnotations.isNotEmpty()) {
                // Reflection can report fewer annotation arrays than parameter types. Indices are
                // shifted so each array lines up with its real parameter: with 3 types and 2
                // arrays, start is 1 and array 0 maps to parameter 1.
                val start = constructor.parameterTypes.size - parameterAnnotations.size
                for (i in parameterAnnotations.indices) {
                    for (annotation: Annotation in parameterAnnotations[i]) {
                        val c = annotation.annotationClass.java
                        val u = lo.d_2.a(c)
                        val innerInfo = inf.c(i + start, u, ko.a_2(annotation))
                        if (innerInfo != null) {
                            kotlin.jvm.internal.k_2.T(innerInfo, annotation, c)
                        }
                    }
                }
            }
            // Called once per constructor, after all its annotations have been added.
            inf.a()
        }
        for (field in klass.declaredFields) {
            val name = dp.g_2.e(field.name)
            val fieldDescriptor = lo.d_2.b(field.type)
            val fieldSignature = v_2.o(name.b(), fieldDescriptor)
            val inf = wo.d_2(visitor, fieldSignature)
            for (annotation: Annotation in field.declaredAnnotations) {
                kotlin.jvm.internal.k_2.S(inf, annotation)
            }
            // Called once per field, after all its annotations have been added.
            inf.a()
        }
        return wo.a_2(map, map2, map3)
    }

    fun matchesDeclaration(declaration: fo.d_2): Boolean {
        // Case 18 matches on the owner of a declaration; every other case matches on the captured
        // value.
        return when (caseIndex) {
            18 -> {
                // Only DECLARATION kinds can match in case 18.
                if (declaration.kind == fo.c_2.DECLARATION) {
                    val owner = declaration.e_5() as fo.g_2
                    eo.d_2.j.containsKey(gp.f_2.g(owner))
                } else false
            }
            else -> {
                no.r0_2.j.containsKey(kotlin.jvm.internal.b0_2.H(captured as s0_2))
            }
        }

    }
}
