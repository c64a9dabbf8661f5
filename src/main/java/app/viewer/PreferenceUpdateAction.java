/*
 * A two-argument suspend lambda that first posts its captured LikeState to the view model's
 * preferredTypeLiveData. It then asks setComicPreference to save that state's value for the
 * captured alias with the current user's token and id, and returns the execute call's result. The
 * Boolean argument is not used.
 */
package app.viewer;

import app.episode.state.LikeState;

public final class PreferenceUpdateAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LikeState state;
    public final ComicSubscriptionViewModel viewModel;
    public final String alias;

    public PreferenceUpdateAction(ComicSubscriptionViewModel viewModel, LikeState state, String alias, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.state = state;
        this.alias = alias;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new PreferenceUpdateAction(this.viewModel, this.state, this.alias, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Unboxing throws NullPointerException on null, and the cast throws ClassCastException on
        // a non-Boolean value.
        boolean booleanValue = (Boolean) value;
        return ((PreferenceUpdateAction) create(Boolean.valueOf(booleanValue), (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);

        // The state is posted before the save is requested, so observers get the new preference
        // whether or not the save succeeds.
        this.viewModel.preferredTypeLiveData.postValue(this.state);
        return this.viewModel.setComicPreference.execute(
                this.viewModel.userViewModel.getAuthToken(),
                this.viewModel.userViewModel.getUserId(),
                this.alias,
                this.state.getValue()
        );
    }
}
