/*
 * Flow collector that forwards each ExploreDetailPreference it receives into
 * ExploreSortViewModelImpl.preferenceInput. It posts the preference as a pair with a Boolean
 * chosen by $id: false for 0, and true for 1 and any other value. It finishes synchronously and
 * returns Unit without suspending, so the continuation is never used.
 */
package app.explore;

import com.lorvarix.library.data.core.explore.ExploreDetailPreference;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ExploreSortPreferenceSink implements FlowCollector {
    /**
     * Fixed at construction. It selects the flag in postPreference, while the branches in emit all
     * do the same thing.
     */
    public final int $id;
    public final ExploreSortViewModelImpl owner;


    public ExploreSortPreferenceSink(ExploreSortViewModelImpl exploreSortViewModelImpl, int i) {
        this.$id = i;
        this.owner = exploreSortViewModelImpl;
    }


    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.$id){
            case 0:
                // A value that is not an ExploreDetailPreference throws ClassCastException here,
                // while null passes the cast and is posted as the pair's first element.
                postPreference((ExploreDetailPreference) obj);
                return Unit.INSTANCE;
            case 1:
                postPreference((ExploreDetailPreference) obj);
                return Unit.INSTANCE;
            default:
                postPreference((ExploreDetailPreference) obj);
                return Unit.INSTANCE;
        }
    }

    public final Object postPreference(ExploreDetailPreference exploreDetailPreference) {
        switch (this.$id) {
            case 0:
                this.owner.preferenceInput.postValue(new Pair(exploreDetailPreference, Boolean.FALSE));
                return Unit.INSTANCE;
            case 1:
                this.owner.preferenceInput.postValue(new Pair(exploreDetailPreference, Boolean.TRUE));
                return Unit.INSTANCE;
            default:
                this.owner.preferenceInput.postValue(new Pair(exploreDetailPreference, Boolean.TRUE));
        }
        return Unit.INSTANCE;
    }
}
