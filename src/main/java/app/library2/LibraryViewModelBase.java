/*
 * Declares the library screen's operations for user state, adult preference sync, library
 * preference loading and authority changes on top of ViewModel and BalanceSource, so callers can
 * hold this type instead of LibraryViewModel.
 */
package app.library2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.comic.library.LibraryPreference;

import app.main2.BalanceSource;

/**
 * Contract of the view model of the library screen.
 *
 * ライブラリー画面のビューモデルを定義する契約。
 */
public abstract class LibraryViewModelBase extends ViewModel implements BalanceSource {

    public abstract void updateUserState();

    public abstract void syncAdultPreference();

    public abstract void loadLibraryPreference();

    public abstract void setLibraryAuthority(LibraryPreference.Authority authority);

    /**
     * Typed as MutableLiveData, so holders of this base type can post values as well as observe
     * them.
     */
    public abstract MutableLiveData getAuthorityChange();

    public abstract MutableLiveData getSyncState();

    public abstract MutableLiveData getAdultUpdated();

    public abstract LiveData getUserChanged();

    public abstract void notifyAdultUpdated();
}
