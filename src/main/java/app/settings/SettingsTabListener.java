/*
 * Reacts to tab changes on the agreement screen. Selecting the tab with id 0 picks KOREA in the
 * view model, and any other id picks the locale type from the screen's locale preferences. Both
 * selecting and reselecting scroll the content back to the top when the binding and scroll view
 * exist. Unselecting does nothing.
 */
package app.settings;

import androidx.core.widget.NestedScrollView;

import app.agreement3.TransferAgreementViewModel2;
import app.binding2.LocalePreferences;
import app.databinding.ComicDetailFragmentBinding;

import com.google.android.material.tabs.TabLayout;
import com.lorvarix.library.core.LorvarixLocaleType;

public final class SettingsTabListener implements TabLayout.OnTabSelectedListener {

    public final TransferAgreementDialogFragment owner;

    public SettingsTabListener(TransferAgreementDialogFragment screen) {
        this.owner = screen;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // A null tab is ignored here, as it is in onTabSelected.
        if (tab == null) {
            return;
        }
        ComicDetailFragmentBinding binding = this.owner.binding;
        if (binding != null)
        {
            NestedScrollView contentScrollView = binding.scrollView;
            if (contentScrollView != null){
                contentScrollView.smoothScrollTo(0, 0);
            }
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        if (tab == null) {
            return;
        }
        TransferAgreementViewModel2 viewModel = this.owner.getViewModel();
        // Only the tab's id decides the branch, not its position or text.
        if (tab.getId() == 0)
        {
            viewModel.selectLocale(LorvarixLocaleType.KOREA);
        } else {
            LocalePreferences locale = this.owner.locale;
            // The screen's locale must be assigned before any tab with a non-zero id is selected,
            // or this throws.
            if (locale == null) {
                li.d_2.throwUninitializedPropertyAccessException("locale");
                throw null;
            }
            viewModel.selectLocale(locale.getLocaleType());
        }
        // The scroll reset runs after the locale change and is skipped while the view binding is
        // null.
        ComicDetailFragmentBinding binding = this.owner.binding;
        if (binding != null)
        {
            NestedScrollView contentScrollView = binding.scrollView;
            if (contentScrollView != null){
                contentScrollView.smoothScrollTo(0, 0);
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
