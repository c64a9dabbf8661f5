/*
 * Stands in for the backend's database: genres, artists, comics with their episodes, users with balances,
 * purchases, subscriptions, recents, wait-for-free timers, presents, notifications, memberships, vouchers and
 * banners, loaded from seed.json (class path /stubserver/seed.json, else -Dstubserver.seed, else
 * stubs/server/seed.json) into memory. Seed times are given relative to load time ("daysAgo", ...).
 * Also builds the JSON shapes of comics and episodes the app's models read.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class StubData {

    static final long HOUR = 3_600_000L, DAY = 24 * HOUR;
    private static final Map<String, String> WEEKDAYS = Map.of("MON", "MONDAY", "TUE", "TUESDAY", "WED", "WEDNESDAY",
            "THU", "THURSDAY", "FRI", "FRIDAY", "SAT", "SATURDAY", "SUN", "SUNDAY");

    final long loadedAt = System.currentTimeMillis();
    final JsonObject seed;
    final Map<String, JsonObject> genres = new LinkedHashMap<>();
    final Map<String, JsonObject> artists = new LinkedHashMap<>();
    final Map<Long, Comic> comics = new LinkedHashMap<>();
    final Map<Long, Episode> episodes = new HashMap<>();
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final List<JsonObject> presents = new ArrayList<>();
    final List<JsonObject> notifications = new ArrayList<>();
    final List<JsonObject> memberships = new ArrayList<>();
    final List<JsonObject> vouchers = new ArrayList<>();
    final Map<String, JsonObject> payments = new HashMap<>();
    long nextUserId = 1;

    static final class Comic {
        long id;
        String alias, title, synopsis, state;
        boolean adult, printed;
        List<String> genres = new ArrayList<>(), tags = new ArrayList<>(), artistIds = new ArrayList<>(),
                days = new ArrayList<>();
        long views, publishedAt, updatedAt;
        long openTimer, closeTimer; // wait-for-free: hours between free unlocks, rental length (ms); 0 = none
        Integer lastRank;
        final List<Episode> episodes = new ArrayList<>();
    }

    static final class Episode {
        long id, publishedAt, updatedAt;
        Comic comic;
        int seq, coin, scrolls, pages;                                // images of the scroll and page viewers
        String name, title;
    }

    static final class User {
        long id;
        String email, password, displayName, birthDate, gender, locale = "en-US";
        boolean adult, emailVerified, socialOnly;
        int coin, bonusCoin, point;
        final Set<Long> purchased = new LinkedHashSet<>();             // episode ids
        final Map<Long, Boolean> subscriptions = new LinkedHashMap<>(); // comic -> notification on
        final Map<Long, Long> subscribedAt = new HashMap<>();
        final Map<Long, Long> recents = new LinkedHashMap<>();          // comic -> viewedAt
        final Map<Long, Long> lastViewed = new HashMap<>();             // comic -> episode
        final Set<Long> viewed = new HashSet<>();                       // episode ids
        final Set<Long> hiddenCollections = new HashSet<>(), deletedCollections = new HashSet<>(),
                dismissedPicks = new HashSet<>();
        final Map<Long, String> preferred = new HashMap<>();
        final Map<Long, Long> rentals = new LinkedHashMap<>();         // episode -> rental end (wait-for-free)
        final Map<Long, Long> rentalStart = new HashMap<>();
        final Map<Long, Long> nextFreeAt = new HashMap<>();            // comic -> time the next timer opens
        List<String> excludedGenres = new ArrayList<>(), preferenceGenres = new ArrayList<>();
        final Map<String, Boolean> agreements = new LinkedHashMap<>();
        final Set<String> socials = new LinkedHashSet<>();
        final List<JsonObject> usage = new ArrayList<>(), charges = new ArrayList<>();
        final Set<String> usedCoupons = new HashSet<>();
        boolean pushAgreed = true, daytimeAgreed = true, nightAgreed = false;
        String transferAgreement = "agreement";

        int total() {
            return coin + bonusCoin;
        }
    }

    private StubData(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : arr(seed, "genres")) genres.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : arr(seed, "artists")) artists.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : arr(seed, "comics")) addComic(e.getAsJsonObject());
        for (JsonElement e : arr(seed, "users")) addSeedUser(e.getAsJsonObject());
        for (JsonElement e : arr(seed, "presents")) presents.add(timed(e.getAsJsonObject().deepCopy()));
        for (JsonElement e : arr(seed, "notifications")) notifications.add(timed(e.getAsJsonObject().deepCopy()));
        for (JsonElement e : arr(seed, "memberships")) memberships.add(timed(e.getAsJsonObject().deepCopy()));
        for (JsonElement e : arr(seed, "vouchers")) vouchers.add(timed(e.getAsJsonObject().deepCopy()));
    }

    static StubData load() {
        try {
            InputStream in = StubData.class.getResourceAsStream("/stubserver/seed.json");
            String text;
            if (in != null) {
                try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return new StubData(JsonParser.parseReader(r).getAsJsonObject());
                }
            }
            File f = new File(System.getProperty("stubserver.seed", "stubs/server/seed.json"));
            text = Files.readString(f.toPath());
            return new StubData(JsonParser.parseString(text).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("seed.json could not be read: " + e, e);
        }
    }

    /** Turns relative seed times (daysAgo, hoursAgo, expiresInDays, ...) into timestamps. */
    private JsonObject timed(JsonObject o) {
        if (o.has("hoursAgo")) o.addProperty("issuedAt", loadedAt - o.get("hoursAgo").getAsLong() * HOUR);
        if (!o.has("issuedAt")) o.addProperty("issuedAt", loadedAt - DAY);
        if (o.has("expiresInDays")) o.addProperty("expiredAt", loadedAt + o.get("expiresInDays").getAsLong() * DAY);
        if (o.has("startedDaysAgo")) o.addProperty("startedAt", loadedAt - o.get("startedDaysAgo").getAsLong() * DAY);
        return o;
    }

    private void addComic(JsonObject o) {
        Comic c = new Comic();
        c.id = o.get("id").getAsLong();
        c.alias = str(o, "alias");
        c.title = str(o, "title");
        c.synopsis = opt(o, "synopsis", "");
        c.state = opt(o, "state", "scheduled");
        c.adult = o.has("adult") && o.get("adult").getAsBoolean();
        c.printed = o.has("printed") && o.get("printed").getAsBoolean();
        c.genres = strings(o, "genres");
        c.tags = strings(o, "tags");
        c.artistIds = strings(o, "artists");
        c.days = strings(o, "days");
        c.views = o.has("views") ? o.get("views").getAsLong() : 0;
        c.publishedAt = loadedAt - (o.has("daysAgo") ? o.get("daysAgo").getAsLong() : 30) * DAY;
        c.updatedAt = loadedAt - (o.has("updatedDaysAgo") ? o.get("updatedDaysAgo").getAsLong() : 1) * DAY;
        c.lastRank = o.has("lastRank") ? o.get("lastRank").getAsInt() : null;
        if (o.has("waitForFree")) {
            JsonObject w = o.getAsJsonObject("waitForFree");
            c.openTimer = w.get("hours").getAsLong() * HOUR;
            c.closeTimer = w.get("rentHours").getAsLong() * HOUR;
        }
        JsonObject spec = o.getAsJsonObject("episodes");
        int count = spec.get("count").getAsInt(), free = spec.get("free").getAsInt(), coin = spec.get("coin").getAsInt();
        for (int n = 1; n <= count; n++) {
            Episode e = new Episode();
            e.comic = c;
            e.seq = n;
            e.id = c.id * 100 + n;
            e.name = String.valueOf(n);
            e.title = "Episode " + n;
            e.coin = n <= free ? 0 : coin;
            e.scrolls = spec.get("scrolls").getAsInt();
            e.pages = spec.get("pages").getAsInt();
            e.publishedAt = c.updatedAt - (long) (count - n) * 7 * DAY;
            e.updatedAt = e.publishedAt;
            c.episodes.add(e);
            episodes.put(e.id, e);
        }
        comics.put(c.id, c);
    }

    private void addSeedUser(JsonObject o) {
        User u = new User();
        u.id = o.get("id").getAsLong();
        u.email = str(o, "email").toLowerCase();
        u.password = str(o, "password");
        u.displayName = opt(o, "displayName", u.email);
        u.birthDate = opt(o, "birthDate", null);
        u.gender = opt(o, "gender", null);
        u.adult = o.has("adult") && o.get("adult").getAsBoolean();
        u.emailVerified = !o.has("emailVerified") || o.get("emailVerified").getAsBoolean();
        u.coin = o.has("coin") ? o.get("coin").getAsInt() : 0;
        u.bonusCoin = o.has("bonusCoin") ? o.get("bonusCoin").getAsInt() : 0;
        u.point = o.has("point") ? o.get("point").getAsInt() : 0;
        for (String id : strings(o, "subscriptions")) {
            u.subscriptions.put(Long.parseLong(id), true);
            u.subscribedAt.put(Long.parseLong(id), loadedAt - DAY);
        }
        for (String id : strings(o, "purchases")) u.purchased.add(Long.parseLong(id));
        for (long id : u.purchased) {                                   // the seed's purchases, paid in coins a day ago
            Episode e = episodes.get(id);
            if (e == null) continue;
            JsonObject rec = new JsonObject();
            rec.addProperty("title", e.comic.title + " - " + e.title);
            rec.addProperty("platform", "android");
            rec.addProperty("coinType", "coin");
            rec.addProperty("amount", e.coin);
            rec.addProperty("createdAt", loadedAt - DAY);
            u.usage.add(rec);
        }
        for (String id : strings(o, "recents")) {
            Episode e = episodes.get(Long.parseLong(id));
            if (e == null) continue;
            u.recents.put(e.comic.id, loadedAt - 2 * HOUR);
            u.lastViewed.put(e.comic.id, e.id);
            u.viewed.add(e.id);
        }
        u.excludedGenres = strings(o, "excludedGenres");
        if (o.has("pushAgreed")) u.pushAgreed = o.get("pushAgreed").getAsBoolean();
        if (o.has("daytimeAgreed")) u.daytimeAgreed = o.get("daytimeAgreed").getAsBoolean();
        if (o.has("nightAgreed")) u.nightAgreed = o.get("nightAgreed").getAsBoolean();
        u.transferAgreement = opt(o, "transferAgreement", u.transferAgreement);
        u.agreements.put("collectingBirth", u.birthDate != null);
        u.agreements.put("marketingEmail", false);
        u.agreements.put("timer", true);
        u.agreements.put("subscription", true);
        users.put(u.id, u);
        nextUserId = Math.max(nextUserId, u.id + 1);
        if (o.has("charges")) {
            for (JsonElement c : o.getAsJsonArray("charges")) {
                JsonObject ch = c.getAsJsonObject();
                JsonObject rec = new JsonObject();
                rec.addProperty("title", str(ch, "title"));
                rec.addProperty("createdAt", loadedAt - ch.get("daysAgo").getAsLong() * DAY);
                rec.addProperty("platform", "android");
                JsonArray items = new JsonArray();
                items.add(charge(ch.get("coin").getAsInt(), "coin", null));
                if (ch.has("bonusCoin")) items.add(charge(ch.get("bonusCoin").getAsInt(), "bonusCoin", loadedAt + 30 * DAY));
                rec.add("charges", items);
                u.charges.add(rec);
            }
        }
    }

    static JsonObject charge(int amount, String type, Long expiredAt) {
        JsonObject o = new JsonObject();
        o.addProperty("amount", amount);
        o.addProperty("coinType", type);
        o.addProperty("expiredAt", expiredAt);
        return o;
    }

    // ---- lookups ----

    Comic comic(String idOrAlias) {
        if (idOrAlias == null) return null;
        try {
            Comic c = comics.get(Long.parseLong(idOrAlias));
            if (c != null) return c;
        } catch (NumberFormatException ignored) {
            // an alias
        }
        for (Comic c : comics.values()) if (c.alias.equalsIgnoreCase(idOrAlias)) return c;
        return null;
    }

    /** An episode by id, or by its name within a comic. */
    Episode episode(Comic c, String idOrName) {
        if (idOrName == null) return null;
        for (Episode e : c.episodes) if (e.name.equals(idOrName) || String.valueOf(e.id).equals(idOrName)) return e;
        return null;
    }

    User userByEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    /** Free to read for this user: no coin price, bought, or rented through wait-for-free. */
    boolean canRead(User u, Episode e, long now) {
        if (e.coin == 0) return true;
        if (u == null) return false;
        Long rent = u.rentals.get(e.id);
        return u.purchased.contains(e.id) || (rent != null && rent > now);
    }

    /** Episodes of a wait-for-free comic the timer may open: the paid ones except the newest two. */
    List<Episode> timerEpisodes(Comic c) {
        List<Episode> list = new ArrayList<>();
        if (c.openTimer == 0) return list;
        for (Episode e : c.episodes) if (e.coin > 0) list.add(e);
        return list.size() > 2 ? new ArrayList<>(list.subList(0, list.size() - 2)) : new ArrayList<>();
    }

    String genreLabel(String id) {
        JsonObject g = genres.get(id);
        return g == null ? id : str(g, "label");
    }

    String badges(Comic c, long now) {
        StringBuilder b = new StringBuilder();
        if (c.adult) b.append('a');
        if (now - c.publishedAt < 30 * DAY) b.append('n');
        if (now - c.updatedAt < 2 * DAY) b.append('u');
        if (c.openTimer > 0) b.append('f');
        return b.toString();
    }

    // ---- JSON shapes ----

    JsonObject artist(String id) {
        JsonObject a = artists.get(id);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("key", id);
        o.addProperty("name", a == null ? id : str(a, "name"));
        String role = a == null ? "writer" : opt(a, "role", "writer");
        o.addProperty("role", role);
        o.addProperty("type", role);
        return o;
    }

    JsonArray artistsOf(Comic c) {
        JsonArray a = new JsonArray();
        for (String id : c.artistIds) a.add(artist(id));
        return a;
    }

    JsonArray genreObjects(Comic c) {
        JsonArray a = new JsonArray();
        for (String g : c.genres) {
            JsonObject o = new JsonObject();
            o.addProperty("id", g);
            o.addProperty("name", genreLabel(g));
            a.add(o);
        }
        return a;
    }

    JsonObject display(Comic c) {
        JsonObject d = new JsonObject();
        d.addProperty("title", c.title);
        d.addProperty("schedule", c.days.isEmpty() ? "" : "Every " + String.join(", ", c.days));
        d.addProperty("synopsis", c.synopsis);
        d.addProperty("editorComment", "");
        d.addProperty("notice", "");
        return d;
    }

    JsonArray media(String path) {
        JsonArray list = new JsonArray();
        for (String key : new String[]{"thumbnail", "tall", "wide", "topBannerMobile", "bannerMobile"}) {
            JsonObject m = new JsonObject();
            m.addProperty("mediaKey", key);
            m.addProperty("url", path + "/" + key);
            list.add(m);
        }
        return list;
    }

    /** The flat comic card most list models read (ids, titles, artists/identities/authors, string genres). */
    JsonObject card(Comic c, long now) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("idLorvarixObject", c.id);
        o.addProperty("contentId", c.id);
        o.addProperty("alias", c.alias);
        o.addProperty("title", c.title);
        o.addProperty("synopsis", c.synopsis);
        o.addProperty("description", c.synopsis);
        o.addProperty("type", "comic");
        o.addProperty("contentType", "comic");
        o.addProperty("lorvarixObjectType", "comic");
        JsonArray artists = artistsOf(c);
        o.add("artists", artists);
        o.add("identities", artists);
        o.add("authors", artists);
        JsonArray genreIds = new JsonArray();
        for (String g : c.genres) genreIds.add(g);
        o.add("genres", genreIds);
        o.addProperty("genre", c.genres.isEmpty() ? "" : c.genres.get(0));
        JsonArray tags = new JsonArray();
        for (String t : c.tags) tags.add(t);
        o.add("tags", tags);
        String badges = badges(c, now);
        o.addProperty("badges", badges);
        o.addProperty("badge", badges);
        o.addProperty("adult", c.adult);
        o.addProperty("isAdult", c.adult);
        o.addProperty("contentsState", c.state);
        o.addProperty("state", c.state);
        o.addProperty("locale", "en-US");
        o.addProperty("updatedAt", c.updatedAt);
        o.addProperty("itemUpdatedAt", c.updatedAt);
        o.addProperty("publishedAt", c.publishedAt);
        Episode first = c.episodes.get(0), last = c.episodes.get(c.episodes.size() - 1);
        o.addProperty("firstEpisodeId", first.id);
        o.addProperty("firstEpisodeName", first.name);
        o.addProperty("lastEpisodeId", last.id);
        o.addProperty("lastEpisodePublishedAt", last.publishedAt);
        int freed = 0;
        for (Episode e : c.episodes) if (e.coin == 0) freed++;
        o.addProperty("freedEpisodeSize", freed);
        o.addProperty("rate", 0);
        o.add("display", display(c));
        o.addProperty("targetUrl", "lorvarix://comic/" + c.alias);
        o.add("mediaList", media("/v2/comics/" + c.id + "/images"));
        JsonObject schedule = new JsonObject();
        JsonArray periods = new JsonArray();
        for (String d : c.days) periods.add(WEEKDAYS.getOrDefault(d, d));
        schedule.add("periods", periods);
        schedule.addProperty("anchor", 0);
        o.add("schedule", schedule);
        return o;
    }

    /** A comic as ComicGsonTypeAdapter / comicAndEpisodes.Comic read it (genreObjects: GenreV2 list or ids). */
    JsonObject comicDetail(Comic c, long now, boolean genreObjects) {
        JsonObject o = card(c, now);
        o.add("genres", genreObjects ? genreObjects(c) : o.get("genres"));
        JsonObject p = new JsonObject();
        p.addProperty("expired", false);
        p.addProperty("isExpired", false);
        p.addProperty("notForSale", false);
        p.addProperty("hasBgm", false);
        p.addProperty("isCrossView", false);
        p.addProperty("hasSide", false);
        p.addProperty("isPrint", c.printed);
        p.addProperty("isVeiled", false);
        p.add("tags", o.get("tags"));
        JsonArray days = new JsonArray();
        for (String d : c.days) days.add(d);
        p.add("days", days);
        o.add("properties", p);
        o.add("property", p);
        o.addProperty("rating", c.adult ? "19" : "12");
        JsonObject meta = new JsonObject();
        meta.addProperty("imageShuffle", false);
        meta.addProperty("copyright", "");
        o.add("metadata", meta);
        return o;
    }

    JsonObject episodeJson(Episode e) {
        JsonObject o = new JsonObject();
        o.addProperty("id", e.id);
        o.addProperty("name", e.name);
        o.addProperty("seq", e.seq);
        o.addProperty("coin", e.coin);
        o.addProperty("point", 0);
        o.addProperty("badge", e.coin == 0 ? "f" : "");
        JsonObject d = new JsonObject();
        d.addProperty("type", "g");
        d.addProperty("displayName", e.title);
        d.addProperty("title", e.title);
        d.addProperty("artistComment", "");
        o.add("display", d);
        JsonObject p = new JsonObject();
        p.addProperty("expired", false);
        p.addProperty("isExpired", false);
        p.addProperty("notForSale", false);
        p.addProperty("hasBgm", false);
        p.addProperty("hasSide", false);
        p.addProperty("direction", "ltr");
        o.add("properties", p);
        o.addProperty("openedAt", e.publishedAt);
        o.addProperty("freedAt", e.coin == 0 ? e.publishedAt : 0);
        o.addProperty("publishedAt", e.publishedAt);
        o.addProperty("updatedAt", e.updatedAt);
        return o;
    }

    JsonObject userLegacy(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.addProperty("username", u.email);
        o.addProperty("email", u.email);
        o.addProperty("displayName", u.displayName);
        o.addProperty("adult", u.adult);
        o.addProperty("allowAdult", u.adult);
        o.addProperty("socialOnly", u.socialOnly);
        o.addProperty("locale", u.locale);
        // the app's format (BirthdayParser): yyyyMMdd
        String birthDate = u.birthDate == null ? null : u.birthDate.replace("-", "");
        o.addProperty("birthDate", birthDate);
        o.addProperty("birthdate", birthDate);
        o.addProperty("gender", u.gender);
        o.addProperty("emailVerified", u.emailVerified);
        JsonArray socials = new JsonArray();
        for (String s : u.socials) {
            socials.add(s);
            o.add(s, new JsonObject());
        }
        o.add("socials", socials);
        JsonObject agreements = new JsonObject();
        u.agreements.forEach(agreements::addProperty);
        o.add("agreements", agreements);
        return o;
    }

    JsonObject balance(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("coin", u.coin);
        o.addProperty("bonusCoin", u.bonusCoin);
        o.addProperty("point", u.point);
        o.addProperty("userId", u.id);
        return o;
    }

    // ---- small JSON helpers ----

    static JsonArray arr(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e instanceof JsonNull ? null : e.getAsString();
    }

    static String opt(JsonObject o, String key, String def) {
        String s = str(o, key);
        return s == null ? def : s;
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : arr(o, key)) list.add(e.getAsString());
        return list;
    }
}
