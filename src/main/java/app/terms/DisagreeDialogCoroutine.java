/*
 * A suspend lambda bound to the terms fragment that, when run, passes two localized disagree
 * strings and a TermsAgreementSubmitAction built on the same fragment to the view model's fetch.
 * invoke makes a fresh copy through create and runs its body at once with Unit, and the body never
 * suspends, so every call returns Unit.
 */
package app.terms;

import com.lorvarix.comics.R;
import com.lorvarix.comics.view.auth.terms.TermsOfServiceAgreementFragment;

import app.di7.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.push.Preconditions;
import app.filter.ComicViewModel;

public final class DisagreeDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TermsOfServiceAgreementFragment fragment;

    public DisagreeDialogCoroutine(TermsOfServiceAgreementFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DisagreeDialogCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        DisagreeDialogCoroutine coroutine = (DisagreeDialogCoroutine) create((Unit) value, (Continuation) value1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        int defaultRequestCode = TermsOfServiceAgreementFragment.defaultRequestCode;
        TermsOfServiceAgreementFragment fragment = this.fragment;
        // The view model is looked up from the fragment when the body runs, not when the lambda is
        // built.
        ComicViewModel viewModel = fragment.getViewModel();
        String disagree = fragment.getString(R.string.terms_of_service_agreement_action_disagree);
        Intrinsics.checkNotNullExpressionValue(disagree, "getString(R.string.terms\u2026greement_action_disagree)");
        String disagreeAge = fragment.getString(R.string.terms_of_service_agreement_action_disagree_age);
        Intrinsics.checkNotNullExpressionValue(disagreeAge, "getString(R.string.terms\u2026ment_action_disagree_age)");
        // The arguments go in a fixed order: the plain disagree text, then the age-related
        // disagree text, then the submit action that reports back to this same fragment.
        viewModel.fetch(disagree, disagreeAge, new TermsAgreementSubmitAction(fragment));
        return Unit.INSTANCE;
    }
}
