/*
 * Supplies the tag detail view model factory. get() fetches the set and get tag-detail preference
 * calls from their providers, casts each raw value, and builds a new TagDetailViewModelFactory
 * from them.
 */
package app.tag.detail2;

import com.lorvarix.library.domain.tag.detail.GetTagDetailPreference;
import com.lorvarix.library.domain.tag.detail.SetTagDetailPreference;

import app.tag.detail.TagDetailViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagDetailPreferenceFactory implements Factory {
    public final TagDetailParentDependencies module;
    public final Provider setTagDetailPreferenceProvider;
    public final Provider getTagDetailPreferenceProvider;

    public TagDetailPreferenceFactory(TagDetailParentDependencies module, Provider setTagDetailPreference, Provider getTagDetailPreference) {
        this.module = module;
        this.setTagDetailPreferenceProvider = setTagDetailPreference;
        this.getTagDetailPreferenceProvider = getTagDetailPreference;
    }

    @Override
    public Object get() {
        SetTagDetailPreference setTagDetailPreference = (SetTagDetailPreference) setTagDetailPreferenceProvider.get();
        GetTagDetailPreference getTagDetailPreference = (GetTagDetailPreference) getTagDetailPreferenceProvider.get();
        // The setter comes before the getter, as in the constructor, and each call returns a
        // separate factory instance.
        return new TagDetailViewModelFactory(setTagDetailPreference, getTagDetailPreference);
    }
}
