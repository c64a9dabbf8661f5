/*
 * Shows a single-choice gender picker for the account info settings fragment as a coroutine body.
 * It looks up the current gender from the view model's LiveData in the gender_values resource to
 * decide which entry to preselect. It then shows a Material alert dialog over gender_labels, with
 * clicks handled by a DialogClickListener given the view model and activity. invoke runs a fresh
 * copy made by create immediately.
 */
package settings;

import androidx.fragment.app.FragmentActivity;

import kotlin.collections.ArraysKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.user.User;
import kotlin.coroutines.Continuation;
import app.collections3.DialogClickListener;
import kotlin.jvm.functions.Function2;
import app.di7.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.push.Preconditions;
import kotlin.Unit;
import app.user.info.UserInfoViewModel;

public final class ShowGenderDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsAccountInfoFragment fragment;

    public ShowGenderDialogAction(SettingsAccountInfoFragment settingsAccountInfoFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = settingsAccountInfoFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowGenderDialogAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ShowGenderDialogAction showGenderDialogAction = (ShowGenderDialogAction) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        showGenderDialogAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        SettingsAccountInfoFragment settingsAccountInfoFragment = this.fragment;
        FragmentActivity activity = settingsAccountInfoFragment.getActivity();
        // The dialog needs an activity, so nothing is shown when the fragment is detached.
        if (activity != null) {
            int stability = SettingsAccountInfoFragment.stability;
            UserInfoViewModel viewModel = settingsAccountInfoFragment.getViewModel();
            String[] stringArray = settingsAccountInfoFragment.getResources().getStringArray(R.array.gender_values);
            Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.gender_values)");
            // The LiveData may hold no value yet, so the gender falls back to Unknown before
            // lookup.
            User.Gender gender = (User.Gender) viewModel.getGenderLiveData().getValue();
            if (gender == null) {
                gender = User.Gender.Unknown;
            }
            // indexOf compares each resource string with gender.getValue() and returns the first
            // matching position, or -1. For example, a value listed second in gender_values yields
            // 1.
            int indexOf = ArraysKt.indexOf(stringArray, gender.getValue());
            // Preselect the third entry when the current gender is not listed.
            if (indexOf == -1) {
                indexOf = 2;
            }
            // The position found in gender_values is used as the checked item in gender_labels, so
            // both arrays must list genders in the same order.
            new MaterialAlertDialogBuilder(activity).setTitle(R.string.settings_account_added_information_container_gender_title).setSingleChoiceItems(R.array.gender_labels, indexOf, new DialogClickListener(2, viewModel, activity)).show();
        }
        return Unit.INSTANCE;
    }
}
