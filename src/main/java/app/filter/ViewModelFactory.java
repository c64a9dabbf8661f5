/*
 * ViewModelProvider factory that returns a new FilterViewModel built with the stored
 * LocalePreferences for each matching request.
 */
package app.filter;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.binding2.LocalePreferences;

import app.di7.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final LocalePreferences source;

    public ViewModelFactory(LocalePreferences source){
        this.source=source;
    }

    @Override
    public final ViewModel create(Class modelClass){
        Intrinsics.checkNotNullParameter(modelClass,"modelClass");
        // True when modelClass is ComicViewModel or one of its supertypes, such as ViewModel; a
        // strict subclass of ComicViewModel does not match and reaches the throw.
        if(modelClass.isAssignableFrom(ComicViewModel.class)){
            return new FilterViewModel(source);
        }

        // The exception carries no message.
        throw new IllegalStateException();
    }
}
