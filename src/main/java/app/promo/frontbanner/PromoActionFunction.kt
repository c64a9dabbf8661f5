package app.promo.frontbanner

import android.net.Uri

import androidx.appcompat.widget.AppCompatTextView

import com.lorvarix.api.common.model.PromotionBanner
import com.lorvarix.comics.R
import com.lorvarix.library.data.isms.di.TransferAgreementRepositoryModule
import com.lorvarix.library.data.remote.isms.di.TransferAgreementRemoteApiModule
import com.lorvarix.library.data.remote.isms.di.TransferAgreementRemoteDataSourceModule
import com.lorvarix.library.domain.genre.di.GetGenresActivityModule
import com.lorvarix.library.domain.isms.di.SetTransferAgreementStateModule
import com.lorvarix.ui.proxy.CallaNorProxyActivity
import com.lorvarix.ui.restriction.RestrictionContentActivity
import com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity
import com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity
import com.lorvarix.ui.signup.SignUpActivity
import com.lorvarix.ui.signup.complete.SignUpCompleteFragment
import com.lorvarix.ui.splash.ServiceErrorActivity
import com.lorvarix.ui.splash.SplashActivity
import com.lorvarix.ui.webview.CustomerSupportActivity

import java.lang.reflect.Modifier

import kotlin.jvm.internal.Lambda

import agreement.PromoTransferHost
import app.webview2.ImageChooserAction
import app.module.RepositoryModule
import app.eltetec.component
import factory.ComponentFactory
import app.permission.PermissionAgreeHeaderViewHolder
import settings2.AccountSettingsIntents
import launch.ServiceContainerDi7
import modules.ModuleSelector
import app.elrozo.StoragePermission
import permissions.requestPermissionsFor
import proxy.ScreenModule
import app.di.providers.ServiceHolder
import registration.SignUpStepComponent
import genre.GenreComponent
import app.signin.SocialAccountViewModel
import app.account3.AccountTokenSubscriber
import app.transfer.TransferAgreementComponent
import app.di3.ServiceContainer

import co.p_2
import eo.h_2
import fo.v0_2
import app.di7.d_2
import np.n_2
import up.e1_2
import app.module.data.h0_2
import app.module.data.i0_2
import app.module.data.j0_2
import app.module.data.k0_2
import app.module.data.l0_2
import app.module.data.m0_2
import app.module.data.n1_2
import app.module.data.p1_2
import app.module.data.r1_2
import app.module.data.u1_2

/**
 * Shared zero-argument function whose behaviour is selected by [kind] and applied to [target].
 */
