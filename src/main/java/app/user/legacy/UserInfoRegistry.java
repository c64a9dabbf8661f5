package app.user.legacy;

import app.common.CommonUtils;

import app.di7.Intrinsics;

import app.explore3.MappingFunction;

import fn.i_2;

import app.reactive.x_2;

import java.util.ArrayList;

import lambdas.HashMemberModifier;

import ui.main.ActivityHolder;

import ui.main.MainViewModel;

/**
 * Static list shared by the whole process. Each entry is read through its c and d fields.
 */
public abstract class UserInfoRegistry {
    public static final ArrayList pendingUserInfo = new ArrayList();

    /**
     * Only entries whose c field is UserInfo.class are dispatched. Each one subscribes its
     * activity's view model to the login user id with this user info.
     */
    public static void dispatchPendingUserInfo(UserInfo userInfo) {
        ArrayList arrayList2 = new ArrayList();
        // keep only the entries registered for UserInfo
        for (Object obj : pendingUserInfo) {
            if (Intrinsics.areEqual(((i_2) obj).c, UserInfo.class)) {
                arrayList2.add(obj);
            }
        }
        // The loop walks the filtered copy, so changes to pendingUserInfo during dispatch do not
        // disturb it.
        for (i_2 entry : (ArrayList<i_2>) arrayList2) {
            ActivityHolder activityHolder = (ActivityHolder) entry.d;
            MainViewModel viewModel = activityHolder.activity.getViewModel();
            x_2 observable = x_2.i(viewModel.lorvarixDatabase);
            viewModel.addDisposable(CommonUtils.combineTypes(Intrinsics.toFlowable(observable), MappingFunction.LOGIN_USER_ID, new HashMemberModifier(16, viewModel, userInfo)));
        }
    }
}
