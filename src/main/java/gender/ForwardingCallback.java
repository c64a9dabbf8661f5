/*
 * Adapts a single Kotlin Function1 to the Rx Consumer, Function and Predicate interfaces and to
 * ActivityResultCallback, so one object can be passed wherever any of them is expected. accept and
 * apply always invoke the function; which changes behaviour only in onActivityResult and test.
 */
package gender;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;

import com.facebook.login.LoginFragment;
import com.lorvarix.api.common.model.ComicViewExtra;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

// One shared callback type; "which" selects the behaviour where callers differ.
public final class ForwardingCallback implements Consumer, ActivityResultCallback, Function, Predicate {
    public final int which;
    public final Function1 function;

    public ForwardingCallback(int which, Function1 function) {
        this.which = which;
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        this.function.invoke(obj);
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        return this.function.invoke(obj);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        switch (this.which) {
            case 0:
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            default:
                // Values other than 0 and 1 cast the argument to ActivityResult first, so an
                // argument of any other type throws ClassCastException here.
                this.function.invoke((ActivityResult) obj);
                return;
        }
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) {
        switch (this.which) {
            case 3:
                return ComicViewExtra.check(this.function, obj);
            default:
                // The function's result is unboxed to boolean, so a null result throws
                // NullPointerException and a non-Boolean one throws ClassCastException; only which
                // 3 goes through ComicViewExtra.check instead.
                return (Boolean) this.function.invoke(obj);
        }
    }
}
