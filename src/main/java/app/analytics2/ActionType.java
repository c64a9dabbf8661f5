/*
 * Holds the integer code that picks how EventRequest.prepare changes a request.
 */
package app.analytics2;

public final class ActionType implements Flow {

    public final int type;

    public ActionType(int type) {
        this.type = type;
    }
}
