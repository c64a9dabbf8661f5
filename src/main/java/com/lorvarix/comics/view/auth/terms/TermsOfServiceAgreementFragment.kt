/*
 * Shows the terms-of-service agreement screen. onAttach injects the dependencies, and a
 * TermsViewModel built from the injected factory is bound to the layout. onViewCreated wires each
 * row to a plain click listener or a click flow. The flows are collected in the view lifecycle
 * scope, so they stop when the view is destroyed, and the binding is cleared in onDestroyView.
 * mediatorState is observed through AgreementStateAction, and a ScreenTracker for
 * SignUpAgreementRoute is notified on each resume.
 */
package com.lorvarix.comics.view.auth.terms

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import auth.ArtistNavigator
import app.databinding.TermsOfServiceBindingBase as TermsOfServiceAgreementFragmentBinding
import app.di2.ComponentProvider as ComponentHolder
import app.terms.TermsViewModel
import app.terms.inject
import app.comic4.ServerEnvironment
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.menu.ToolbarMenuProvider
import app.navigation.SignUpAgreementRoute
import app.binding2.LocalePreferences
import reactivecircus.flowbinding.android.view.clicks
import state.AgreementStateAction
import app.terms.DisagreeDialogCoroutine
import app.terms.OpenPrivacyEventCoroutine
import app.terms.OpenPrivacyPolicyCoroutine
import app.terms.OpenWebBrowserCoroutine
import app.terms.TermsClickListener
import app.terms.TermsFragmentAction
import app.inapp.view.ScreenTracker
import util.asClickFlow

class TermsOfServiceAgreementFragment: Fragment() {
    companion object {
        const val defaultRequestCode = 0
    }

    private val presenter = ScreenTracker(SignUpAgreementRoute.INSTANCE)
    private val tracker = ArtistNavigator(25)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var server: ServerEnvironment
    @Inject
    lateinit var locale: LocalePreferences

    internal var binding: TermsOfServiceAgreementFragmentBinding? = null

    /**
     * Lazy, so TermsFragmentAction(this, 0) is invoked only on first access in onAttach. A null
     * result skips injection.
     */
    private val componentHolder: Lazy<ComponentHolder?> = lazy { TermsFragmentAction(this, 0)() as ComponentHolder? }

    /**
     * Created on first access from viewModelFactory, so it must not be read before onAttach has
     * injected the factory. The JVM getter name keeps it from clashing with the public
     * getViewModel below.
     */
    @get:JvmName("getTermsViewModel") private val viewModel: TermsViewModel by viewModels { viewModelFactory }

    fun getViewModel(): TermsViewModel = viewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields are set before every later lifecycle
        // step.
        componentHolder.value?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding receives the ViewModel and the view lifecycle owner, so LiveData-bound views
        // update only while this view exists.
        binding = TermsOfServiceAgreementFragmentBinding.inflate(LayoutInflater.from(context), container, false).apply {
            viewModel = this@TermsOfServiceAgreementFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive its view. requireBinding throws after this
        // point.
        binding = null
    }

    override fun onResume() {
        presenter.trackFragment(this)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The menu provider that follows is tied to the view lifecycle and active only while
        // RESUMED. Casting context to MenuHost throws if the host does not implement it.
        super.onViewCreated(view, savedInstanceState)
        (context as MenuHost).addMenuProvider(ToolbarMenuProvider(
            null,
            TermsFragmentAction(this, 1),
            null,
            11),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED)
        // Each block pairs a click listener on a layout, told apart by the listener's number, with
        // a click flow on an action view. Each flow is launched in
        // viewLifecycleOwner.lifecycleScope.
        requireBinding().run {
            panelLayout.setOnClickListener(TermsClickListener(this@TermsOfServiceAgreementFragment, 3))
            termsOfServiceAgreementGeneralAction.clicks().asClickFlow().onEach(OpenWebBrowserCoroutine(this@TermsOfServiceAgreementFragment, null) as suspend (Unit) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        }
        requireBinding().run {
            footerLayout.setOnClickListener(TermsClickListener(this@TermsOfServiceAgreementFragment, 0))
            termsOfServiceAgreementPrivacyPolicyAction.clicks().asClickFlow().onEach(OpenPrivacyPolicyCoroutine(this@TermsOfServiceAgreementFragment, null) as suspend (Unit) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        }
        requireBinding().run {
            statusLayout.setOnClickListener(TermsClickListener(this@TermsOfServiceAgreementFragment, 2))
            termsOfServiceAgreementNotificationAction.clicks().asClickFlow().onEach(OpenPrivacyEventCoroutine(this@TermsOfServiceAgreementFragment, null) as suspend (Unit) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        }
        requireBinding().bottomLayout.setOnClickListener(TermsClickListener(this@TermsOfServiceAgreementFragment, 4))
        requireBinding().itemLayout.setOnClickListener(TermsClickListener(this@TermsOfServiceAgreementFragment, 1))
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.mediatorState.observe(viewLifecycleOwner, Observer(AgreementStateAction(this, 9)))
        requireBinding().termsOfServiceAgreementAction.clicks().asClickFlow().onEach(DisagreeDialogCoroutine(this, null) as suspend (Unit) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Throws IllegalArgumentException outside the span from onCreateView to onDestroyView.
     */
    fun requireBinding(): TermsOfServiceAgreementFragmentBinding =
        requireNotNull(binding) { "View binding is not initialized." }
}
