/*
 * Static helpers for fragments: building a lazy view model holder, finding the nearest ancestor
 * fragment of a given class, and reaching the host activity's support action bar. The action bar
 * helpers work only when the host is an AppCompatActivity and otherwise return null or do nothing.
 */
package fragment;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.di7.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import app.userdata.ViewModelStoreOwnerProvider;

public abstract class FragmentViewModelExtensionsKt {
    public static final ViewModelLazy2 viewModelLazy(Fragment fragment, KClass viewModelClass, ViewModelStoreOwnerProvider storeProducer, Function0 factoryProducer) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(viewModelClass, "viewModelClass");
        // Only the fragment and the class are null-checked, and the two producers are stored as
        // they are and invoked only when the value is read.
        return new ViewModelLazy2(viewModelClass, storeProducer, factoryProducer);
    }

    // Walks up the parent chain until a fragment of the given class is found.
    public static final Fragment findParentFragment(Fragment fragment, KClass clazz) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        // requireParentFragment throws IllegalStateException when there is no parent, which ends
        // the search if no ancestor matches.
        Fragment parent = fragment.requireParentFragment();
        boolean isInstance = clazz.isInstance(parent);
        if (!isInstance) {
            if (isInstance) {
                throw new NoWhenBranchMatchedException();
            }
            Intrinsics.checkNotNullExpressionValue(parent, "parent");
            // Example: for C inside B inside A, searching for A's class from C checks B, does not
            // match, recurses from B and returns A.
            parent = findParentFragment(parent, clazz);
        }
        Intrinsics.checkNotNullExpressionValue(parent, "requireParentFragment().\u2026nt(clazz)\n        }\n    }");
        return parent;
    }

    public static final ActionBar supportActionBarOf(Fragment fragment) {
        AppCompatActivity obj;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        FragmentActivity activity = fragment.getActivity();
        // A null activity also fails this instanceof check, so a detached fragment gets null.
        if (activity instanceof AppCompatActivity) {
            obj = (AppCompatActivity) activity;
        } else {
            obj = null;
        }
        if (obj != null) {
            return obj.getSupportActionBar();
        }
        return null;
    }

    public static final void setToolbar(Fragment fragment, Toolbar toolbar) {
        AppCompatActivity obj;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof AppCompatActivity) {
            obj = (AppCompatActivity) activity;
        } else {
            obj = null;
        }
        if (obj != null) {
            // Does nothing when the host is not an AppCompatActivity or the fragment is detached.
            obj.setSupportActionBar(toolbar);
        }
    }
}
