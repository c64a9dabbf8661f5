package callback;

import android.view.View;

/** A view's click listener that hands the click to the binding with the id it was made with. */
public final class ActionClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    public final int sourceId;

    public ActionClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId);
    }
}
