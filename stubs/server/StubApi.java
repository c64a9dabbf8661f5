/*
 * Stands in for the backend's REST API (api./flash./dondog.comics.example, /v2/ and the legacy /v1/ user API):
 * the endpoints of the app's Retrofit specs, answered from StubData in the envelope the app reads:
 * {"code":0,"description":"OK","data":...} (lists add "count" and "hasNext"); a refused request answers a
 * negative "code" (HTTP 200) as the remote data sources expect, the legacy sign-in/sign-up calls answer HTTP 4xx
 * with {"code":..,"error":"1104",..} as the sign-in screens read, and a call without a valid user token
 * for a /users/{id}/ resource answers HTTP 401.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import stubserver.StubData.Comic;
import stubserver.StubData.Episode;
import stubserver.StubData.User;

final class StubApi {

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** Ends a request with this status and body. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonObject body;

        Fail(int status, JsonObject body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }

        Fail withCode(int code) {
            body.addProperty("code", code);
            return this;
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    private record Route(String method, String[] parts, Handler handler) {
    }

    final class Req {
        final String method, version;
        final Map<String, String> q, vars = new HashMap<>();
        final Headers headers;
        final byte[] raw;
        final long now = System.currentTimeMillis();
        private JsonObject body;

        Req(String method, String version, Map<String, String> q, Headers headers, byte[] raw) {
            this.method = method;
            this.version = version;
            this.q = q;
            this.headers = headers;
            this.raw = raw;
        }

        String pathVar(String name) {
            return vars.get(name);
        }

        String query(String name) {
            String s = q.get(name);
            return s == null || s.isEmpty() ? null : s;
        }

        int queryInt(String name, int def) {
            try {
                return Integer.parseInt(q.get(name));
            } catch (RuntimeException e) {
                return def;
            }
        }

        JsonObject body() {
            if (body == null) {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    body = JsonParser.parseString(text).getAsJsonObject();
                } else {
                    body = new JsonObject();
                    StubServer.parseQuery(text).forEach(body::addProperty);
                }
            }
            return body;
        }

        String bodyField(String name) {
            return StubData.str(body(), name);
        }

        /** The signed-in user of the Authorization header, or null for a client (guest) token. */
        User user() {
            String auth = headers.getFirst("Authorization");
            if (auth == null) return null;
            Long id = d.tokens.get(auth.replaceFirst("(?i)^Bearer\\s+", "").trim());
            return id == null ? null : d.users.get(id);
        }

        boolean adultAllowed() {
            User u = user();
            return u != null && u.adult && "true".equalsIgnoreCase(headers.getFirst("X-LZ-AllowAdult"));
        }
    }

    private StubData d;
    private final Map<String, String> mail;
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();

    StubApi(StubData d, Map<String, String> mail) {
        this.d = d;
        this.mail = mail;
        routes();
    }

    synchronized void reset() {
        d = StubData.load();
        mail.clear();
    }

    synchronized Reply serve(String method, String rawPath, Map<String, String> query, Headers headers, byte[] body,
                             boolean dondog) {
        String path = rawPath.replaceAll("^/+|/+$", "");
        String version = "";
        if (path.startsWith("v1/") || path.startsWith("v2/")) {
            version = path.substring(0, 2);
            path = path.substring(3);
        }
        Req r = new Req(method.toUpperCase(Locale.ROOT), version, query, headers, body);
        String[] parts = path.split("/");
        for (int i = 0; i < parts.length; i++) parts[i] = java.net.URLDecoder.decode(parts[i], StandardCharsets.UTF_8);
        try {
            for (Route route : routes) {
                if (!route.method.equals(r.method) || route.parts.length != parts.length) continue;
                r.vars.clear();
                boolean match = true;
                for (int i = 0; i < parts.length && match; i++) {
                    String p = route.parts[i];
                    if (p.startsWith("{")) r.vars.put(p.substring(1, p.length() - 1), parts[i]);
                    else match = p.equals(parts[i]);
                }
                if (match) return json(200, route.handler.handle(r));
            }
            return json(404, error(-404, "No such endpoint: " + r.method + " /" + path));
        } catch (Fail f) {
            return json(f.status, f.body);
        }
    }

    private Reply json(int status, Object out) {
        JsonElement e = out instanceof JsonElement ? (JsonElement) out : gson.toJsonTree(out);
        return new Reply(status, "application/json; charset=utf-8", gson.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    private void on(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern.split("/"), h));
    }

    // ---- envelopes and errors ----

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("description", "OK");
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonObject error(int code, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("description", description);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    /** A refused v2 request: HTTP 200 with a negative code, as the data sources check it. */
    static Fail refuse(int code, String description) {
        return new Fail(200, error(code, description));
    }

    /** A refused legacy (v1) account request: HTTP status plus the "error" code the sign-in screens read. */
    static Fail legacy(int status, String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("code", status);
        o.addProperty("error", error);
        o.addProperty("description", description);
        o.addProperty("message", description);
        return new Fail(status, o);
    }

    static Fail unauthorized() {
        return new Fail(401, error(-401, "Unauthorized: a valid user token is required"));
    }

    private JsonObject page(List<? extends JsonElement> items, Req r) {
        int offset = Math.max(0, r.queryInt("offset", 0)), limit = r.queryInt("limit", 20);
        if (limit <= 0) limit = 20;
        JsonArray data = new JsonArray();
        for (int i = offset; i < Math.min(items.size(), offset + limit); i++) data.add(items.get(i));
        JsonObject o = ok(data);
        o.addProperty("count", items.size());
        o.addProperty("hasNext", offset + limit < items.size());
        return o;
    }

    /** The user of the path's id, who must be the token's user. */
    private User me(Req r) {
        String id = r.pathVar("userId") != null ? r.pathVar("userId") : r.pathVar("idUser") != null ? r.pathVar("idUser") : r.pathVar("user_id");
        User u = r.user();
        if (u == null || id == null || !id.equals(String.valueOf(u.id))) throw unauthorized();
        return u;
    }

    /** flash.'s push agreement endpoints: the app's fixed Basic credential names no user, the path's {userId} does. */
    private User pushUser(Req r) {
        String auth = r.headers.getFirst("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Basic ", 0, 6)) return me(r);
        for (User u : d.users.values()) if (String.valueOf(u.id).equals(r.pathVar("userId"))) return u;
        throw unauthorized();
    }

    private User signedIn(Req r) {
        User u = r.user();
        if (u == null) throw unauthorized();
        return u;
    }

    private Comic comicOr404(String idOrAlias) {
        Comic c = d.comic(idOrAlias);
        if (c == null) throw refuse(-12404, "Unknown comic: " + idOrAlias);
        return c;
    }

    private String issueToken(User u) {
        String token = "u" + u.id + "." + Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        d.tokens.put(token, u.id);
        return token;
    }

    /** 19 or older on the given birth date (yyyy-MM-dd or yyyyMMdd). */
    private static boolean grownUp(String birthDate) {
        if (birthDate == null) return false;
        String digits = birthDate.replaceAll("\\D", "");
        if (digits.length() < 8) return false;
        LocalDate born = LocalDate.of(Integer.parseInt(digits.substring(0, 4)), Integer.parseInt(digits.substring(4, 6)),
                Integer.parseInt(digits.substring(6, 8)));
        return !born.plusYears(19).isAfter(LocalDate.now());
    }

    private static boolean validEmail(String email) {
        return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    // ---- comic lists ----

    private Set<String> csv(String s) {
        Set<String> set = new LinkedHashSet<>();
        if (s == null) return set;
        for (String p : s.split(",")) {
            p = p.trim();
            if (!p.isEmpty() && !p.equals("all") && !p.equals("_all")) set.add(p);
        }
        return set;
    }

    /** Comics this request may see: adult ones only for adult users allowing them, minus excluded genres. */
    private List<Comic> visible(Req r, boolean kidsGroup) {
        boolean adult = !kidsGroup && r.adultAllowed();
        Set<String> excluded = csv(r.query("excludeGenres") != null ? r.query("excludeGenres") : r.query("exclude_genres"));
        List<Comic> list = new ArrayList<>();
        for (Comic c : d.comics.values()) {
            if (c.adult && !adult) continue;
            if (c.genres.stream().anyMatch(excluded::contains)) continue;
            list.add(c);
        }
        return list;
    }

    private static Predicate<Comic> filter(String f) {
        if (f == null) return c -> true;
        switch (f) {
            case "dailyfree":
            case "waitforfree":
                return c -> c.openTimer > 0;
            case "free":
                return c -> c.episodes.stream().anyMatch(e -> e.coin == 0);
            case "printed":
                return c -> c.printed;
            case "completed":
                return c -> c.state.equals("completed");
            case "scheduled":
            case "ongoing":
                return c -> !c.state.equals("completed");
            default:
                return c -> true;
        }
    }

    private static Comparator<Comic> order(String order) {
        Comparator<Comic> popular = Comparator.comparingLong((Comic c) -> -c.views);
        if (order == null) return popular;
        switch (order) {
            case "new":
            case "recent":
                return Comparator.comparingLong((Comic c) -> -c.publishedAt);
            case "update":
            case "updated":
            case "updatedAt":
                return Comparator.comparingLong((Comic c) -> -c.updatedAt);
            case "title":
            case "alphabet":
                return Comparator.comparing((Comic c) -> c.title);
            default:
                return popular;
        }
    }

    /** GET contents and its relatives: filter, genres, menu, tags, order, rank type, paging. */
    private JsonObject contents(Req r) {
        List<Comic> list = visible(r, false);
        String menu = r.query("menu");
        Set<String> genres = csv(r.query("genres"));
        if (menu != null && d.genres.containsKey(menu)) genres.add(menu);
        Set<String> tags = csv(r.query("tags"));
        tags.addAll(csv(r.query("sub_tags")));
        Predicate<Comic> keep = filter(r.query("filter")).and(filter(r.query("state"))).and(filter(menu));
        list.removeIf(c -> !keep.test(c)
                || (!genres.isEmpty() && c.genres.stream().noneMatch(genres::contains))
                || (!tags.isEmpty() && c.tags.stream().noneMatch(tags::contains)));
        list.sort(order(r.query("rank_type") != null ? "popular" : r.query("order")));
        return page(cards(list, r), r);
    }

    private List<JsonObject> cards(List<Comic> list, Req r) {
        List<JsonObject> out = new ArrayList<>();
        int rank = 1;
        for (Comic c : list) {
            JsonObject card = d.card(c, r.now);
            card.addProperty("currentRank", rank++);
            if (c.lastRank != null) card.addProperty("previousRank", c.lastRank);
            out.add(card);
        }
        return out;
    }

    private JsonArray toArray(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private boolean matches(Comic c, String q) {
        if (q == null) return false;
        String s = q.toLowerCase(Locale.ROOT);
        if (c.title.toLowerCase(Locale.ROOT).contains(s) || c.alias.contains(s)) return true;
        for (String a : c.artistIds) if (StubData.str(d.artist(a), "name").toLowerCase(Locale.ROOT).contains(s)) return true;
        for (String t : c.tags) if (t.toLowerCase(Locale.ROOT).contains(s)) return true;
        return false;
    }

    /** advanced-search?t=...: comics, or sections of matching artists / publishers / tags. */
    private JsonObject search(Req r, String type) {
        String q = r.query("q");
        List<Comic> pool = visible(r, false);
        pool.removeIf(c -> !filter(r.query("state")).test(c));
        pool.sort(order("popular"));
        if (type.equals("all") || type.equals("title")) {
            List<Comic> hits = new ArrayList<>();
            for (Comic c : pool) {
                if (type.equals("title") ? q != null && c.title.toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT))
                        : matches(c, q)) hits.add(c);
            }
            return page(cards(hits, r), r);
        }
        Map<String, List<Comic>> sections = new LinkedHashMap<>();
        Map<String, String> names = new HashMap<>();
        for (Comic c : pool) {
            if (type.equals("tag")) {
                for (String t : c.tags) {
                    if (q != null && t.toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT))) {
                        sections.computeIfAbsent(t, k -> new ArrayList<>()).add(c);
                        names.put(t, t);
                    }
                }
                continue;
            }
            for (String a : c.artistIds) {
                JsonObject artist = d.artist(a);
                String role = StubData.str(artist, "role");
                boolean publisher = role.equals("publisher") || role.equals("label");
                if (publisher != type.equals("publisher")) continue;
                String name = StubData.str(artist, "name");
                if (q != null && name.toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT))) {
                    sections.computeIfAbsent(a, k -> new ArrayList<>()).add(c);
                    names.put(a, name);
                }
            }
        }
        List<JsonObject> out = new ArrayList<>();
        sections.forEach((key, comics) -> {
            JsonObject s = new JsonObject();
            s.addProperty("key", key);
            s.addProperty("name", names.get(key));
            s.addProperty("count", comics.size());
            s.add("contents", toArray(cards(comics, r)));
            out.add(s);
        });
        return page(out, r);
    }

    private JsonObject tagJson(String tag) {
        JsonObject t = new JsonObject();
        t.addProperty("tag", tag);
        t.addProperty("name", tag);
        boolean adult = d.comics.values().stream().anyMatch(c -> c.tags.contains(tag) && c.adult);
        t.addProperty("adult", adult);
        String genre = d.comics.values().stream().filter(c -> c.tags.contains(tag)).map(c -> c.genres.get(0)).findFirst().orElse(null);
        t.addProperty("genre", genre);
        return t;
    }

    // ---- inventories ----

    private JsonObject inventory(String id, String title, List<? extends JsonElement> items) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", title);
        o.addProperty("description", "");
        o.add("items", toArray(items));
        return o;
    }

    private List<JsonObject> banners(String position, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : StubData.arr(d.seed, "banners")) {
            JsonObject b = e.getAsJsonObject();
            if (position != null && !position.equals(StubData.str(b, "position"))) continue;
            Comic c = b.has("comic") ? d.comics.get(b.get("comic").getAsLong()) : null;
            if (c != null && c.adult && !r.adultAllowed()) continue;
            JsonObject o = new JsonObject();
            String id = StubData.str(b, "id");
            o.addProperty("id", Long.parseLong(id.replaceAll("\\D", "")));
            o.addProperty("idLorvarixObject", c == null ? 0 : c.id);
            o.addProperty("lorvarixObjectType", c == null ? "banner" : "comic");
            o.addProperty("title", StubData.str(b, "title"));
            o.addProperty("bannerType", "topBanner");
            o.add("mediaList", d.media("/v2/banners/" + id.replaceAll("\\D", "") + "/images"));
            o.addProperty("imageUrl", "https://ccdn.comics.example/v2/banners/" + id.replaceAll("\\D", "") + "/image.png");
            o.addProperty("imageAlt", StubData.str(b, "title"));
            o.addProperty("targetUrl", b.has("target") ? StubData.str(b, "target")
                    : c != null ? "lorvarix://comic/" + c.alias : "lorvarix://home");
            o.addProperty("position", StubData.str(b, "position"));
            o.addProperty("updatedAt", d.loadedAt);
            out.add(o);
        }
        return out;
    }

    private List<JsonObject> listBy(String kind, List<Comic> pool, Req r) {
        List<Comic> list = new ArrayList<>(pool);
        switch (kind) {
            case "new" -> list.sort(order("new"));
            case "updated" -> list.sort(order("updated"));
            case "free" -> list.removeIf(c -> c.openTimer == 0);
            default -> list.sort(order("popular"));
        }
        return cards(list, r);
    }

    private JsonObject inventoryGroup(Req r, String id) {
        boolean kids = id.endsWith("_k") || id.equals("comic_scheduled");
        List<Comic> pool = visible(r, kids);
        JsonArray inventories = new JsonArray();
        JsonObject extra = new JsonObject();
        extra.add("personalized", new JsonArray());
        switch (id.replaceFirst("_k$", "").replaceFirst("_x$", "")) {
            case "curation_home" -> {
                for (JsonElement e : StubData.arr(d.seed, "homeInventories")) {
                    JsonObject inv = e.getAsJsonObject();
                    if (inv.has("signedIn") && r.user() == null) continue; // a signed-in user's section (its comics come from its own endpoint)
                    List<JsonObject> items;
                    if (inv.has("banners")) items = banners(StubData.str(inv, "banners"), r);
                    else if (inv.has("list")) items = listBy(StubData.str(inv, "list"), pool, r);
                    else {
                        List<Comic> picked = new ArrayList<>();
                        for (String cid : StubData.strings(inv, "comics")) {
                            Comic c = d.comics.get(Long.parseLong(cid));
                            if (c != null && pool.contains(c)) picked.add(c);
                        }
                        items = cards(picked, r);
                    }
                    inventories.add(inventory(StubData.str(inv, "id"), StubData.opt(inv, "title", ""), items));
                }
            }
            case "comic_drawer" -> inventories.add(inventory("comic_drawer", "", banners("drawer", r)));
            case "comic_scheduled" -> {
                String[] days = {"SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};
                for (int i = 0; i < 7; i++) {
                    String day = days[i];
                    List<Comic> list = new ArrayList<>(pool);
                    list.removeIf(c -> !c.days.contains(day) || c.state.equals("completed"));
                    list.sort(order("popular"));
                    inventories.add(inventory("comic_scheduled_" + i, day, cards(list, r)));
                }
                List<Comic> all = new ArrayList<>(pool);
                all.removeIf(c -> c.days.isEmpty() || c.state.equals("completed"));
                inventories.add(inventory("comic_scheduled_n", "All", cards(all, r)));
                inventories.add(inventory("comic_scheduled_banner", "", banners("series", r)));
            }
            case "comic_printed" -> {
                List<Comic> books = new ArrayList<>(pool);
                books.removeIf(c -> !c.printed);
                inventories.add(inventory("comic_printed_new", "New books", listBy("new", books, r)));
                inventories.add(inventory("comic_printed_popular", "Popular books", listBy("popular", books, r)));
            }
            case "free_coin_offerwall" -> {
                JsonObject item = new JsonObject();
                item.addProperty("id", 1);
                item.addProperty("idLorvarixObject", 0);
                item.addProperty("lorvarixObjectType", "offerwall");
                item.addProperty("type", "offerwall");
                item.addProperty("title", "Free coins");
                item.addProperty("targetUrl", "lorvarix://offerwall");
                item.add("mediaList", d.media("/v2/offerwall/1/images"));
                inventories.add(inventory("free_coin_offerwall", "Free coins", List.of(item)));
            }
            case "comic_viewer" -> {
                return viewer(r, pool);
            }
            default -> {
                // a sale or event group the seed does not fill: answered empty
            }
        }
        JsonObject group = new JsonObject();
        group.addProperty("id", id);
        group.add("inventoryList", inventories);
        group.add("extra", extra);
        return ok(group);
    }

    /** inventory_groups/comic_viewer: the episode with its pages, neighbours and the user's collection. */
    private JsonObject viewer(Req r, List<Comic> pool) {
        Comic c = comicOr404(r.query("alias"));
        if (!pool.contains(c)) throw refuse(-12403, "Adult content needs an adult user who allows it");
        Episode e = d.episode(c, r.query("name"));
        if (e == null) throw refuse(-12404, "Unknown episode: " + r.query("name"));
        User u = r.user();
        // a preload (the episode list fetches the viewer ahead) is no read; behaviors/view/comic_episode records reads
        if (u != null && !"true".equals(r.query("preload"))) view(u, e, r.now);
        JsonObject ep = d.episodeJson(e);
        JsonArray scrolls = new JsonArray(), pages = new JsonArray();
        for (int i = 0; i < Math.max(e.scrolls, e.pages); i++) {
            JsonObject img = new JsonObject();
            img.addProperty("mediaType", "image/png");
            img.addProperty("width", 720);
            img.addProperty("height", 1024);
            if (i < e.scrolls) scrolls.add(img);
            if (i < e.pages) pages.add(img.deepCopy());
        }
        ep.addProperty("scroll", scrolls.size());
        ep.addProperty("page", pages.size());
        ep.add("scrollsInfo", scrolls);
        ep.add("pagesInfo", pages);
        int i = c.episodes.indexOf(e);
        if (i + 1 < c.episodes.size()) ep.add("next", d.episodeJson(c.episodes.get(i + 1)));
        if (i > 0) ep.add("prev", d.episodeJson(c.episodes.get(i - 1)));
        JsonObject extra = new JsonObject();
        JsonObject comic = d.comicDetail(c, r.now, true);
        extra.add("comic", comic);
        extra.add("episode", ep);
        // collections: the coin episodes the reader holds, bought or rented by a running wait-for-free timer
        JsonArray collections = new JsonArray(), remains = new JsonArray();
        for (Episode x : c.episodes) {
            if (u != null && x.coin > 0 && d.canRead(u, x, r.now)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", String.valueOf(x.id));
                item.addProperty("idCollectionGroup", String.valueOf(c.id));
                item.addProperty("idPurchase", "p" + x.id);
                item.addProperty("idUser", String.valueOf(u.id));
                item.addProperty("createdAt", r.now);
                collections.add(item);
            } else if (!d.canRead(u, x, r.now)) {
                remains.add(d.episodeJson(x));
            }
        }
        extra.add("collections", collections);
        extra.add("remains", remains);
        JsonObject reward = new JsonObject();
        reward.addProperty("enabled", false);
        reward.add("bundleRewardScopes", new JsonArray());
        reward.add("scopes", new JsonArray());
        extra.add("bundleReward", reward);
        extra.add("personalized", new JsonArray());
        JsonObject group = new JsonObject();
        group.addProperty("id", "comic_viewer");
        group.add("inventoryList", toArray(List.of(inventory("comic_episodeViewer_bottom", "", List.of()))));
        group.add("extra", extra);
        return ok(group);
    }

    private void view(User u, Episode e, long now) {
        u.recents.remove(e.comic.id);
        u.recents.put(e.comic.id, now);
        u.lastViewed.put(e.comic.id, e.id);
        u.viewed.add(e.id);
    }

    // ---- personal comic state ----

    private JsonObject preferences(User u, Comic c, long now) {
        JsonObject o = new JsonObject();
        o.addProperty("subscribed", u != null && u.subscriptions.containsKey(c.id));
        o.addProperty("notification", u != null && Boolean.TRUE.equals(u.subscriptions.get(c.id)));
        // purchased: the coin episodes the reader holds, bought or rented by a running wait-for-free timer
        JsonArray purchased = new JsonArray(), history = new JsonArray();
        for (Episode e : c.episodes) {
            if (u != null && e.coin > 0 && d.canRead(u, e, now)) purchased.add(String.valueOf(e.id));
            if (u != null && u.viewed.contains(e.id)) history.add(String.valueOf(e.id));
        }
        o.add("purchased", purchased);
        o.add("history", history);
        Long last = u == null ? null : u.lastViewed.get(c.id);
        o.addProperty("latestViewedEpisode", last == null ? null : String.valueOf(last));
        o.addProperty("preferred", u == null ? null : u.preferred.get(c.id));
        return o;
    }

    private JsonObject userTimer(Episode e, long end, long start, long now) {
        JsonObject o = new JsonObject();
        o.addProperty("episodeId", String.valueOf(e.id));
        o.addProperty("remainingExpire", Math.max(0, end - now));
        o.addProperty("expiredAt", end);
        o.addProperty("baseTime", start);
        o.addProperty("type", end > now ? "OPEN" : "CLOSE");
        o.addProperty("localExpiredAt", end);
        return o;
    }

    private JsonArray userTimers(User u, Comic c, long now) {
        JsonArray a = new JsonArray();
        if (u == null) return a;
        for (Episode e : c.episodes) {
            Long end = u.rentals.get(e.id);
            if (end != null) a.add(userTimer(e, end, u.rentalStart.getOrDefault(e.id, now), now));
        }
        return a;
    }

    private JsonElement comicTimer(Comic c) {
        if (c.openTimer == 0) return JsonNull.INSTANCE;
        JsonObject o = new JsonObject();
        o.addProperty("openTimer", c.openTimer);
        o.addProperty("closeTimer", c.closeTimer);
        // freeEpisodeIds: the one episode the timer offers now, the newest of its episodes (the app reads the list's
        // first and last entry as that episode, and its other timer episodes as the wait-for-free range);
        // requirePurchaseEpisodeIds: the paid episodes outside the timer
        JsonArray free = new JsonArray(), purchase = new JsonArray();
        List<Episode> timer = d.timerEpisodes(c);
        if (!timer.isEmpty()) free.add(String.valueOf(timer.get(timer.size() - 1).id));
        for (Episode e : c.episodes) {
            if (e.coin > 0 && !timer.contains(e)) purchase.add(String.valueOf(e.id));
        }
        o.add("freeEpisodeIds", free);
        o.add("requirePurchaseEpisodeIds", purchase);
        o.addProperty("endedAt", 0);
        o.addProperty("isFirstFreeEpisodeActivatable", true);
        return o;
    }

    private JsonObject personalCard(User u, Comic c, long now) {
        JsonObject o = d.card(c, now);
        o.addProperty("notification", Boolean.TRUE.equals(u.subscriptions.get(c.id)));
        Long viewedAt = u.recents.get(c.id);
        o.addProperty("viewedAt", viewedAt == null ? 0 : viewedAt);
        Long last = u.lastViewed.get(c.id);
        o.addProperty("latestViewedEpisode", last == null ? null : String.valueOf(last));
        return o;
    }

    private Set<Long> collected(User u) {
        Set<Long> ids = new LinkedHashSet<>();
        for (Long e : u.purchased) {
            Episode ep = d.episodes.get(e);
            if (ep != null && !u.deletedCollections.contains(ep.comic.id)) ids.add(ep.comic.id);
        }
        return ids;
    }

    private List<JsonObject> collectionCards(User u, Req r, boolean hidden) {
        List<JsonObject> out = new ArrayList<>();
        List<Long> ids = new ArrayList<>(collected(u));
        String sort = r.query("sort");
        if ("title".equals(sort) || "updatedAt".equals(sort)) ids.sort(Comparator.comparing(d.comics::get, order(sort)));
        for (Long id : ids) {
            Comic c = d.comics.get(id);
            if (u.hiddenCollections.contains(id) != hidden || (r.query("q") != null && !matches(c, r.query("q")))) continue;
            JsonObject card = personalCard(u, c, r.now);
            // rate: the share of the comic's coin episodes the reader holds (bought or rented while it runs), in percent
            long paid = c.episodes.stream().filter(e -> e.coin > 0).count();
            long owned = c.episodes.stream().filter(e -> e.coin > 0 && d.canRead(u, e, r.now)).count();
            card.addProperty("rate", paid == 0 ? 100 : owned * 100 / paid);
            out.add(card);
        }
        return out;
    }

    private List<Long> ids(JsonObject body, String key) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : StubData.arr(body, key)) {
            long id = itemId(e);
            if (id < 0) throw refuse(-10422, "Not an id: " + e);
            ids.add(id);
        }
        return ids;
    }

    /** Item ids of a purchase: bare episode ids, or ids carrying a prefix ("comic_episode:101", ...). */
    private static long itemId(JsonElement e) {
        String s = e.getAsString();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+)\\D*$").matcher(s);
        return m.find() ? Long.parseLong(m.group(1)) : -1;
    }

    // ---- purchases ----

    private JsonObject purchase(Req r) {
        User u = me(r);
        JsonObject body = r.body();
        List<Episode> wanted = new ArrayList<>();
        for (JsonElement item : StubData.arr(body, "items")) {
            Episode e = d.episodes.get(itemId(item));
            if (e == null) throw refuse(-21404, "Unknown episode: " + item.getAsString());
            if (!wanted.contains(e)) wanted.add(e);
        }
        if (wanted.isEmpty()) throw refuse(-21400, "Nothing to buy");
        List<Episode> buy = new ArrayList<>();
        for (Episode e : wanted) {
            if (!d.canRead(u, e, r.now)) buy.add(e); // a free episode, readable by everyone, is held
        }
        if (buy.isEmpty()) throw refuse(-21605, "Already purchased");
        int price = buy.stream().mapToInt(e -> e.coin).sum();
        int offered = body.has("coin") ? body.get("coin").getAsInt() : price;
        if (offered != price) throw refuse(-21400, "Price is " + price + " coins, not " + offered);
        if (u.total() < price) throw refuse(-21612, "Not enough coins: " + price + " needed, " + u.total() + " held");
        int fromBonus = Math.min(u.bonusCoin, price);
        u.bonusCoin -= fromBonus;
        u.coin -= price - fromBonus;
        int bonusLeft = fromBonus;
        for (Episode e : buy) {
            u.purchased.add(e.id);
            int bonus = Math.min(bonusLeft, e.coin);
            bonusLeft -= bonus;
            for (Object[] part : new Object[][]{{"bonusCoin", bonus}, {"coin", e.coin - bonus}}) {
                if ((int) part[1] == 0) continue;
                JsonObject rec = new JsonObject();
                rec.addProperty("title", e.comic.title + " - " + e.title);
                rec.addProperty("platform", "android");
                rec.addProperty("coinType", (String) part[0]);
                rec.addProperty("amount", (int) part[1]);
                rec.addProperty("createdAt", r.now);
                u.usage.add(0, rec);
            }
        }
        // the answer gives what the purchase took, as negative amounts (the app reads it as the change, not the balance)
        JsonObject data = new JsonObject();
        data.addProperty("coin", fromBonus - price);
        data.addProperty("bonusCoin", -fromBonus);
        data.addProperty("point", 0);
        JsonArray collections = new JsonArray(), items = new JsonArray();
        for (Episode e : buy) {
            collections.add(String.valueOf(e.id));
            items.add(String.valueOf(e.id));
        }
        data.add("collections", collections);
        data.add("items", items);
        data.addProperty("user", u.id);
        return ok(data);
    }

    private JsonObject purchaseAllInfo(Req r) {
        User u = signedIn(r);
        Comic c = comicOr404(r.pathVar("comicId"));
        List<Episode> open = new ArrayList<>();
        for (Episode e : c.episodes) if (!d.canRead(u, e, r.now)) open.add(e);
        JsonObject o = new JsonObject();
        o.addProperty("available", !open.isEmpty());
        if (!open.isEmpty()) {
            JsonObject all = new JsonObject();
            JsonArray ids = new JsonArray();
            open.forEach(e -> ids.add(e.id));
            all.add("episodeIds", ids);
            all.addProperty("coins", open.stream().mapToInt(e -> e.coin).sum());
            // rate: the share of the comic's coin episodes the reader holds once these are bought (as a card's rate)
            long paid = c.episodes.stream().filter(e -> e.coin > 0).count();
            long owned = c.episodes.stream().filter(e -> e.coin > 0 && (d.canRead(u, e, r.now) || open.contains(e))).count();
            all.addProperty("rate", paid == 0 ? 100 : owned * 100 / paid);
            all.addProperty("rewardPoints", 0);
            all.add("firstEpisode", d.episodeJson(open.get(0)));
            all.add("lastEpisode", d.episodeJson(open.get(open.size() - 1)));
            o.add("all", all);
        }
        return ok(o);
    }

    private JsonObject startTimer(Req r) {
        User u = signedIn(r);
        Comic c = comicOr404(r.pathVar("contentId"));
        Episode e = d.episode(c, r.pathVar("episodeId"));
        if (e == null) throw refuse(-12404, "Unknown episode: " + r.pathVar("episodeId"));
        if (c.openTimer == 0) throw refuse(-12400, c.title + " has no wait-for-free timer");
        if (!d.timerEpisodes(c).contains(e)) throw refuse(-12403, e.title + " cannot be opened by the timer");
        if (d.canRead(u, e, r.now)) throw refuse(-21605, e.title + " is already open");
        long next = u.nextFreeAt.getOrDefault(c.id, 0L);
        if (next > r.now) throw refuse(-12429, "The timer opens again in " + (next - r.now) / 60_000 + " minutes");
        u.rentals.put(e.id, r.now + c.closeTimer);
        u.rentalStart.put(e.id, r.now);
        u.nextFreeAt.put(c.id, r.now + c.openTimer);
        return ok(userTimer(e, r.now + c.closeTimer, r.now, r.now));
    }

    // ---- user records from the seed lists ----

    private List<JsonObject> mine(List<JsonObject> list, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) if (o.get("user").getAsLong() == u.id) out.add(o);
        return out;
    }

    private JsonObject presentJson(JsonObject p, long now) {
        JsonObject o = new JsonObject();
        o.addProperty("id", StubData.str(p, "id"));
        o.addProperty("title", StubData.str(p, "title"));
        o.addProperty("description", StubData.opt(p, "description", ""));
        o.add("issuedAt", p.get("issuedAt"));
        o.add("rewardedAt", p.get("rewardedAt"));
        o.add("expiredAt", p.get("expiredAt"));
        String state = p.has("rewardedAt") ? "rewarded"
                : p.has("expiredAt") && p.get("expiredAt").getAsLong() < now ? "expired" : "valid";
        o.addProperty("state", state);
        o.addProperty("isRead", p.has("rewardedAt"));
        JsonObject src = p.getAsJsonObject("reward"), reward = new JsonObject();
        reward.addProperty("id", StubData.str(p, "id") + "-reward");
        reward.addProperty("title", StubData.opt(src, "title", src.get("amount") + " " + StubData.str(src, "type")));
        reward.addProperty("type", StubData.str(src, "type"));
        reward.addProperty("amount", src.get("amount").getAsInt());
        reward.add("expiredAt", p.get("expiredAt"));
        JsonObject restriction = new JsonObject();
        restriction.addProperty("id", "none");
        restriction.addProperty("count", 0);
        reward.add("usageRestriction", restriction);
        o.add("reward", reward);
        return o;
    }

    private JsonObject notificationJson(JsonObject n) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "title", "description", "link"}) o.addProperty(k, StubData.str(n, k));
        o.add("issuedAt", n.get("issuedAt"));
        o.addProperty("isRead", n.has("read") && n.get("read").getAsBoolean());
        return o;
    }

    private JsonObject membershipJson(JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("id", StubData.str(m, "id"));
        o.addProperty("userId", m.get("user").getAsString());
        o.addProperty("coinProductId", StubData.str(m, "coinProductId"));
        o.addProperty("externalId", "membership." + StubData.str(m, "id"));
        JsonObject type = new JsonObject();
        type.addProperty("id", StubData.opt(m, "period", "month"));
        type.addProperty("eType", "subscription");
        type.addProperty("badge", "");
        type.addProperty("includedBadge", "");
        type.addProperty("excludedBadge", "");
        type.addProperty("period", StubData.opt(m, "period", "month"));
        type.addProperty("name", StubData.str(m, "name"));
        type.addProperty("createdAt", d.loadedAt);
        type.addProperty("updatedAt", d.loadedAt);
        o.add("type", type);
        o.addProperty("status", StubData.str(m, "status"));
        o.addProperty("stop", m.has("stop") && m.get("stop").getAsBoolean());
        o.addProperty("streak", m.get("streak").getAsInt());
        long started = m.has("startedAt") ? m.get("startedAt").getAsLong() : d.loadedAt - 20 * StubData.DAY;
        o.addProperty("startedAt", started);
        long ended = m.has("endedAt") ? m.get("endedAt").getAsLong() : started + 30 * StubData.DAY;
        o.addProperty("endedAt", ended);
        o.addProperty("nextPayment", ended);
        for (String k : new String[]{"coin", "bonusCoin", "point"}) o.addProperty(k, m.has(k) ? m.get(k).getAsInt() : 0);
        o.addProperty("price", m.get("price").getAsFloat());
        o.addProperty("currency", StubData.str(m, "currency"));
        o.addProperty("paymentInfo", "Google Play");
        return o;
    }

    private JsonObject voucherJson(JsonObject v) {
        JsonObject o = new JsonObject();
        o.addProperty("id", StubData.str(v, "id"));
        o.addProperty("coinType", StubData.str(v, "coinType"));
        o.addProperty("amount", v.get("amount").getAsInt());
        o.addProperty("orgAmount", v.get("orgAmount").getAsInt());
        o.add("expiredAt", v.get("expiredAt"));
        o.addProperty("store", "google");
        o.addProperty("platform", "android");
        o.addProperty("locale", "en-US");
        o.add("createdAt", v.get("issuedAt"));
        o.add("updatedAt", v.get("issuedAt"));
        String rid = StubData.str(v, "restriction");
        o.addProperty("usageRestrictionId", rid);
        if (rid != null) {
            JsonObject rs = new JsonObject();
            rs.addProperty("id", rid);
            rs.addProperty("restrictionType", "certainContents");
            rs.addProperty("coinType", StubData.str(v, "coinType"));
            rs.addProperty("locale", "en-US");
            rs.addProperty("expiredType", "expiredAt");
            rs.add("expiredAt", v.get("expiredAt"));
            rs.add("unableDate", v.get("expiredAt"));
            rs.addProperty("lorvarixObjectType", "comic");
            rs.addProperty("count", restrictionComics(rid).size());
            o.add("usageRestriction", rs);
        }
        return o;
    }

    private List<Comic> restrictionComics(String id) {
        List<Comic> out = new ArrayList<>();
        for (JsonElement e : StubData.arr(d.seed, "restrictions")) {
            JsonObject rs = e.getAsJsonObject();
            if (!id.equals(StubData.str(rs, "id"))) continue;
            for (String c : StubData.strings(rs, "comics")) out.add(d.comics.get(Long.parseLong(c)));
        }
        return out;
    }

    private JsonObject agreementsView(User u) {
        JsonObject view = new JsonObject();
        for (String k : new String[]{"collectingBirth", "marketingEmail", "timer", "subscription"}) {
            view.addProperty(k, u.agreements.getOrDefault(k, false));
        }
        JsonObject o = new JsonObject();
        o.add("userAgreementView", view);
        return o;
    }

    private JsonObject push(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("pushAgreed", u.pushAgreed);
        o.addProperty("daytimeAgreed", u.daytimeAgreed);
        o.addProperty("nightAgreed", u.nightAgreed);
        o.addProperty("daytimeAgreedAt", LocalDate.now(ZoneId.of("UTC")).toString());
        o.addProperty("nightAgreedAt", LocalDate.now(ZoneId.of("UTC")).toString());
        return o;
    }

    private JsonArray genreList(List<String> ids) {
        JsonArray a = new JsonArray();
        for (String id : ids) {
            JsonObject g = d.genres.get(id);
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("label", d.genreLabel(id));
            o.addProperty("name", d.genreLabel(id));
            boolean adult = g != null && g.has("adult") && g.get("adult").getAsBoolean();
            o.addProperty("adult", adult);
            o.addProperty("isAdult", adult);
            o.addProperty("isRecommend", false);
            o.addProperty("description", "");
            a.add(o);
        }
        return a;
    }

    private void applyAgreements(User u, JsonElement agreements) {
        if (agreements == null || !agreements.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> e : agreements.getAsJsonObject().entrySet()) {
            if (e.getValue().isJsonPrimitive()) u.agreements.put(e.getKey(), e.getValue().getAsBoolean());
        }
    }

    private String mailCode(String email) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        mail.put(email.toLowerCase(Locale.ROOT), code);
        if (Boolean.getBoolean("stubserver.log")) System.out.println("[stubserver] mail to " + email + ": code " + code);
        return code;
    }

    private void checkCode(String email, String token) {
        String sent = email == null ? null : mail.get(email.toLowerCase(Locale.ROOT));
        if (sent == null) throw refuse(-10404, "No verification code was sent to " + email);
        if (!sent.equals(token)) throw refuse(-10670, "The verification code does not match");
    }

    private void checkPassword(User u, String password) {
        if (u.password == null || !u.password.equals(password)) throw refuse(-10603, "The password is incorrect");
    }

    private JsonObject signedInReply(User u) {
        JsonObject data = new JsonObject();
        data.add("user", d.userLegacy(u));
        data.addProperty("access_token", issueToken(u));
        return ok(data);
    }

    private static final List<String> SOCIAL_KEYS = Arrays.asList("facebook", "google", "naver", "twitter", "yahoo",
            "yahooJapan", "kakao", "line");

    // ---- the route table ----

    private void routes() {
        // start: app version (api /v1/ and dondog) and service status
        on("GET", "applications/1/versions", r -> d.seed.get("appVersion"));
        on("GET", "service/status", r -> d.seed.get("serviceStatus"));

        // legacy account API (/v1/)
        on("POST", "users/signin", r -> {
            JsonObject account = r.body().getAsJsonObject("account");
            if (account == null) {
                for (String k : SOCIAL_KEYS) if (r.body().has(k)) throw legacy(400, "1400", "Social sign-in failed");
                throw legacy(400, "1001", "No account given");
            }
            User u = d.userByEmail(StubData.opt(account, "username", ""));
            if (u == null) throw legacy(404, "1101", "This email is not registered");
            if (!u.password.equals(StubData.str(account, "password"))) throw legacy(401, "1104", "Wrong password");
            return signedInReply(u);
        });
        on("POST", "users/signup", r -> {
            JsonObject account = r.body().getAsJsonObject("account");
            if (account == null) throw legacy(400, "1400", "Social sign-up failed");
            String email = StubData.opt(account, "username", "").toLowerCase(Locale.ROOT);
            String password = StubData.opt(account, "password", "");
            if (!validEmail(email)) throw legacy(400, "1001", "Invalid email address");
            if (d.userByEmail(email) != null) throw legacy(409, "1002", "This email is already registered");
            if (password.length() < 6) throw legacy(400, "1003", "The password is too short");
            checkCode(email, r.bodyField("verificationToken"));
            User u = new User();
            u.id = d.nextUserId++;
            u.email = email;
            u.password = password;
            u.displayName = email.substring(0, email.indexOf('@'));
            u.birthDate = r.bodyField("birthDate");
            u.gender = r.bodyField("gender");
            u.emailVerified = true;
            u.adult = grownUp(u.birthDate);
            u.agreements.put("timer", true);
            u.agreements.put("subscription", true);
            applyAgreements(u, r.body().get("agreements"));
            d.users.put(u.id, u);
            mail.remove(email);
            return signedInReply(u);
        });
        on("POST", "users/validate", r -> {
            JsonObject account = r.body().getAsJsonObject("account");
            String email = account == null ? null : StubData.str(account, "username");
            if (!validEmail(email)) throw legacy(400, "1001", "Invalid email address");
            if (d.userByEmail(email) != null) throw legacy(409, "1002", "This email is already registered");
            return ok(null);
        });
        on("POST", "users/{email}/reset", r -> {
            if (d.userByEmail(r.pathVar("email")) == null) throw legacy(404, "1101", "This email is not registered");
            mailCode(r.pathVar("email"));
            return ok(null);
        });
        on("GET", "users/{userId}", r -> {
            User u = me(r);
            return r.version.equals("v1") ? d.userLegacy(u) : ok(d.userLegacy(u));
        });
        on("PUT", "users/{userId}", r -> {
            User u = me(r);
            JsonObject b = r.body();
            if (b.has("locale")) u.locale = r.bodyField("locale");
            if (b.has("birthDate")) u.birthDate = r.bodyField("birthDate");
            if (b.has("gender")) u.gender = r.bodyField("gender");
            applyAgreements(u, b.get("agreements"));
            return ok(d.userLegacy(u));
        });
        on("PUT", "users/{idUser}/connect/account", r -> {
            User u = me(r);
            String password = r.bodyField("password");
            if (password == null || password.length() < 6) throw refuse(-10422, "The password is too short");
            u.password = password;
            u.socialOnly = false;
            JsonObject data = new JsonObject();
            data.add("user", d.userLegacy(u));
            return ok(data);
        });
        on("GET", "users/{userId}/meta", r -> ok(agreementsView(me(r))));
        on("PUT", "users/{userId}/email", r -> {
            User u = me(r);
            String email = StubData.opt(r.body(), "email", "").toLowerCase(Locale.ROOT);
            User other = d.userByEmail(email);
            if (other != null && other != u) throw refuse(-10607, "This email is already registered");
            checkCode(email, r.bodyField("token"));
            u.email = email;
            u.emailVerified = true;
            mail.remove(email);
            return ok(d.userLegacy(u));
        });
        on("PUT", "users/{userId}/password", r -> {
            User u = me(r);
            checkPassword(u, r.bodyField("password"));
            String next = r.bodyField("newPassword");
            if (next == null || next.length() < 6) throw refuse(-10422, "The new password is too short");
            u.password = next;
            return ok(null);
        });
        on("POST", "users/{userId}/unregister", r -> {
            User u = me(r);
            checkPassword(u, r.bodyField("password"));
            d.users.remove(u.id);
            d.tokens.values().removeIf(id -> id == u.id);
            return ok(null);
        });
        on("POST", "verifications/send-mail", r -> {
            String email = r.bodyField("email");
            if (!validEmail(email)) throw refuse(-10608, "Invalid email address");
            if (d.userByEmail(email) != null) throw refuse(-10607, "This email is already registered");
            mailCode(email);
            return ok(null);
        });
        on("PUT", "verifications", r -> {
            checkCode(r.bodyField("email"), r.bodyField("token"));
            return ok(null);
        });
        on("POST", "verifications/{userId}/send-mail", r -> {
            User u = me(r);
            String email = StubData.opt(r.body(), "email", u.email);
            User other = d.userByEmail(email);
            if (other != null && other != u) throw refuse(-10607, "This email is already registered");
            mailCode(email);
            return ok(null);
        });
        on("POST", "verifications/{userId}/send-change-mail", r -> {
            User u = me(r);
            checkPassword(u, r.bodyField("password"));
            String email = r.bodyField("email");
            if (!validEmail(email)) throw refuse(-10608, "Invalid email address");
            if (d.userByEmail(email) != null) throw refuse(-10607, "This email is already registered");
            mailCode(email);
            return ok(null);
        });
        on("PUT", "verifications/{userId}", r -> {
            User u = me(r);
            String email = StubData.opt(r.body(), "email", u.email).toLowerCase(Locale.ROOT);
            checkCode(email, r.bodyField("token"));
            User other = d.userByEmail(email);
            if (other != null && other != u) throw refuse(-10607, "This email is already registered");
            u.email = email;
            u.emailVerified = true;
            mail.remove(email);
            return ok(d.userLegacy(u));
        });
        on("POST", "users/{userId}/connections/{service}", r -> {
            me(r).socials.add(r.pathVar("service"));
            return ok(null);
        });
        on("DELETE", "users/{userId}/connections/{service}", r -> {
            User u = me(r);
            if (u.socialOnly && u.socials.size() <= 1) throw refuse(-10406, "Register a password before disconnecting");
            u.socials.remove(r.pathVar("service"));
            return ok(null);
        });
        on("GET", "users/{userId}/ga", r -> {
            User u = me(r);
            JsonObject o = new JsonObject();
            o.addProperty("userId", u.id);
            o.addProperty("gender", u.gender);
            o.addProperty("birthDate", u.birthDate);
            return ok(o);
        });
        on("GET", "users/{user_id}/transfer-agreement", r -> ok(gson.toJsonTree(me(r).transferAgreement)));
        on("POST", "users/{user_id}/transfer-agreement", r -> {
            User u = me(r);
            JsonElement v = r.body().get("isAgreement");
            u.transferAgreement = v != null && v.getAsBoolean() ? "agreement" : "not_agreement";
            return ok(null);
        });

        // balance, coin history, vouchers
        on("GET", "users/{userId}/balance", r -> ok(d.balance(me(r))));
        on("GET", "users/{userId}/vouchers", r -> {
            User u = me(r);
            String type = r.query("type");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : mine(d.vouchers, u)) {
                if (type != null && !type.equals("all") && !type.equals(StubData.str(v, "coinType"))) continue;
                if ("true".equals(r.query("expirableOnly")) && !v.has("expiredAt")) continue;
                out.add(voucherJson(v));
            }
            return page(out, r);
        });
        on("GET", "users/{userId}/purchases", r -> page(me(r).usage, r));
        on("GET", "users/{userId}/charges", r -> page(me(r).charges, r));
        on("GET", "usage_restrictions/{id}/medias", r -> ok(toArray(cards(restrictionComics(r.pathVar("id")), r))));
        on("GET", "voucher/v3/usage-restriction/{restrictionId}/medias",
                r -> page(cards(restrictionComics(r.pathVar("restrictionId")), r), r));

        // billing: catalog, payment methods, payments (store receipts cannot be verified here), coupons
        on("GET", "catalogs", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", 1);
            o.addProperty("baseTime", r.now);
            JsonArray groups = new JsonArray();
            for (JsonElement e : StubData.arr(d.seed, "catalog")) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                g.addProperty("baseTime", r.now);
                JsonObject meta = g.getAsJsonObject("meta");
                // a timed group's sale runs from a day before the server's start to endsInDays after it
                if (meta != null && meta.has("endsInDays")) {
                    meta.addProperty("startedAt", d.loadedAt - StubData.DAY);
                    meta.addProperty("endedAt", d.loadedAt + meta.get("endsInDays").getAsLong() * StubData.DAY);
                }
                int seq = 0;
                for (JsonElement pe : StubData.arr(g, "products")) {
                    JsonObject p = pe.getAsJsonObject();
                    JsonObject pm = p.getAsJsonObject("meta");
                    // a timed product's sale runs from a day before this answer to endsInSeconds after it
                    if (pm != null && pm.has("endsInSeconds")) {
                        pm.addProperty("startedAt", r.now - StubData.DAY);
                        pm.addProperty("endedAt", r.now + pm.get("endsInSeconds").getAsLong() * 1000);
                    }
                    p.addProperty("seq", ++seq);
                    p.addProperty("store", "google");
                    p.addProperty("currency", StubData.opt(p, "currency", "USD"));
                    p.addProperty("externalStoreProductId", StubData.str(p, "inappProductId"));
                    p.addProperty("forSale", true);
                    p.addProperty("name", StubData.str(p, "title"));
                    JsonArray items = new JsonArray();
                    items.add(productItem("coin", p.get("coin").getAsInt(), 1));
                    if (p.has("bonusCoin")) items.add(productItem("bonusCoin", p.get("bonusCoin").getAsInt(), 2));
                    p.add("productItems", items);
                }
                groups.add(g);
            }
            o.add("productGroups", groups);
            return ok(o);
        });
        on("GET", "pay_methods", r -> ok(StubData.arr(d.seed, "payMethods")));
        on("POST", "users/{idUser}/payments", r -> {
            User u = me(r);
            String product = StubData.opt(r.body(), "idCoinProduct", "");
            JsonObject found = null;
            for (JsonElement g : StubData.arr(d.seed, "catalog")) {
                for (JsonElement p : StubData.arr(g.getAsJsonObject(), "products")) {
                    if (product.equals(StubData.str(p.getAsJsonObject(), "id"))) found = p.getAsJsonObject();
                }
            }
            if (found == null) throw refuse(-19404, "Unknown coin product: " + product);
            JsonObject pay = new JsonObject();
            pay.addProperty("id", d.payments.size() + 1);
            pay.addProperty("idUser", u.id);
            pay.addProperty("state", "reserved");
            pay.addProperty("externalStoreProductId", StubData.str(found, "inappProductId"));
            pay.addProperty("idCoinProduct", product);
            d.payments.put(StubData.str(pay, "id"), pay);
            return ok(pay);
        });
        on("POST", "users/{idUser}/payments/{idPayment}/finish", r -> {
            User u = me(r);
            JsonObject pay = d.payments.get(r.pathVar("idPayment"));
            if (pay == null || pay.get("idUser").getAsLong() != u.id) throw refuse(-19404, "Unknown payment");
            if (StubData.str(r.body(), "receiptData") == null) throw refuse(-41404, "No store receipt");
            // Every payment that is found and carries receiptData is refused here with -41601, so
            // this stub never completes a payment and never credits coins for a store purchase;
            // the payment stays in d.payments in its "reserved" state. A real store-backed flow
            // would check the receipt with the store and grant the product when it is valid.
            throw refuse(-41601, "The store receipt could not be verified");
        });
        on("POST", "users/{userId}/coupons/{couponId}", r -> {
            User u = me(r);
            String id = r.pathVar("couponId");
            for (JsonElement e : StubData.arr(d.seed, "coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (!id.equalsIgnoreCase(StubData.str(c, "id"))) continue;
                if (!u.usedCoupons.add(id.toUpperCase(Locale.ROOT))) throw legacy(403, "4101", "Coupon already used")
                        .withCode(4101);
                int coin = c.has("coin") ? c.get("coin").getAsInt() : 0, bonus = c.has("bonusCoin") ? c.get("bonusCoin").getAsInt() : 0;
                u.coin += coin;
                u.bonusCoin += bonus;
                u.charges.add(0, chargeRecord("Coupon " + id, coin, bonus, r.now));
                JsonObject redeem = new JsonObject();
                redeem.addProperty("coin", coin);
                redeem.addProperty("bonusCoin", bonus);
                redeem.addProperty("point", 0);
                return ok(redeem);
            }
            throw legacy(404, "4100", "Unknown coupon").withCode(4100);
        });

        // genres
        Handler genreList = r -> ok(genreList(new ArrayList<>(d.genres.keySet())));
        on("GET", "genres/filtered", genreList);
        on("GET", "meta/genres", genreList);
        on("GET", "meta/genres/filtered/{contentType}", genreList);
        on("GET", "users/{userId}/genres", r -> {
            JsonObject o = new JsonObject();
            o.add("excludes", genreList(me(r).excludedGenres));
            return ok(o);
        });
        on("PUT", "users/{userId}/genres", r -> {
            User u = me(r);
            List<String> ids = new ArrayList<>();
            for (JsonElement e : StubData.arr(r.body(), "excludes")) {
                String id = e.isJsonObject() ? StubData.str(e.getAsJsonObject(), "id") : e.getAsString();
                if (!d.genres.containsKey(id)) throw refuse(-10422, "Unknown genre: " + id);
                ids.add(id);
            }
            u.excludedGenres = ids;
            JsonObject o = new JsonObject();
            o.add("excludes", genreList(ids));
            return ok(o);
        });
        on("GET", "users/{userId}/preference-genres", r -> {
            JsonObject o = new JsonObject();
            o.add("genres", genreList(me(r).preferenceGenres));
            return ok(o);
        });
        on("PUT", "users/{userId}/preference-genres", r -> {
            User u = me(r);
            List<String> ids = new ArrayList<>();
            for (JsonElement e : StubData.arr(r.body(), "genres")) {
                String id = e.isJsonObject() ? StubData.str(e.getAsJsonObject(), "id") : e.getAsString();
                if (d.genres.containsKey(id)) ids.add(id);
            }
            u.preferenceGenres = ids;
            JsonObject o = new JsonObject();
            o.add("genres", genreList(ids));
            return ok(o);
        });

        // lists: contents, tags, genre menu, artists, rankings, search, curation, banners, messages
        on("GET", "contents", this::contents);
        on("GET", "content-list/menu", this::contents);
        on("GET", "contents/tags", r -> {
            Set<String> tags = new LinkedHashSet<>();
            String menu = r.query("menu");
            for (Comic c : visible(r, false)) {
                if (menu == null || !d.genres.containsKey(menu) || c.genres.contains(menu)) {
                    if (filter(menu).test(c)) tags.addAll(c.tags);
                }
            }
            return ok(gson.toJsonTree(tags));
        });
        on("GET", "contents/artists/{artistId}", r -> {
            if (!d.artists.containsKey(r.pathVar("artistId"))) throw refuse(-12404, "Unknown artist: " + r.pathVar("artistId"));
            List<Comic> list = visible(r, false);
            list.removeIf(c -> !c.artistIds.contains(r.pathVar("artistId")));
            list.sort(order("new"));
            return page(cards(list, r), r);
        });
        on("GET", "advanced-search/ownership/{role}", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : d.artists.keySet()) {
                JsonObject a = d.artist(id);
                String role = StubData.str(a, "role");
                boolean publisher = role.equals("publisher") || role.equals("label");
                if (r.pathVar("role").equals(role) || (r.pathVar("role").startsWith("publisher") && publisher)
                        || (r.pathVar("role").equals("artist") && !publisher)) out.add(a);
            }
            return page(out, r);
        });
        on("GET", "comics/ranks", r -> {
            Set<String> types = csv(r.query("types"));
            if (types.isEmpty()) types.addAll(List.of("realtime", "new", "event", "printed", "annual"));
            List<Comic> pool = visible(r, false);
            String genre = r.query("genre");
            if (genre != null && d.genres.containsKey(genre)) pool.removeIf(c -> !c.genres.contains(genre));
            JsonObject set = new JsonObject();
            for (String type : types) {
                List<Comic> list = new ArrayList<>(pool);
                if (type.equals("new")) list.removeIf(c -> r.now - c.publishedAt > 365 * StubData.DAY);
                if (type.equals("event")) list.removeIf(c -> c.openTimer == 0);
                if (type.equals("printed")) list.removeIf(c -> !c.printed);
                list.sort(order("popular"));
                int offset = Math.max(0, r.queryInt("offset", 0)), limit = r.queryInt("limit", 20) <= 0 ? 20 : r.queryInt("limit", 20);
                List<JsonObject> ranked = cards(list, r);
                JsonObject comics = new JsonObject();
                comics.add("comics", toArray(ranked.subList(Math.min(offset, ranked.size()), Math.min(ranked.size(), offset + limit))));
                if (type.equals("annual")) comics.addProperty("rankYear", LocalDate.now().getYear() - 1);
                set.add(type, comics);
            }
            return ok(set);
        });
        on("GET", "ranks/annual/years", r -> ok(d.seed.get("rankYears")));
        on("GET", "recommendations/{comicId}/relations", r -> {
            Comic c = comicOr404(r.pathVar("comicId"));
            List<Comic> list = visible(r, false);
            list.removeIf(x -> x == c || x.genres.stream().noneMatch(c.genres::contains));
            list.sort(order("popular"));
            JsonObject o = ok(toArray(cards(list, r)));
            o.add("relations", o.get("data"));
            return o;
        });
        on("GET", "curations/extra", r -> {
            List<Comic> pool = visible(r, false);
            JsonArray out = new JsonArray();
            for (JsonElement e : StubData.arr(d.seed, "curations")) {
                JsonObject src = e.getAsJsonObject(), set = new JsonObject();
                set.addProperty("key", StubData.str(src, "key"));
                JsonArray sets = new JsonArray();
                for (JsonElement se : StubData.arr(src, "sets")) {
                    JsonObject s = se.getAsJsonObject().deepCopy();
                    List<Comic> picked = new ArrayList<>();
                    for (String id : StubData.strings(s, "comics")) {
                        Comic c = d.comics.get(Long.parseLong(id));
                        if (pool.contains(c)) picked.add(c);
                    }
                    s.remove("comics");
                    s.add("contents", toArray(cards(picked, r)));
                    sets.add(s);
                }
                set.add("sets", sets);
                out.add(set);
            }
            Comic ref = d.comic(csv(r.query("refererIds")).stream().findFirst().orElse(null));
            if (ref != null) {
                List<Comic> similar = new ArrayList<>(pool);
                similar.removeIf(c -> c == ref || c.genres.stream().noneMatch(ref.genres::contains));
                similar.sort(order("popular"));
                JsonObject s = new JsonObject(), set = new JsonObject();
                s.addProperty("id", ref.id);
                s.addProperty("title", "Because you read " + ref.title);
                s.addProperty("type", "similar");
                s.add("contents", toArray(cards(similar, r)));
                set.addProperty("key", "similar");
                set.add("sets", toArray(List.of(s)));
                out.add(set);
            }
            return ok(out);
        });
        on("GET", "sections/{section}", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("title", "Shop");
            o.add("items", new JsonArray());
            return ok(o);
        });
        on("GET", "banners", r -> ok(toArray(banners(r.query("position"), r))));
        on("GET", "messages", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : StubData.arr(d.seed, "messages")) {
                JsonObject m = e.getAsJsonObject();
                if (r.query("kind") != null && !r.query("kind").equals(StubData.str(m, "kind"))) continue;
                if (r.query("position") != null && !r.query("position").equals(StubData.str(m, "position"))) continue;
                out.add(m);
            }
            return ok(out);
        });
        on("GET", "pre_subscriptions", r -> ok(new JsonArray()));
        on("GET", "advanced-search", r -> {
            String t = r.query("t") == null ? "all" : r.query("t");
            if (!t.equals("preview")) return search(r, t);
            JsonObject o = new JsonObject();
            String q = r.query("q") == null ? "" : r.query("q").toLowerCase(Locale.ROOT);
            Set<String> tags = new LinkedHashSet<>();
            List<Comic> hits = new ArrayList<>();
            for (Comic c : visible(r, false)) {
                for (String tag : c.tags) if (!q.isEmpty() && tag.toLowerCase(Locale.ROOT).contains(q)) tags.add(tag);
                if (matches(c, r.query("q"))) hits.add(c);
            }
            hits.sort(order("popular"));
            JsonArray tagArray = new JsonArray();
            tags.forEach(tag -> tagArray.add(tagJson(tag)));
            o.add("tags", tagArray);
            o.add("contents", toArray(cards(hits.subList(0, Math.min(5, hits.size())), r)));
            return ok(o);
        });
        on("GET", "advanced-search/popular/tags", r -> {
            JsonArray out = new JsonArray();
            for (String tag : StubData.strings(d.seed, "popularTags")) {
                JsonObject t = tagJson(tag);
                if (!t.get("adult").getAsBoolean() || r.adultAllowed()) out.add(t);
            }
            return ok(out);
        });
        on("GET", "inventory_groups/{groupId}", r -> inventoryGroup(r, r.pathVar("groupId")));

        // a comic: episodes, timers, bundle, preferences, purchases, viewer access
        on("GET", "contents/{alias}/all", r -> {
            Comic c = comicOr404(r.pathVar("alias"));
            // an adult comic is answered with its adult flag: the app itself refuses it to a user not verified adult
            // (HttpError.Forbidden, which opens the adult authentication); its pages stay refused (viewer)
            JsonObject o = new JsonObject();
            JsonObject comic = d.comicDetail(c, r.now, false);
            JsonArray related = new JsonArray();
            for (Comic x : visible(r, false)) {
                if (x == c || x.genres.stream().noneMatch(c.genres::contains)) continue;
                JsonObject rel = d.card(x, r.now);
                rel.add("genres", d.genreObjects(x));
                related.add(rel);
            }
            comic.add("related", related);
            o.add("content", comic);
            JsonArray eps = new JsonArray();
            c.episodes.forEach(e -> eps.add(d.episodeJson(e)));
            o.add("episodes", eps);
            return ok(o);
        });
        on("GET", "contents/{alias}/timer", r -> ok(comicTimer(comicOr404(r.pathVar("alias")))));
        on("GET", "contents/{alias}/timer/user", r -> ok(userTimers(r.user(), comicOr404(r.pathVar("alias")), r.now)));
        on("POST", "contents/{contentId}/episodes/{episodeId}/timer", this::startTimer);
        on("GET", "contents/{comicId}/users/purchase/all", this::purchaseAllInfo);
        on("GET", "bundle", r -> {
            Comic c = comicOr404(r.query("alias"));
            User u = r.user();
            JsonObject o = new JsonObject();
            for (String key : csv(r.query("keys"))) {
                switch (key) {
                    case "comic_all", "novel_all" -> {
                        JsonObject all = new JsonObject();
                        all.add("content", d.comicDetail(c, r.now, true));
                        JsonArray eps = new JsonArray();
                        c.episodes.forEach(e -> eps.add(d.episodeJson(e)));
                        all.add("episodes", eps);
                        o.add(key, ok(all));
                    }
                    case "bundle_reward" -> {
                        JsonObject reward = new JsonObject();
                        reward.addProperty("enabled", false);
                        reward.add("bundleRewardScopes", new JsonArray());
                        o.add(key, ok(reward));
                    }
                    case "content_timer" -> o.add(key, ok(comicTimer(c)));
                    case "user_timer" -> o.add(key, ok(userTimers(u, c, r.now)));
                    case "personal_content_info" -> o.add(key, ok(preferences(u, c, r.now)));
                    default -> o.add(key, error(-404, "Unknown bundle key"));
                }
            }
            return ok(o);
        });
        on("GET", "users/{userId}/contents/{contentAlias}", r -> ok(preferences(me(r), comicOr404(r.pathVar("contentAlias")), r.now)));
        on("POST", "users/{userId}/contents/{contentId}/{preference}", r -> {
            User u = me(r);
            Comic c = comicOr404(r.pathVar("contentId"));
            u.preferred.put(c.id, r.pathVar("preference"));
            return ok(null);
        });
        on("POST", "users/{userId}/purchases", this::purchase);
        on("GET", "behaviors/view/comic_episode", r -> {
            Comic c = comicOr404(r.query("contentId"));
            Episode e = d.episode(c, r.query("subContentId"));
            if (e == null) throw refuse(-12404, "Unknown episode: " + r.query("subContentId"));
            User u = r.user();
            if (u != null) view(u, e, r.now);
            return ok(null);
        });
        on("GET", "cloudfront/signed-url/generate", r -> {
            Episode e = d.episodes.get(Long.parseLong(r.q.getOrDefault("episodeId", "0")));
            if (e == null) throw refuse(-12404, "Unknown episode: " + r.query("episodeId"));
            if (!d.canRead(r.user(), e, r.now)) throw refuse(-12402, e.title + " must be bought or opened first");
            JsonObject o = new JsonObject();
            o.addProperty("Policy", "stub-" + e.id);
            // CloudFront expects a signed-URL Policy in base64 and a Signature made with the key
            // pair's RSA private key. This stub sends neither: Policy is a fixed text per episode,
            // and Signature is only the low 24 bits of the episode id times 31 plus the current
            // hour, in hex. For example, episode 101 gives 3131 plus the hour count. These values
            // change each hour, and CloudFront would not accept them.
            o.addProperty("Signature", Long.toHexString((e.id * 31 + r.now / 3_600_000L) & 0xffffffL));
            o.addProperty("Key-Pair-Id", "STUBKEY");
            o.addProperty("expiredAt", r.now + StubData.HOUR);
            return ok(o);
        });

        // library: recents, subscriptions, collections
        on("GET", "users/{userId}/recents", r -> {
            User u = me(r);
            List<Long> ids = new ArrayList<>(u.recents.keySet());
            java.util.Collections.reverse(ids);
            List<Comic> comics = new ArrayList<>();
            for (Long id : ids) comics.add(d.comics.get(id));
            String sort = r.query("sort");
            if (sort != null && !sort.equals("viewedAt")) comics.sort(order(sort));   // viewedAt: last read first, as kept
            List<JsonObject> out = new ArrayList<>();
            for (Comic c : comics) {
                if (filter(r.query("filter")).test(c) && (r.query("q") == null || matches(c, r.query("q")))) out.add(personalCard(u, c, r.now));
            }
            return page(out, r);
        });
        on("PUT", "users/{userId}/recents", r -> {
            User u = me(r);
            for (Long id : ids(r.body(), "contentIds")) u.recents.remove(id);
            return ok(null);
        });
        on("GET", "users/{userId}/subscriptions", r -> {
            User u = me(r);
            List<Comic> list = new ArrayList<>();
            for (Long id : u.subscriptions.keySet()) {
                Comic c = d.comics.get(id);
                if (!filter(r.query("filter")).test(c) || (r.query("q") != null && !matches(c, r.query("q")))) continue;
                if ("true".equals(r.query("remainOnly")) && c.episodes.stream().allMatch(e -> u.viewed.contains(e.id))) continue;
                list.add(c);
            }
            String sort = r.query("sort");
            if (sort != null && !sort.equals("subscribed") && !sort.equals("createdAt")) list.sort(order(sort));
            else list.sort(Comparator.comparingLong(c -> -u.subscribedAt.getOrDefault(c.id, 0L)));
            List<JsonObject> out = new ArrayList<>();
            list.forEach(c -> out.add(personalCard(u, c, r.now)));
            return page(out, r);
        });
        on("GET", "users/{userId}/subscriptions/{comicId}", r -> {
            User u = me(r);
            Comic c = comicOr404(r.pathVar("comicId"));
            if (!u.subscriptions.containsKey(c.id)) throw refuse(-12404, "Not subscribed to " + c.title);
            return ok(personalCard(u, c, r.now));
        });
        on("POST", "users/{userId}/subscriptions/{comicId}", r -> {
            User u = me(r);
            Comic c = comicOr404(r.pathVar("comicId"));
            JsonElement n = r.body().get("notification");
            u.subscriptions.put(c.id, n == null || n.getAsBoolean());
            u.subscribedAt.put(c.id, r.now);
            return ok(null);
        });
        on("DELETE", "users/{userId}/subscriptions/{comicId}", r -> {
            User u = me(r);
            Comic c = comicOr404(r.pathVar("comicId"));
            if (u.subscriptions.remove(c.id) == null) throw refuse(-12404, "Not subscribed to " + c.title);
            return ok(null);
        });
        on("PUT", "users/{userId}/subscriptions", r -> {
            User u = me(r);
            for (Long id : ids(r.body(), "contentIds")) u.subscriptions.remove(id);
            return ok(null);
        });
        on("PUT", "users/{userId}/subscriptions/{comicIds}/notification", r -> {
            User u = me(r);
            JsonElement n = r.body().get("notification");
            for (String id : r.pathVar("comicIds").split(",")) {
                Comic c = comicOr404(id.trim());
                if (!u.subscriptions.containsKey(c.id)) throw refuse(-12404, "Not subscribed to " + c.title);
                u.subscriptions.put(c.id, n != null && n.getAsBoolean());
            }
            return ok(null);
        });
        for (String kind : new String[]{"comic", "novel", "hidden"}) {
            on("GET", "users/{userId}/collections/" + kind, r -> {
                User u = me(r);
                return page(kind.equals("novel") ? List.of() : collectionCards(u, r, kind.equals("hidden")), r);
            });
        }
        Handler editCollections = r -> {
            User u = me(r);
            JsonObject b = r.body();
            Set<Long> owned = collected(u);
            for (String key : new String[]{"deleted", "hidden", "collected"}) {
                for (Long id : ids(b, key)) {
                    if (!owned.contains(id)) throw refuse(-12404, "Comic " + id + " is not in the collection");
                    switch (key) {
                        case "deleted" -> u.deletedCollections.add(id);
                        case "hidden" -> u.hiddenCollections.add(id);
                        default -> u.hiddenCollections.remove(id);
                    }
                }
            }
            return ok(null);
        };
        on("PUT", "users/{userId}/collections", editCollections);
        on("PATCH", "users/{userId}/collections", editCollections);
        on("GET", "users/{userId}/library/filters/collection", r -> {
            Set<String> genres = new LinkedHashSet<>();
            for (Long id : collected(me(r))) genres.addAll(d.comics.get(id).genres);
            return ok(gson.toJsonTree(genres));
        });
        on("GET", "users/{userId}/dailyfree/recent", r -> {
            User u = me(r);
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<Long, Long> rent : u.rentals.entrySet()) {
                Episode e = d.episodes.get(rent.getKey());
                JsonObject o = userTimer(e, rent.getValue(), u.rentalStart.getOrDefault(e.id, r.now), r.now);
                JsonObject comic = new JsonObject();
                comic.addProperty("contentId", String.valueOf(e.comic.id));
                comic.addProperty("title", e.comic.title);
                comic.addProperty("alias", e.comic.alias);
                comic.addProperty("updatedAt", e.comic.updatedAt);
                comic.addProperty("openTimer", u.nextFreeAt.getOrDefault(e.comic.id, 0L));
                o.add("comic", comic);
                out.add(0, o);
            }
            return page(out, r);
        });
        on("GET", "users/{idUser}/next", r -> {
            User u = me(r);
            List<Comic> list = visible(r, false);
            list.removeIf(c -> u.subscriptions.containsKey(c.id) || u.dismissedPicks.contains(c.id));
            list.sort(order("popular"));
            JsonArray out = new JsonArray();
            for (Comic c : list.subList(0, Math.min(list.size(), Math.max(1, r.queryInt("limit", 5))))) {
                JsonObject o = d.card(c, r.now);
                o.add("genres", d.genreObjects(c));
                o.addProperty("nextEpisodeName", c.episodes.get(0).name);
                o.addProperty("subscribed", false);
                o.addProperty("newContent", r.now - c.publishedAt < 30 * StubData.DAY);
                out.add(o);
            }
            return ok(out);
        });
        on("POST", "users/{idUser}/meh/{contentId}", r -> {
            me(r).dismissedPicks.add(comicOr404(r.pathVar("contentId")).id);
            return ok(null);
        });

        // main shell: badges, notifications, presents, push settings, memberships
        on("GET", "users/{userId}/badge_counts", r -> {
            User u = me(r);
            JsonObject o = new JsonObject();
            o.addProperty("answer", 0);
            o.addProperty("notification", mine(d.notifications, u).stream().filter(n -> !n.has("read") || !n.get("read").getAsBoolean()).count());
            o.addProperty("present", mine(d.presents, u).stream().filter(p -> "valid".equals(StubData.str(presentJson(p, r.now), "state"))).count());
            return ok(o);
        });
        on("GET", "users/{userId}/notifications", r -> {
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> list = mine(d.notifications, me(r));
            list.sort(Comparator.comparingLong(n -> -n.get("issuedAt").getAsLong()));
            list.forEach(n -> out.add(notificationJson(n)));
            return page(out, r);
        });
        on("PUT", "users/{userId}/notifications/{notificationId}", r -> {
            for (JsonObject n : mine(d.notifications, me(r))) {
                if (r.pathVar("notificationId").equals(StubData.str(n, "id"))) {
                    JsonElement read = r.body().get("isRead");
                    n.addProperty("read", read == null || read.getAsBoolean());
                    return ok(null);
                }
            }
            throw refuse(-30404, "Unknown notification");
        });
        on("GET", "users/{userId}/presents", r -> {
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> list = mine(d.presents, me(r));
            list.sort(Comparator.comparingLong(p -> -p.get("issuedAt").getAsLong()));
            list.forEach(p -> out.add(presentJson(p, r.now)));
            return page(out, r);
        });
        on("POST", "users/{userId}/presents/{presentId}/reward", r -> {
            User u = me(r);
            for (JsonObject p : mine(d.presents, u)) {
                if (!r.pathVar("presentId").equals(StubData.str(p, "id"))) continue;
                String state = StubData.str(presentJson(p, r.now), "state");
                if (state.equals("rewarded")) throw refuse(-31605, "This present was already received");
                if (state.equals("expired")) throw refuse(-31601, "This present has expired");
                JsonObject reward = p.getAsJsonObject("reward");
                int amount = reward.get("amount").getAsInt();
                switch (StubData.str(reward, "type")) {
                    case "coin" -> u.coin += amount;
                    case "bonusCoin" -> u.bonusCoin += amount;
                    default -> u.point += amount;
                }
                if (!"point".equals(StubData.str(reward, "type"))) {
                    boolean bonus = "bonusCoin".equals(StubData.str(reward, "type"));
                    u.charges.add(0, chargeRecord(StubData.str(p, "title"), bonus ? 0 : amount, bonus ? amount : 0, r.now));
                }
                p.addProperty("rewardedAt", r.now);
                return ok(presentJson(p, r.now));
            }
            throw refuse(-31404, "Unknown present");
        });
        on("GET", "users/{userId}/firebase/notifications", r -> ok(push(pushUser(r))));
        Handler setPush = r -> {
            User u = pushUser(r);
            JsonObject b = r.body();
            if (b.has("pushAgreed")) u.pushAgreed = b.get("pushAgreed").getAsBoolean();
            if (b.has("daytimeAgreed")) u.daytimeAgreed = b.get("daytimeAgreed").getAsBoolean();
            if (b.has("nightAgreed")) u.nightAgreed = b.get("nightAgreed").getAsBoolean();
            // The app sends only daytime and night; its push switch shows the daytime agreement as pushAgreed.
            if (!b.has("pushAgreed") && b.has("daytimeAgreed")) u.pushAgreed = u.daytimeAgreed;
            if (b.has("token")) StubServer.pushTokens().put(String.valueOf(u.id), b.get("token").getAsString());
            return ok(push(u));
        };
        on("PUT", "users/{userId}/firebase/notifications", setPush);
        on("POST", "users/{userId}/firebase/notifications", setPush);
        on("GET", "memberships", r -> {
            User u = signedIn(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : mine(d.memberships, u)) {
                JsonObject j = membershipJson(m);
                if ("true".equals(r.query("inUse")) && j.get("endedAt").getAsLong() < r.now) continue;
                out.add(j);
            }
            return page(out, r);
        });
        on("PUT", "memberships/{membershipId}", r -> {
            User u = signedIn(r);
            for (JsonObject m : mine(d.memberships, u)) {
                if (!r.pathVar("membershipId").equals(StubData.str(m, "id"))) continue;
                String type = r.query("type");
                if ("restart".equals(type) || "resume".equals(type)) {
                    if (membershipJson(m).get("endedAt").getAsLong() < r.now) {
                        throw refuse(-59616, "The membership has ended and cannot be restarted");
                    }
                    m.addProperty("stop", false);
                } else {
                    m.addProperty("stop", true);
                }
                return ok(membershipJson(m));
            }
            throw refuse(-59404, "Unknown membership");
        });
        on("POST", "memberships/{membershipId}/poll", r -> {
            User u = signedIn(r);
            if (mine(d.memberships, u).stream().noneMatch(m -> r.pathVar("membershipId").equals(StubData.str(m, "id")))) {
                throw refuse(-59404, "Unknown membership");
            }
            return ok(null);
        });
    }

    private static JsonObject productItem(String type, int quantity, int seq) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("quantity", quantity);
        o.addProperty("seq", seq);
        return o;
    }

    private static JsonObject chargeRecord(String title, int coin, int bonus, long now) {
        JsonObject rec = new JsonObject();
        rec.addProperty("title", title);
        rec.addProperty("createdAt", now);
        rec.addProperty("platform", "android");
        JsonArray items = new JsonArray();
        if (coin > 0) items.add(StubData.charge(coin, "coin", null));
        if (bonus > 0) items.add(StubData.charge(bonus, "bonusCoin", now + 30 * StubData.DAY));
        rec.add("charges", items);
        return rec;
    }
}
