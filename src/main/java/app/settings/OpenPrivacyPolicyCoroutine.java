/*
 * Opens the privacy policy page in an outside viewer from the agreement screen. invoke creates a
 * fresh copy through create and runs invokeSuspend at once. invokeSuspend starts an ACTION_VIEW
 * intent for a fixed address and returns Unit.
 */
package app.settings;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OpenPrivacyPolicyCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final TransferAgreementDialogFragment screen;

    public OpenPrivacyPolicyCoroutine(TransferAgreementDialogFragment screen,
                                      Continuation $completion) {
        super(2, $completion);
        this.screen = screen;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        mi.a_2.throwOnFailure(value);
        // FLAG_ACTIVITY_NEW_TASK lets the viewer start in a task of its own rather than inside
        // this screen's task.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.comics.example/ko/policy/privacy/"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // startActivity throws ActivityNotFoundException if no installed app handles the intent,
        // and nothing here catches it.
        this.screen.startActivity(intent);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        TransferAgreementDialogFragment screen = this.screen;
        Continuation $completion = continuation;
        return (OpenPrivacyPolicyCoroutine)(new OpenPrivacyPolicyCoroutine(screen, $completion));
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        OpenPrivacyPolicyCoroutine coroutine = (OpenPrivacyPolicyCoroutine) this.create((Unit) object, (Continuation) object2);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
