/*
 * Hosts the account settings screen. onAttach pulls a ViewModelProvider.Factory from a lazily
 * built SyncUserComponent. The RefreshableViewModel is then created with that factory in a store
 * resolved through a parent ViewModelStore lookup, so onAttach must run before the model is first
 * read in onCreateView. The view binds that model, sync-state errors open a dialog, four child
 * fragments fill the page's containers, and activity results go on to the social-accounts child.
 */
package settings.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.lorvarix.comics.R
import app.databinding.SlotsBinding as SettingsAccountContainerFragmentBinding
import app.notifications.DependencyModuleFactory
import app.settings.account.SettingsAccountEmailFragment
import fragment.setToolbar
import fragment.supportActionBarOf
import information.AccountAddedInformationFragment
import app.di.settings2.SyncUserComponent
import app.di.settings2.SyncUserSubcomponent
import presents.FunctionObserver
import app.dayfilter.ParentViewModelStoreLambda
import app.account.viewmodel.RefreshableViewModel
import search.artists.lambdas.OwnerProvider
import app.social2.SocialAccountFragment
import app.search.result2.ViewModelStoreProvider
import app.account.delete.AccountWithdrawalContainerFragment

public class AccountSettingsFragment : Fragment() {
    private var binding: SettingsAccountContainerFragmentBinding? = null
    /**
     * Results go first to the child added under SocialAccountFragment's qualified name in
     * onViewCreated, then to super; without that child only super sees them.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val childFragment: Fragment? = getChildFragmentManager().findFragmentByTag(
            SocialAccountFragment::class.qualifiedName
        )
        if (childFragment != null) {
            childFragment.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Built once on first read, after which the cached value, possibly null, is reused.
     */
    private val userState: Lazy<SyncUserComponent?> = lazy { DependencyModuleFactory(this, 27).invoke() as SyncUserComponent? }
    lateinit var presenterFactory: ViewModelProvider.Factory
    public override fun onAttach(context: Context) {
        val userState: SyncUserComponent? = userState.value
        // If the component is null, presenterFactory stays unset and the first viewModel read
        // throws UninitializedPropertyAccessException.
        if (userState != null) {
            this.presenterFactory =
                (userState as SyncUserComponent).syncUserController.get() as ViewModelProvider.Factory
        }
        super.onAttach(context)
    }

    internal val viewModel: Lazy<RefreshableViewModel> = run {
        val presenterFactoryProvider = PresenterFactoryProvider(this)
        // One lazily resolved owner is shared by the store and extras providers, so both use the
        // same ViewModelStoreOwner; NONE skips locking, so it is resolved only once only when read
        // from a single thread.
        val owner = lazy(
            LazyThreadSafetyMode.NONE,
            OwnerProvider(ParentViewModelStoreLambda(this, 4), 7) as () -> androidx.lifecycle.ViewModelStoreOwner
        )
        createViewModelLazy(
            RefreshableViewModel::class,
            ViewModelStoreProvider(owner, 8),
            CreationExtrasProvider(owner),
            presenterFactoryProvider
        )
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = SettingsAccountContainerFragmentBinding.inflate(LayoutInflater.from(this.getContext()), container, false)
        this.binding = binding
        // Reading viewModel.value creates the model on first use and calls
        // presenterFactoryProvider, so presenterFactory must already be set.
        binding.setContent(
            viewModel.value
        )
        // Bound to the view lifecycle, so binding expressions stop observing when the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner())
        return binding.getRoot()
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        if (binding != null) {
            setToolbar(binding.toolbar.defaultToolbar)
            val actionBar = supportActionBarOf()
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setTitle(R.string.settings_account_information_title)
            }
        }

        // Observed with the view's lifecycle, so each recreated view registers anew and old
        // observers are removed.
        viewModel.value.getSyncState().observe(
            getViewLifecycleOwner(), FunctionObserver(
                27, ErrorDialogAction(this)
            )
        )
        // The tag here is what onActivityResult looks up; commitNow makes each child present
        // before this method returns.
        getChildFragmentManager().beginTransaction().replace(
            R.id.settings_account_connected_services_container,
            SocialAccountFragment(), SocialAccountFragment::class.qualifiedName
        ).commitNow()
        getChildFragmentManager().beginTransaction().replace(
            R.id.settings_account_email_container,
            SettingsAccountEmailFragment()
        ).commitNow()
        getChildFragmentManager().beginTransaction().replace(
            R.id.settings_account_added_information_container,
            AccountAddedInformationFragment()
        ).commitNow()
        getChildFragmentManager().beginTransaction().replace(
            R.id.settings_account_withdrawal_container,
            AccountWithdrawalContainerFragment()
        ).commitNow()
    }
}
