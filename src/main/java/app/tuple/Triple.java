package app.tuple;

import java.util.HashMap;

/**
 * Mutable three-slot holder of the offerwall request code (R8 merged it under this name): for an
 * EventRequest, first is the built request, second the extra header map and third the
 * RequestBuilder; AppCredentials reads app id, user id and security token from the three slots;
 * ActionTask reads the request callback from second.
 */
public final class Triple {
    public Object first;
    public Object second;
    public Object third;

    public Triple() {
    }

    public Triple(Object builder) {
        this.second = new HashMap<String, String>();
        this.third = builder;
    }
}
