/*
 * Handles a click on a present that is neither valid nor expired, as a Kotlin suspend lambda that
 * captures the card model, the button and the card holder. The reward's usage-restriction count
 * picks the target. A count of 1 opens the episode list for the restriction's head alias. Any
 * count other than 0 or 1 opens the restriction content screen with the restriction id and the
 * reward title. Each path logs through the holder before it starts the activity from the holder's
 * fragment, and every path returns Unit.
 */
package presents;

import android.content.Context;
import android.content.Intent;

import com.google.android.material.button.MaterialButton;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import com.lorvarix.library.data.core.presents.Present;
import com.lorvarix.ui.restriction.RestrictionContentActivity;

import java.util.Locale;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.push.Preconditions;

import kotlin.Unit;

public final class RestrictionClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MaterialButton button;
    public final PresentModel model;
    public final PresentsPresenter presenter;

    public RestrictionClickCoroutine(PresentModel model, MaterialButton button, PresentsPresenter presenter, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.button = button;
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RestrictionClickCoroutine(this.model, this.button, this.presenter, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        RestrictionClickCoroutine coroutine = (RestrictionClickCoroutine) this.create(value, (Continuation) continuation);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Present.Reward reward;
        Context context;
        Intent intent;
        Preconditions.throwOnFailure(value);
        String state = this.model.present.getState().toLowerCase(Locale.ROOT);
        // Both states end here without navigation; the valid state is the one the present click
        // coroutine acts on.
        if (state.equals("valid") || state.equals("expired")) {
            return Unit.INSTANCE;
        }

        Present present = this.model.present;
        Present.Reward reward1 = present.getReward();
        Present.Reward.UsageRestriction restriction;
        int count;
        // A missing reward or restriction counts as 0, which falls to the empty case below and
        // opens nothing.
        if (reward1 != null && (restriction = reward1.getUsageRestriction()) != null) {
            count = restriction.getCount();
        } else {
            count = 0;
        }

        String target;
        Present.Reward.UsageRestriction targetRestriction;
        Present.Reward targetReward;
        switch (count) {
            case 0:
                break;
            case 1:
                targetReward = present.getReward();
                // A missing reward, restriction, alias or context skips logging and navigation,
                // but the method still returns normally.
                if (targetReward != null) {
                    targetRestriction = targetReward.getUsageRestriction();
                    if (targetRestriction != null) {
                        target = targetRestriction.getHeadAlias();
                        if (target != null) {
                            context = this.button.getContext();
                            if (context != null) {

                                this.presenter.trackWorkView();
                                // The referer is the literal "present" and the comic is the head
                                // alias.
                                this.presenter.tracker.logComicClick(target, "present");
                                intent = EpisodeListActivity.args.createIntent(context, target);

                                this.presenter.fragment.startActivity(intent);
                            }
                        }
                    }
                }

                return Unit.INSTANCE;
            // Counts above 1 land here, and so do negative counts. Example: count 3 with
            // restriction id "r1" and a reward with no title starts the content screen with
            // restrictionId "r1" and restrictionTitle "".
            default:
                targetReward = present.getReward();
                if (targetReward != null) {
                    targetRestriction = targetReward.getUsageRestriction();
                    if (targetRestriction != null) {
                        target = targetRestriction.getId();
                        if (target != null) {
                            context = this.button.getContext();
                            if (context != null) {

                                this.presenter.trackWorkView();
                                intent = new Intent(context, RestrictionContentActivity.class);

                                intent.putExtra("restrictionId", target);
                                reward = present.getReward();
                                String title = reward != null ? reward.getTitle() : null;
                                // The title extra is never null: a missing reward or title becomes
                                // an empty string.
                                if (title == null) {
                                    title = "";
                                }
                                intent.putExtra("restrictionTitle", title);

                                this.presenter.fragment.startActivity(intent);
                            }
                        }
                    }
                }

                return Unit.INSTANCE;

        }
        return Unit.INSTANCE;
    }
}
