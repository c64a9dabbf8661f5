package app.user.legacy;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import com.lorvarix.ui.main.MainActivity;

import ui.main.ActivityHolder;
import ui.main.MainView;

/**
 * Static list shared by the whole process: (event class, subscriber) pairs. MainActivity adds its
 * ActivityHolder under UserInfo.class while it lives.
 */
public abstract class UserInfoRegistry {
    public static final ArrayList pendingUserInfo = new ArrayList();

    /**
     * Only entries registered for UserInfo.class are dispatched. Each one has its activity store the
     * signed-in user again (MainViewModel3.refreshUser), sync the user's balance and badges and
     * reload its tabs (MainView.hideCallaNor), so what the main screen shows follows the new user.
     */
    public static void dispatchPendingUserInfo(UserInfo userInfo) {
        ArrayList arrayList2 = new ArrayList();
        // keep only the entries registered for UserInfo
        for (Object obj : pendingUserInfo) {
            if (Intrinsics.areEqual(((Pair) obj).getFirst(), UserInfo.class)) {
                arrayList2.add(obj);
            }
        }
        // The loop walks the filtered copy, so changes to pendingUserInfo during dispatch do not
        // disturb it.
        for (Object entry : arrayList2) {
            MainActivity activity = ((ActivityHolder) ((Pair) entry).getSecond()).activity;
            activity.getHomeViewModel().refreshUser();
            // the balance and badge syncs of MainActivity.onCreate, and each tab's reload, for the new user
            activity.getHomeViewModel().loadUserState();
            activity.updateVisibility();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MainView) {
                    ((MainView) fragment).hideCallaNor();
                }
            }
        }
    }
}
