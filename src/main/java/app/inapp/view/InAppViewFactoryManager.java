/*
 * Builds one instance of each view factory and collaborator in the constructor, then maps an
 * in-app message's type to the factory that should render it. getViewFactory only reads final
 * fields set by the constructor, so every call for the same type returns the same shared factory
 * object. The constructor leaves context and activity null.
 */
package app.inapp.view;

import android.app.Activity;
import android.content.Context;

import analytics.AnalyticsTracker;
import dependencies.ViewDependencies;
import full.FullViewFactory;
import html.HtmlViewFactory;
import listeners.ListenerRegistry;
import logging.Logger;
import message.InAppMessage;
import modal.ModalViewFactory;
import tracking.ViewTracker;

public abstract class InAppViewFactoryManager {

    public static final String TAG = Logger.getTag(InAppViewFactoryManager.class);

    public Context context;
    public Activity activity;

    public final ViewTracker displayQueue;
    public final ListenerRegistry dismissListeners;

    public final ListenerRegistry listeners;
    public final AnalyticsTracker slideUpViewFactory;
    public final ModalViewFactory modalViewFactory;
    public final FullViewFactory fullViewFactory;
    public final HtmlViewFactory htmlFullViewFactory;
    public final HtmlViewFactory htmlViewFactory;
    public final AnalyticsTracker eventFactories;

    public InAppViewFactoryManager() {

        // This one dependency object is shared by both HTML factories below, so anything it holds
        // is common to them.
        ViewDependencies viewDependencies = new ViewDependencies();

        this.listeners = new ListenerRegistry();
        this.slideUpViewFactory = new AnalyticsTracker();
        this.modalViewFactory = new ModalViewFactory();
        this.fullViewFactory = new FullViewFactory();
        // The two HTML factories are separate instances that differ only in the integer passed
        // here.
        this.htmlFullViewFactory = new HtmlViewFactory(viewDependencies, 0);
        this.htmlViewFactory = new HtmlViewFactory(viewDependencies, 1);
        this.displayQueue = new ViewTracker();
        this.dismissListeners = new ListenerRegistry();
        this.eventFactories = new AnalyticsTracker();
    }

    /**
     * Returns null instead of throwing when no case matches, so callers must check the result
     * before calling createView on it.
     */
    public final ViewFactory getViewFactory(InAppMessage inAppMessage) {

        ViewFactory viewFactory = null;

        switch (inAppMessage.getMessageType()) {
            case SLIDEUP:
                viewFactory = slideUpViewFactory;
                break;
            case MODAL:
                viewFactory = modalViewFactory;
                break;
            case FULL:
                viewFactory = fullViewFactory;
                break;
            case HTML_FULL:
                viewFactory = htmlFullViewFactory;
                break;
            case HTML:
                viewFactory = htmlViewFactory;
                break;
            default:
                Logger.log(TAG, "Failed to find view factory for in-app message with type: " + inAppMessage.getMessageType());
        }

        return viewFactory;
    }
}
