// Stand-in for the Fyber offerwall SDK's running request (not served by any registry): the request
// it prepares and the step that sends it once the SDK has started.
package app.callbacks;

import android.content.Context;

import app.analytics2.EventRequest;
import app.tuple.Triple;

public abstract class ActionContext {
    public final Triple triple = new Triple();
    public final EventRequest request = new EventRequest();

    public abstract void apply(Context context, EventRequest request);
}