class PromoActionFunction(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Kind 9 pops the back stack of the fragment's activity, and does nothing once the fragment is
     * detached and activity is null. Every other kind asks for read-storage permission before
     * opening the image chooser.
     */
    fun runAction() {
        when (kind) {
            9 -> (target as SignUpCompleteFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            else -> {
                val activity = target as CustomerSupportActivity
                activity.requestPermissionsFor(
                    StoragePermission.READ_EXTERNAL_STORAGE,
                    ImageChooserAction(activity, 2),
                )
            }
        }
    }

    /**
     * Each kind expects its own target type, so a kind paired with the wrong target throws
     * ClassCastException. Kinds 9 and 12 only have side effects and return Unit. Any kind above 28
     * falls to the last branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> Uri.parse((target as PromotionBanner).targetUrl)
            // Returns null instead of a component when the host has no context or the context
            // yields no parent component.
            1 -> (target as PromoTransferHost).context?.component()?.let { parent ->
                TransferAgreementComponent(
                    ComponentFactory(),
                    SetTransferAgreementStateModule(),
                    TransferAgreementRepositoryModule(),
                    TransferAgreementRemoteApiModule(),
                    TransferAgreementRemoteDataSourceModule(),
                    parent,
                )
            }
            2 -> (target as PermissionAgreeHeaderViewHolder).itemView.findViewById<AppCompatTextView>(
                R.id.permission_agreement_permission_header
            )
            3 -> (target as CallaNorProxyActivity).component().let {
                ServiceHolder(
                    it,
                )
            }
            4 -> (target as RestrictionContentActivity).component().let {
                GenreComponent(
                    ScreenModule(3),
                    GetGenresActivityModule(),
                    it,
                )
            }
            5 -> (target as AccountDeletionSettingsActivity).component().let {
                RepositoryModule(
                    ScreenModule(9),
                    it,
                )
            }
            6 -> (target as AccountEmailVerificationSettingsActivity).component().let {
                ServiceContainer(
                    ScreenModule(16),
                    it,
                )
            }
            7 -> (target as SocialAccountViewModel).let {
                d_2.Z(
                    AccountTokenSubscriber(
                        it.accountManager,
                        it.server,
                    )
                )
            }
            8 -> (target as SignUpActivity).component().let {
                SignUpStepComponent(
                    it,
                )
            }
            // Side-effect kinds go through runAction, which switches on the same kind.
            9 -> {
                runAction()
                Unit
            }
            10 -> (target as ServiceErrorActivity).component().let {
                ServiceContainerDi7(
                    it,
                )
            }
            11 -> (target as SplashActivity).component().let {
                AccountSettingsIntents(
                    ModuleSelector(21),
                    it,
                )
            }
            12 -> {
                runAction()
                Unit
            }
            13 -> (target as Array<*>).iterator()
            14 -> (target as Iterable<*>).iterator()
            15 -> r1_2.a((target as zn.e0_2).a())
            16 -> h0_2(target as i0_2)
            17 -> j0_2(target as k0_2)
            18 -> l0_2(target as m0_2)
            19 -> (target as p1_2).c.upperBounds.map {
                n1_2(it, null)
            }
            20 -> memberScope()
            // The initializer runs at most once. The field is cleared after a successful call, so
            // a second call throws the AssertionError. If the initializer itself throws, the field
            // stays set.
            21 -> (target as eo.j_2).let { settings ->
                val initializer = settings.f
                    ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val builtIns = initializer.invoke() as h_2
                settings.f = null
                builtIns
            }
            22 -> memberScope()
            23 -> (target as go.j_2).let { pair ->
                pair.a.j(pair.b).g()
            }
            // Order is fixed: the holder's own entry first, then "under-migration:…" only when b
            // is non-null, then one "@key:value" per map entry in iteration order. A map with 2
            // entries and a null b gives 3 strings.
            24 -> (target as no.b0_2).let { holder ->
                buildList {
                    add(holder.a.a())
                    holder.b?.let { add("under-migration:${it.a()}") }
                    for ((key, value) in holder.c) {
                        add("@$key:${(value as no.j0_2).a()}")
                    }
                }.toTypedArray()
            }
            25 -> annotationArguments()
            26 -> annotationArguments()
            // Entries that produce no scope are skipped, so the array can be shorter than the map
            // or empty.
            27 -> (target as ro.d_2).let { holder ->
                val values = (d_2.t0(holder.c.k, ro.r_2.o[0]) as Map<*, *>).values
                val scopes = ArrayList<sp.r_2>()
                for (entry in values) {
                    val scope = (holder.b.c as qo.a_2).d.a(holder.c, entry as wo.e0_2)
                    if (scope != null) {
                        scopes.add(scope)
                    }
                }
                @Suppress("UNCHECKED_CAST")
                (u1_2.b0(scopes) as Collection<n_2>).toTypedArray()
            }
            // Builds a configured copy and leaves the source unchanged. Only fields holding an
            // sn.a_2 are carried over. All other fields keep the fresh instance's defaults.
            28 -> (target as fp.y_2).let { self ->
                val configure = fp.v_2.g
                val source = self.a
                val copy = fp.e0_2()
                // Copies every non-static delegated option of the source into the fresh instance.
                for (field in fp.e0_2::class.java.declaredFields) {
                    // Static fields belong to the class, not to either instance, so they are never
                    // copied.
                    if ((field.modifiers and Modifier.STATIC) == 0) {
                        field.isAccessible = true
                        val property = field.get(source) as? sn.a_2
                        if (property != null) {
                            field.name.startsWith("is")
                            val owner = fp.e0_2::class
                            var getterSuffix = field.name
                            if (getterSuffix.isNotEmpty()) {
                                getterSuffix = "${getterSuffix[0].uppercaseChar()}${getterSuffix.substring(1)}"
                            }
                            kotlin.jvm.internal.r_2(owner, field.name, "get$getterSuffix")
                            field.set(copy, copy.p(property.c))
                        }
                    }
                }
                // configure sees the copied values, and the copy's flag is set only after
                // configure returns.
                configure.invoke(copy)
                copy.a = true
                fp.y_2(copy)
            }
            else -> (target as e1_2).type
        }
    }

    /**
     * Never returns null. When no value can be derived the result is an empty map, otherwise it
     * holds a single entry.
     */
    fun annotationArguments(): Map<*, *> {
        return when (kind) {
            25 -> {
                val descriptor = (target as oo.j_2).d
                val enumDescriptor = descriptor as? uo.k_2
                // Descriptors that are not uo.k_2 give no mapping, and neither does a name missing
                // from the lookup. Both end in an empty map.
                val mapped = enumDescriptor?.let {
                    oo.e_2.b_3[dp.g_2.e((it as lo.v_2).b.name).b()] as go.m_2?
                }
                val value = mapped?.let {
                    ip.h_2(dp.b.l(p_2.v), dp.g_2.e(it.name))
                }
                value?.let { mapOf(oo.c_2.c to it) } ?: emptyMap<Any?, Any?>()
            }
            else -> {
                val descriptor = (target as oo.k_2).d
                val value = when (descriptor) {
                    is uo.e_2 -> oo.e_2.a((descriptor as lo.h_2).a())
                    is uo.k_2 -> oo.e_2.a(kotlin.jvm.internal.b0_2.S0(descriptor))
                    else -> null
                }
                value?.let { mapOf(oo.c_2.b_3 to it) } ?: emptyMap<Any?, Any?>()
            }
        }
    }

    /**
     * Kind 20 reads from fo.e0_2. Every other kind, 22 in practice, invokes the v0_2 function with
     * its stored argument.
     */
    fun memberScope(): n_2 {
        return when (kind) {
            20 -> ((target as fo.e0_2).d0(co.q.h) as io.a0_2).i
            else -> (target as v0_2).let { it.b.invoke(it.c) as n_2 }
        }
    }
}
