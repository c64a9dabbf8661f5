/*
 * Base for callback holders that keep an AdLoadListener supplied later through setListener.
 */
package app.ads.adapter;

import app.ads.AdLoadListener;

public abstract class AdListenerHolder {

    protected AdLoadListener listener;

    public void setListener(AdLoadListener listener) {
        this.listener = listener;
    }

}
