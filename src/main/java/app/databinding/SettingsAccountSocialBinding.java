/*
 * Sets the visibility of eight containers on a social-account settings layout from two inputs. One
 * is a SocialSignInViewModel item whose live sign-in result is either null or a User.Social value;
 * the other is a LocalePreferences view model that gives the locale type. setItem and setViewModel
 * store their input, mark a dirty bit and schedule a rebind, and a change in the observed LiveData
 * reaches onFieldChange and marks its own bit. executeBindings then reads the inputs, works out
 * the visibilities and writes only the containers whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.library.core.LorvarixLocaleType;
import com.lorvarix.library.data.core.user.User;

import app.binding2.LocalePreferences;
import app.social3.SocialSignInViewModel;

public final class SettingsAccountSocialBinding extends PaymentSectionBinding  {

    /**
     * Maps the IDs of the titles, descriptions, icons and action views to slots 9 to 34; slots 1
     * to 8 are the tagged containers and slot 0 is the root.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    static {
        viewIndices.put(R.id.settings_account_social_container_title, 9);
        viewIndices.put(R.id.settings_account_social_container_disconnect_icon, 10);
        viewIndices.put(R.id.settings_account_social_container_disconnect_title, 11);
        viewIndices.put(R.id.settings_account_social_container_disconnect_description, 12);
        viewIndices.put(R.id.settings_account_social_container_disconnect_action, 13);
        viewIndices.put(R.id.settings_account_social_container_facebook_title, 14);
        viewIndices.put(R.id.settings_account_social_container_facebook_description, 15);
        viewIndices.put(R.id.settings_account_social_container_facebook_action, 16);
        viewIndices.put(R.id.settings_account_social_container_google_title, 17);
        viewIndices.put(R.id.settings_account_social_container_google_description, 18);
        viewIndices.put(R.id.settings_account_social_container_google_action, 19);
        viewIndices.put(R.id.settings_account_social_container_twitter_title, 20);
        viewIndices.put(R.id.settings_account_social_container_twitter_description, 21);
        viewIndices.put(R.id.settings_account_social_container_twitter_action, 22);
        viewIndices.put(R.id.settings_account_social_container_kakao_title, 23);
        viewIndices.put(R.id.settings_account_social_container_kakao_description, 24);
        viewIndices.put(R.id.settings_account_social_container_kakao_action, 25);
        viewIndices.put(R.id.settings_account_social_container_naver_title, 26);
        viewIndices.put(R.id.settings_account_social_container_naver_description, 27);
        viewIndices.put(R.id.settings_account_social_container_naver_action, 28);
        viewIndices.put(R.id.settings_account_social_container_line_title, 29);
        viewIndices.put(R.id.settings_account_social_container_line_description, 30);
        viewIndices.put(R.id.settings_account_social_container_line_action, 31);
        viewIndices.put(R.id.settings_account_social_container_yahoo_title, 32);
        viewIndices.put(R.id.settings_account_social_container_yahoo_description, 33);
        viewIndices.put(R.id.settings_account_social_container_yahoo_action, 34);
    }

    public SettingsAccountSocialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no included layouts, so null is passed; 35 slots cover the root, eight
        // containers and twenty-six views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, viewIndices));
    }

    private SettingsAccountSocialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[1],
                (View) bindings[13],
                (AppCompatImageView) bindings[10],
                (MaterialTextView) bindings[11],
                (ConstraintLayout) bindings[2],
                (View) bindings[16],
                (ConstraintLayout) bindings[3],
                (View) bindings[19],
                (ConstraintLayout) bindings[5],
                (View) bindings[25],
                (ConstraintLayout) bindings[7],
                (View) bindings[31],
                (ConstraintLayout) bindings[6],
                (View) bindings[28],
                (ConstraintLayout) bindings[4],
                (View) bindings[22],
                (ConstraintLayout) bindings[8],
                (View) bindings[34]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each container carried a binding tag so that mapBindings could place it in slots 1 to 8;
        // the tags are cleared once the containers are found.
        this.container.setTag(null);
        this.contentContainer.setTag(null);
        this.footerContainer.setTag(null);
        this.actionContainer.setTag(null);
        this.badgeContainer.setTag(null);
        this.summaryContainer.setTag(null);
        this.detailContainer.setTag(null);
        this.extraContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means everything is invalid. The other low bits are 0x1 for the observed
                // sign-in result, 0x2 for the item and 0x4 for the view model, so mask 0xb and
                // mask 0xf select what each block depends on.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 and 62 are the property IDs of item and viewModel; any other ID is not handled and
        // reports false.
        if (74 == variableId) {
            setItem((SocialSignInViewModel) variable);
        }
        else if (62 == variableId) {
            setViewModel((LocalePreferences) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable SocialSignInViewModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifying property 74 lets observers of this binding see that item changed, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable LocalePreferences ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered by updateLiveDataRegistration in
                // executeBindings.
                return onChangeItemSocialSignInResult((LiveData<User.Social>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSocialSignInResult(LiveData<User.Social> ItemSocialSignInResult, int fieldId) {
        // A fieldId of 0 is a whole-value change of the LiveData; marking bit 0x1 and returning
        // true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving while this
            // runs sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SocialSignInViewModel item = this.item;
        LocalePreferences viewModel = this.viewModel;
        LiveData<User.Social> itemSocialSignInResult;
        User.Social itemSocialSignInResultValue;
        boolean itemSocialSignInResultNull;
        int disconnectVisibility;
        int facebookVisibility;

        // Runs when the sign-in result, the item or everything changed. A null item and a LiveData
        // holding null both count as no result.
        if ((dirtyFlags & 0xbL) != 0) {

                // read item.socialSignInResult
                itemSocialSignInResult = item != null ? item.getSocialSignInResult() : null;
            // Re-registers slot 0 on the current LiveData, so switching to another item moves the
            // observer to that item's result; passing null drops the observer.
            updateLiveDataRegistration(0, itemSocialSignInResult);

                // read item.socialSignInResult.getValue()
                itemSocialSignInResultValue = itemSocialSignInResult != null ? itemSocialSignInResult.getValue() : null;
                itemSocialSignInResultNull = itemSocialSignInResultValue == null;
            if((dirtyFlags & 0xbL) != 0) {
                if(itemSocialSignInResultNull) {
                        // These branch bits go into the local copy only and never reach
                        // mDirtyFlags.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }

                // With no result the disconnect container is hidden and contentContainer is shown;
                // with a result it is the other way round.
                disconnectVisibility = itemSocialSignInResultNull ? View.GONE : View.VISIBLE;
                facebookVisibility = itemSocialSignInResultNull ? View.VISIBLE : View.GONE;
        } else {
            // These values are applied only under mask 0xb, which is not set on this path.
            disconnectVisibility = 0;
            facebookVisibility = 0;
            itemSocialSignInResultNull = false;
            itemSocialSignInResult = null;
            itemSocialSignInResultValue = null;
        }

        boolean viewModelLocaleTypeNotKorea;
        boolean viewModelLocaleTypeIsKorea;
        boolean viewModelLocaleTypeIsJapan;
        // Runs when any input changed. A null view model gives a null locale type, which counts as
        // not Korea and as neither Korea nor Japan.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.localeType
                LorvarixLocaleType viewModelLocaleType = viewModel != null ? viewModel.getLocaleType() : null;
                viewModelLocaleTypeNotKorea = viewModelLocaleType != LorvarixLocaleType.KOREA;
                viewModelLocaleTypeIsKorea = viewModelLocaleType == LorvarixLocaleType.KOREA;
                viewModelLocaleTypeIsJapan = viewModelLocaleType == LorvarixLocaleType.JAPAN;

            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelLocaleTypeNotKorea) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelLocaleTypeIsKorea) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelLocaleTypeIsJapan) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        } else {
            viewModelLocaleTypeIsJapan = false;
            viewModelLocaleTypeIsKorea = false;
            viewModelLocaleTypeNotKorea = false;
        }
        // the locale-dependent visibilities need the sign-in result even when only the view model changed
        if ((dirtyFlags & 0x82200L) != 0) {

                // Either 0x80000 or 0x200 is set whenever the locale block ran, so this re-read
                // happens on every pass that has any dirty bit.
                if (item != null) {
                    // read item.socialSignInResult
                    itemSocialSignInResult = item.getSocialSignInResult();
                }
            // Registering again keeps slot 0 on the same LiveData. This matters when only the view
            // model changed and the first block did not register.
            updateLiveDataRegistration(0, itemSocialSignInResult);

                // Example: only the view model changed (0x4) and the item is null. The LiveData
                // stays null from the else branch, so the fallback value, also null, is tested and
                // resultNull is true.
                boolean resultNull = (itemSocialSignInResult != null ? itemSocialSignInResult.getValue() : itemSocialSignInResultValue) == null;
            if((dirtyFlags & 0xbL) != 0) {
                if(resultNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
                itemSocialSignInResultNull = resultNull;
        }

        int notKoreaVisibility = 0;
        int koreaVisibility;
        int japanVisibility;
        if ((dirtyFlags & 0xfL) != 0) {

                // Each flag is true only when its locale test passes and no sign-in result exists.
                // For example, JAPAN with a null result makes japan and notKorea true and korea
                // false.
                boolean koreaWithoutResult = viewModelLocaleTypeIsKorea ? itemSocialSignInResultNull : false;
                boolean japanWithoutResult = viewModelLocaleTypeIsJapan ? itemSocialSignInResultNull : false;
                boolean notKoreaWithoutResult = viewModelLocaleTypeNotKorea ? itemSocialSignInResultNull : false;

            if((dirtyFlags & 0xfL) != 0) {
                if(koreaWithoutResult) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(japanWithoutResult) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(notKoreaWithoutResult) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Example: KOREA with no result makes actionContainer and summaryContainer visible
                // and hides the other four; any locale with a result hides all six.
                koreaVisibility = koreaWithoutResult ? View.VISIBLE : View.GONE;
                japanVisibility = japanWithoutResult ? View.VISIBLE : View.GONE;
                notKoreaVisibility = notKoreaWithoutResult ? View.VISIBLE : View.GONE;
        } else {
            // notKoreaVisibility keeps its initial 0 here, and none of the three is applied on
            // this path because mask 0xf is unset.
            koreaVisibility = 0;
            japanVisibility = 0;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Written only when the result or the item changed, so a change to the view model
            // alone leaves these two containers as they were.
            this.container.setVisibility(disconnectVisibility);
            this.contentContainer.setVisibility(facebookVisibility);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The containers work in pairs: footer and detail follow notKorea, action and summary
            // follow Korea, and badge and extra follow Japan.
            this.footerContainer.setVisibility(notKoreaVisibility);
            this.actionContainer.setVisibility(koreaVisibility);
            this.badgeContainer.setVisibility(japanVisibility);
            this.summaryContainer.setVisibility(koreaVisibility);
            this.detailContainer.setVisibility(notKoreaVisibility);
            this.extraContainer.setVisibility(japanVisibility);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8 before
     * the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
