/*
 * Shows a user balance header whose view model is built through dependency injection. In onAttach
 * a UserBalanceComponent is built from the app component and injects the view model factory. The
 * data-binding layout is then inflated with the view model and the view's lifecycle owner. Once
 * the view exists, bonus coin clicks are collected and the view model's load is called. The
 * binding lives only between onCreateView and onDestroyView.
 */
package com.lorvarix.comics.view.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.appComponentOf
import com.lorvarix.comics.R
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule
import com.lorvarix.library.data.user.di.UserRepositoryModule
import com.lorvarix.library.domain.user.di.GetStateUserBalanceModule
import component.ComponentHolder
import app.databinding.ViewHeaderBinding as MainNavigationUserBalanceFragmentBinding
import di.FragmentInjector
import di.UserBalanceComponent
import extensions.clicks
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import network.NetworkModule
import viewmodel.UserBalanceViewModel

class MainNavigationUserBalanceFragment : Fragment() {

    private val componentHolder = ComponentHolder(5)

    /**
     * Evaluated once, on first read in onAttach; yields null when there is no context or
     * appComponentOf returns null, and then nothing is injected.
     */
    private val componentLazy: Lazy<FragmentInjector?> = lazy {
        context?.let { ctx ->
            appComponentOf(ctx)?.let { appComponent ->
                UserBalanceComponent(
                    NetworkModule(),
                    GetStateUserBalanceModule(),
                    UserRepositoryModule(),
                    UserRemoteApiModule(),
                    UserRemoteDataSourceModule(),
                    appComponent,
                    fragment = this
                )
            }
        }
    }

    /**
     * Set only by inject in onAttach; reading it before then, or after a null component, throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenterFactory: ViewModelProvider.Factory
    /**
     * The view model is created on first access, here in onCreateView, so the factory must already
     * be injected.
     */
    private val viewModel by viewModels<UserBalanceViewModel> { presenterFactory }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the factory is in place before any later
        // lifecycle step reads viewModel.
        componentLazy.value?.inject(this)
        super.onAttach(context)
    }

    private var binding: MainNavigationUserBalanceFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<MainNavigationUserBalanceFragmentBinding>(
            LayoutInflater.from(context),
            R.layout.main_navigation_user_balance_fragment,
            container,
            false
        ).apply {
            viewModel = this@MainNavigationUserBalanceFragment.viewModel
            // The view lifecycle stops layout observation when the view is destroyed while the
            // fragment itself is kept, for example on the back stack.
            lifecycleOwner = viewLifecycleOwner
        }
        return requireBinding().root
    }

    /**
     * Throws IllegalArgumentException outside the view's lifetime, such as after onDestroyView.
     */
    private fun requireBinding(): MainNavigationUserBalanceFragmentBinding {
        return binding
            ?: throw IllegalArgumentException("View binding is not initialized.")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be collected while the fragment
        // instance stays alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is cancelled when the view is destroyed and started again for each new view.
        requireBinding().mainNavigationUserBalanceBonusCoinAction.clicks()
            .onEach { handleBonusCoinAction() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Runs on every view creation, so a view recreated from the back stack loads again.
        viewModel.load()
    }

}
