/*
 * Suspend lambda that opens the preference bottom sheet from ExploreDetailFragment. invoke builds
 * a fresh copy through create, runs its invokeSuspend directly with Unit and returns Unit. The
 * body does nothing when the fragment has no context. Otherwise it reads the tag from the first
 * element of the current preference pair and reports its id, which is null when there is no pair
 * or no tag. It then shows a new PreferenceBottomSheetFragment tagged with its simple class name.
 */
package explore.detail;

import androidx.fragment.app.FragmentManager;

import com.lorvarix.library.data.core.tag.Tag;

public final class TagDialogLauncher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ExploreDetailFragment fragment;

    public TagDialogLauncher(ExploreDetailFragment exploreDetailFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = exploreDetailFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Only the fragment is carried over; the obj argument is dropped.
        return new TagDialogLauncher(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        TagDialogLauncher launcher = (TagDialogLauncher) create(obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String id;
        // Rethrows if the resume value carries a failure, before any work is done.
        mi.a_2.throwOnFailure(obj);
        ExploreDetailFragment exploreDetailFragment = this.fragment;
        if (exploreDetailFragment.getContext() != null) {
            try {
                kotlin.Pair preference = (kotlin.Pair) exploreDetailFragment.getPreferenceViewModel().getPreferenceLiveData().getValue();
                Tag tag = preference != null ? (Tag) preference.getFirst() : null;
                if (tag != null) {
                    id = tag.getId();
                } else {
                    id = null;
                }
                exploreDetailFragment.trackFilterSortClick(id);
                PreferenceBottomSheetFragment preferenceBottomSheetFragment = new PreferenceBottomSheetFragment();
                FragmentManager childFragmentManager = exploreDetailFragment.getParentFragmentManager();
                // The simple class name serves as the fragment tag, so the sheet can be found by
                // that tag later.
                String simpleName = PreferenceBottomSheetFragment.class.getSimpleName();
                preferenceBottomSheetFragment.show(childFragmentManager, simpleName);
            } catch (Throwable th) {
                // Failures while opening the sheet are ignored.
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
