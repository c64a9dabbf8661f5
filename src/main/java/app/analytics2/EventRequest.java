/*
 * Builds an outgoing event request. prepare looks up a URL by dataKey, wraps a RequestBuilder
 * carrying the current credentials in a Triple and, when credentials are set, lets each id in
 * actionIds change that request. The actions set builder flags, attach the event name and a
 * session id, add custom, transaction and currency parameters, put a serialized user-data query
 * into the triple's second slot, or record an ad format in extras. getExtra reads extras and falls
 * back to fixed defaults for two keys. The built result ends up in request.first, so prepare must
 * run before anything reads it.
 */
package app.analytics2;

import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import app.enums.OfferWallType;
import app.inapp.view.ScreenTracker;
import app.logging.LogHolder;
import app.logging.FyberLogger;
import app.tuple.Triple;
import app.userdata.UserData;
import offerwall.config.ResourceRegistry;
import offerwall.config.FyberConfigurations;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class EventRequest {

    public String eventName;
    public String dataKey;
    /**
     * Ids looked up in the configured actions table; each id must have an ActionType registered
     * there.
     */
    public int[] actionIds;
    /**
     * Per-event options read through getExtra; prepare may create this map in order to store
     * AD_FORMAT.
     */
    public HashMap extras;
    /**
     * Generated on first need and kept, so later prepare calls on the same object send the same
     * session id.
     */
    public String sessionId;
    /**
     * Built by prepare: third holds the RequestBuilder, second a map that receives X-User-Data,
     * and first the built result.
     */
    public Triple request;

    /**
     * A stored non-null value is returned as is. A missing map or a null value falls back to
     * defaults: CLOSE_ON_REDIRECT gives false, NOTIFY_USER_ON_REWARD gives true, and any other key
     * gives null.
     */
    public final Object getExtra(String key) {
        HashMap input = extras;
        if (input == null || input.get(key) == null) {
            FyberConfigurations configurations = ResourceRegistry.getConfigurations();
            configurations.getClass();
            Boolean value;
            if (key.equals("CLOSE_ON_REDIRECT")) {
                configurations.state.getClass();
                value = Boolean.FALSE;
            } else if (key.equals("NOTIFY_USER_ON_REWARD")) {
                configurations.state.getClass();
                value = Boolean.TRUE;
            } else {
                value = null;
            }

            return value;
        }

        return extras.get(key);
    }

    public final void prepare() {
        String k = dataKey;

        LogHolder logHolder = LogHolder.instance;
        logHolder.getClass();

        // The target URL is looked up by dataKey in the shared holder's delegate.
        String putUriPath = AppHelpers.isBlank(null) ?
                (String) logHolder.delegate.get(k) : null;

        AppCredentials status = ResourceRegistry.getConfigurations().status;
        RequestBuilder requestBuilder = new RequestBuilder(putUriPath, status);
        this.request = new Triple(requestBuilder);

        // With the EMPTY credentials instance no action runs, and only the bare request is built
        // at the end.
        if (ResourceRegistry.getConfigurations().status != AppCredentials.EMPTY) {
            ScreenTracker configurations = ResourceRegistry.getConfigurations().requester;
            Triple triple = request;

            configurations.getClass();
            if (actionIds != null) {
                // Each configured action adds its part to the request.
                for (int id : actionIds) {
                    SparseArray savedState = (SparseArray) configurations.actions;
                    int action = ((ActionType) savedState.get(id)).type;
                    switch (action) {
                        case 0:
                            ((RequestBuilder) triple.third).flagI = true;
                            break;

                        case 1:
                            String tempSessionId = sessionId;
                            if (AppHelpers.isBlank(tempSessionId)) {
                                tempSessionId = UUID.randomUUID().toString();
                                sessionId = tempSessionId;
                            }

                            RequestBuilder builder = (RequestBuilder) triple.third;
                            builder.eventName = eventName;
                            builder.flagH = true;
                            builder.sessionId = tempSessionId;

                            Map<String, Object> customParams = null;
                            if (extras != null) {
                                if (extras == null) {
                                    extras = new HashMap();
                                }

                                // Custom parameters are read as a map under CUSTOM_PARAMS_KEY; a
                                // null or empty map leaves the builder's params untouched.
                                customParams = (Map<String, Object>) extras.get("CUSTOM_PARAMS_KEY");
                            }

                            if (!(customParams != null && !customParams.isEmpty())) {
                                break;
                            }

                            // params stays null until some action adds a parameter.
                            if (builder.params == null) {
                                builder.params = new HashMap<String, Object>();
                            }

                            builder.params.putAll(customParams);
                            break;

                        case 2:
                            UserData data = UserData.instance;

                            // User data is serialized again only when marked dirty; otherwise the
                            // query cached by an earlier call is reused.
                            if (data.dirty) {
                                FyberLogger.debug("User", "User data has changed, recreating...");

                                SupportChecker checker = ResourceRegistry.getConfigurations().supportChecker;

                                if (checker != null) {
                                    LocationManager locationManager = checker.locationManager;
                                    if (locationManager != null){
                                        Calendar now = Calendar.getInstance();
                                        Calendar locationTime = data.locationTime;

                                        // Locations are read again when no refresh time is set or
                                        // it has passed; the ten-minute step below sets that time.
                                        if (locationTime == null || now.after(locationTime)) {
                                            // Keeps the newest last-known fix across providers.
                                            // The first non-null fix fills lastLocation, and a
                                            // later one replaces it only if its timestamp is
                                            // greater. A provider refused by permissions is logged
                                            // and skipped.
                                            for (String provider : (LinkedList<String>) checker.providers) {
                                                try {
                                                    Location location = locationManager.getLastKnownLocation(provider);
                                                    if (location != null) {
                                                        if (data.lastLocation == null) {
                                                            data.lastLocation = location;
                                                        }

                                                        if (data.lastLocation != null && data.lastLocation.getTime() < location.getTime()) {
                                                            data.lastLocation = location;
                                                        }
                                                    }
                                                } catch (SecurityException e) {
                                                    FyberLogger.debug("User", "Location permission not accepted");
                                                }
                                            }

                                            if (data.lastLocation != null) {
                                                Calendar now2 = Calendar.getInstance();
                                                now2.add(Calendar.DATE, -1);

                                                // Only a fix from the last 24 hours is written: now2
                                                // is moved back one day, and the fix time must be
                                                // later than that.
                                                if (data.lastLocation.getTime() > now2.getTimeInMillis()) {
                                                    Location location = data.lastLocation;

                                                    if (location != null) {
                                                        // Format 0 is Location.FORMAT_DEGREES, so
                                                        // coordinates are written as decimal degrees in
                                                        // text.
                                                        data.putValue("lat", Location.convert(location.getLatitude(), 0));
                                                        data.putValue("longt", Location.convert(location.getLongitude(), 0));
                                                    } else {
                                                        data.remove("lat");
                                                        data.remove("longt");
                                                    }

                                                    // locationTime refers to the same Calendar as now,
                                                    // so adding ten minutes next sets the refresh point:
                                                    // a fix written at 12:00 stops further reads until
                                                    // 12:10.
                                                    data.locationTime = now;
                                                    now.add(Calendar.MINUTE, 10);
                                                }
                                            }
                                        }
                                    }
                                }

                                Uri.Builder uriBuilder = new Uri.Builder();

                                // Each entry becomes a query parameter. A Date is written as
                                // year/month/day with a four-digit year and two-digit month and
                                // day. A String[] is joined with commas, so a and b give a,b.
                                // Anything else uses toString.
                                for (Map.Entry<String, Object> entry : data.entrySet()) {
                                    String key = entry.getKey();
                                    Object value = entry.getValue();
                                    uriBuilder.appendQueryParameter(key, value instanceof Date ?
                                            String.format(Locale.ENGLISH, "%tY/%tm/%td", value, value, value) : value instanceof String[] ?
                                            TextUtils.join(",", (String[]) value) : value.toString());
                                }

                                // The encoded query is cached and dirty is cleared below, so later
                                // prepare calls skip this rebuild until the data is marked dirty
                                // again.
                                data.encodedQuery = uriBuilder.build().getEncodedQuery();

                                FyberLogger.debug("User", "User data - " + data.encodedQuery);

                                data.dirty = false;
                            }

                            // The cached query, new or older, is placed under X-User-Data in the
                            // map held in the triple's second slot.
                            String encodedQuery = data.encodedQuery;
                            triple.getClass();

                            if (AppHelpers.isNotBlank("X-User-Data")) {
                                ((Map) triple.second).put("X-User-Data", encodedQuery);
                            }

                            UserData userData = UserData.instance;
                            userData.getClass();
                            break;

                        case 3:
                            ((RequestBuilder) triple.third).flagF = true;
                            break;

                        case 4:

                            // Both ids come through getExtra, so with no extras both are null.
                            String transactionId = (String) getExtra("TRANSACTION_ID");
                            String currencyId = (String) getExtra("CURRENCY_ID");

                            RequestBuilder paramBuilder1 = (RequestBuilder) triple.third;
                            paramBuilder1.getClass();

                            if (AppHelpers.isNotBlank("ltid")) {
                                if (paramBuilder1.params == null) {
                                    paramBuilder1.params = new HashMap<String, Object>();
                                }

                                // The transaction id has no blank check of its own, so a null is
                                // stored under ltid as it is.
                                paramBuilder1.params.put("ltid", transactionId);
                            }

                            // currency_id is added only when the currency id is not blank.
                            if (AppHelpers.isNotBlank(currencyId)) {
                                RequestBuilder paramBuilder2 = (RequestBuilder) triple.third;
                                paramBuilder2.getClass();
                                if (AppHelpers.isNotBlank("currency_id")) {
                                    if (paramBuilder2.params == null) {
                                        paramBuilder2.params = new HashMap<String, Object>();
                                    }

                                    paramBuilder2.params.put("currency_id", currencyId);
                                }
                            }
                            break;

                        case 5:
                            OfferWallType offerWall = OfferWallType.OFFER_WALL;
                            if (AppHelpers.isNotBlank("AD_FORMAT")) {
                                if (extras == null) {
                                    extras = new HashMap();
                                }

                                // Creates extras when needed and stores the offer wall format
                                // there.
                                extras.put("AD_FORMAT", offerWall);
                            }
                            break;

                        // Any code outside 0 to 5, negative ones included, ends here and sets
                        // flagG.
                        default:
                            ((RequestBuilder) triple.third).flagG = true;
                    }
                }
            }
        }

        // Runs in every credentials state, so request.first holds the builder's result whenever
        // prepare returns normally.
        Triple triple = request;
        triple.first = ((RequestBuilder) triple.third).build();
    }
}
