// Stand-in for the Fyber offerwall SDK's user data (not served by any registry): the values sent in
// the X-User-Data header, and the query built from them, rebuilt when a value changes.
package app.userdata;

import android.location.Location;

import java.util.Calendar;
import java.util.HashMap;

public final class UserData extends HashMap<String, Object> {
    public static final UserData instance = new UserData();

    public boolean dirty = true;
    public Calendar locationTime;
    public Location lastLocation;
    public String encodedQuery;

    private UserData() {
    }

    public void putValue(String key, Object value) {
        put(key, value);
        dirty = true;
    }
}
