/*
 * A ViewModelProvider factory that builds a new TagDetailViewModel from its set and get preference
 * use cases on every create call. It accepts a requested class only when TagDetailViewModelBase
 * can be assigned to it, and throws IllegalStateException otherwise.
 */
package app.tag.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.tag.detail.GetTagDetailPreference;
import com.lorvarix.library.domain.tag.detail.SetTagDetailPreference;

import app.di7.d_2;

public final class TagDetailViewModelFactory implements ViewModelProvider.Factory {
    public final SetTagDetailPreference setPreferenceUseCase;
    public final GetTagDetailPreference getPreferenceUseCase;

    public TagDetailViewModelFactory(SetTagDetailPreference setPreferenceUseCase, GetTagDetailPreference getPreferenceUseCase) {
        this.setPreferenceUseCase = setPreferenceUseCase;
        this.getPreferenceUseCase = getPreferenceUseCase;
    }

    @Override
    public final ViewModel create(Class cls) {
        d_2.checkNotNullParameter(cls, "modelClass");
        // isAssignableFrom is called on the requested class, so the check passes when that class
        // is TagDetailViewModelBase or one of its supertypes, such as ViewModel.
        if (!cls.isAssignableFrom(TagDetailViewModelBase.class)) {
            throw new IllegalStateException();
        }
        GetTagDetailPreference getPreferenceUseCase = this.getPreferenceUseCase;
        SetTagDetailPreference setPreferenceUseCase = this.setPreferenceUseCase;
        return new TagDetailViewModel(setPreferenceUseCase, getPreferenceUseCase);
    }
}
