/*
 * Stands in for the app's backend hosts: https://{prefix}api.comics.example (/v2/ and the legacy /v1/ user API),
 * {prefix}flash.comics.example, {prefix}dondog.comics.example (API), {prefix}ccdn./rcdn.comics.example (images:
 * one solid-colour placeholder PNG per id) and www.comics(-us|-jp).example (plain pages). One HTTPS listener on
 * 127.0.0.1 (address from -Dstubserver.host, port from -Dstubserver.port, default 443) answers every host; the API logic is in StubApi, the
 * in-memory data (from seed.json) in StubData.
 *
 * TLS: a self-signed certificate for *.comics.example, *.comics-us.example, *.comics-jp.example is made in code
 * at the first start and kept in ${stubserver.dir:-target/stubserver}/stubserver-key.p12; start() writes a trust
 * store (the JDK's cacerts plus that certificate) beside it and makes it the JVM's default trust store, so call
 * start() before the app builds its OkHttp client. The app's hosts resolve to 127.0.0.1 through
 * -Djdk.net.hosts.file=stubs/server/hosts (read once at JVM start).
 *
 * start() is idempotent across class loaders (Robolectric sandboxes): the running server is kept in the JVM's
 * system properties.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Every response is made up here instead of coming from the real hosts: images are solid-colour
 * PNGs whose hue comes from the path's first number and whose size comes from the w and h query
 * values, the www hosts get an HTML page that just echoes host and path, and any thrown error
 * becomes a 500 JSON body with code -500.
 */
public final class StubServer {

    private static final String KEY_SERVER = "stubserver.httpServer";
    private static final String KEY_RESET = "stubserver.reset";
    private static final String KEY_MAIL = "stubserver.mail";
    private static final char[] KEY_PASSWORD = "stubserver".toCharArray();
    private static final char[] TRUST_PASSWORD = "changeit".toCharArray();
    private static final String[] CERT_NAMES = {"*.comics.example", "comics.example", "*.comics-us.example",
            "*.comics-jp.example", "localhost", "sdkapi.offerwall.example", "api.rewards.example"};

    private StubServer() {
    }

    /** Starts the stand-in once per JVM; later calls (from any class loader) return its port. */
    public static synchronized int start() {
        HttpServer running = (HttpServer) System.getProperties().get(KEY_SERVER);
        if (running != null) return running.getAddress().getPort();
        try {
            System.setProperty("java.awt.headless", "true");
            File dir = new File(System.getProperty("stubserver.dir", "target/stubserver"));
            dir.mkdirs();
            KeyStore keys = serverKeys(new File(dir, "stubserver-key.p12"));
            installTrust(keys, new File(dir, "stubserver-trust.p12"));
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, KEY_PASSWORD);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);

            int port = Integer.getInteger("stubserver.port", 443);
            HttpsServer server = HttpsServer.create(new InetSocketAddress(System.getProperty("stubserver.host", "127.0.0.1"), port), 64);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
            Map<String, String> mail = new ConcurrentHashMap<>();
            StubApi api = new StubApi(StubData.load(), mail);
            server.createContext("/", exchange -> handle(api, exchange));
            server.setExecutor(Executors.newFixedThreadPool(8, r -> {
                Thread t = new Thread(r, "stubserver");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            System.getProperties().put(KEY_SERVER, server);
            System.getProperties().put(KEY_MAIL, mail);
            System.getProperties().put(KEY_RESET, (Runnable) api::reset);
            return server.getAddress().getPort();
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server could not start: " + e, e);
        }
    }

    public static synchronized void stop() {
        HttpServer running = (HttpServer) System.getProperties().remove(KEY_SERVER);
        System.getProperties().remove(KEY_RESET);
        System.getProperties().remove(KEY_MAIL);
        if (running != null) running.stop(0);
    }

    /** Reloads the seed data: users, balances, purchases and subscriptions go back to seed.json. */
    public static void reset() {
        Runnable reset = (Runnable) System.getProperties().get(KEY_RESET);
        if (reset != null) reset.run();
    }

    /** The last verification code "mailed" to this address (sign-up, email change), or null. */
    @SuppressWarnings("unchecked")
    public static String lastMailedCode(String email) {
        Map<String, String> mail = (Map<String, String>) System.getProperties().get(KEY_MAIL);
        return mail == null || email == null ? null : mail.get(email.toLowerCase());
    }

    /** The push tokens the app sent, by user id (kept across the test sandbox's class loaders). */
    @SuppressWarnings("unchecked")
    public static Map<String, String> pushTokens() {
        return (Map<String, String>) System.getProperties().computeIfAbsent("stubserver.pushTokens", k -> new ConcurrentHashMap<String, String>());
    }

    public static void main(String[] args) throws InterruptedException {
        System.setProperty("stubserver.log", System.getProperty("stubserver.log", "true"));
        int port = start();
        System.out.println("stand-in server on https://127.0.0.1:" + port + "  trust store: "
                + System.getProperty("javax.net.ssl.trustStore"));
        Thread.currentThread().join();
    }

    // ---- HTTP plumbing ----

    private static void handle(StubApi api, HttpExchange ex) throws IOException {
        int status = 500;
        try {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "")
                    .toLowerCase();
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            StubApi.Reply reply;
            if (offerwallserver.OfferwallStandIn.handles(host)) {
                reply = new StubApi.Reply(200, "application/json; charset=utf-8", offerwallserver.OfferwallStandIn.serve(path, body));
            } else if (host.contains("ccdn.") || host.contains("rcdn.")) {
                reply = new StubApi.Reply(200, "image/png", image(path, query));
            } else if (host.startsWith("www.") || host.contains("-www.") || host.contains(".www.")) {
                String html = "<html><head><title>" + escape(path) + "</title></head><body><h1>" + escape(host)
                        + "</h1><p>" + escape(path) + "</p></body></html>";
                reply = new StubApi.Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                reply = api.serve(ex.getRequestMethod(), path, query, ex.getRequestHeaders(), body,
                        host.contains("dondog."));
            }
            status = reply.status;
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
            ex.sendResponseHeaders(status, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        } catch (Throwable t) {
            byte[] b = ("{\"code\":-500,\"description\":\"" + escape(String.valueOf(t)) + "\"}")
                    .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(500, b.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(b);
            }
            if (Boolean.getBoolean("stubserver.log")) t.printStackTrace();
        } finally {
            if (Boolean.getBoolean("stubserver.log")) {
                System.out.println("[stubserver] " + ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Host")
                        + ex.getRequestURI() + " -> " + status);
            }
            ex.close();
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.putIfAbsent(k, v);
        }
        return map;
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\"", "'").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- placeholder images: one solid shape, its colour taken from the first number in the path ----

    private static final Map<String, byte[]> IMAGES = Collections.synchronizedMap(new LinkedHashMap<>(64, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, byte[]> eldest) {
            return size() > 200;
        }
    });

    private static byte[] image(String path, Map<String, String> query) throws IOException {
        Matcher m = Pattern.compile("\\d+").matcher(path);
        String id = m.find() ? m.group() : path;
        int w = clamp(query.get("w"), 240), h = clamp(query.get("h"), 320);
        String key = id + "/" + w + "x" + h;
        byte[] cached = IMAGES.get(key);
        if (cached != null) return cached;
        Color colour = Color.getHSBColor((id.hashCode() & 0x7fffffff) % 360 / 360f, 0.55f, 0.85f);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        IMAGES.put(key, out.toByteArray());
        return out.toByteArray();
    }

    private static int clamp(String v, int def) {
        try {
            return Math.max(1, Math.min(2000, Integer.parseInt(v)));
        } catch (RuntimeException e) {
            return def;
        }
    }

    // ---- TLS: self-signed certificate made in code (DER by hand), kept in a PKCS12 file ----

    private static KeyStore serverKeys(File file) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                ks.load(in, KEY_PASSWORD);
                if (ks.getKey("stub", KEY_PASSWORD) != null) return ks;
            } catch (Exception ignored) {
                // unreadable: make a new one below
            }
        }
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        KeyPair pair = gen.generateKeyPair();
        byte[] alg = seq(oid("1.2.840.113549.1.1.11"), new byte[]{0x05, 0x00});
        byte[] name = seq(der(0x31, seq(oid("2.5.4.3"), der(0x0c, "comics.example stand-in".getBytes(StandardCharsets.UTF_8)))));
        long now = System.currentTimeMillis();
        byte[][] dns = new byte[CERT_NAMES.length][];
        for (int i = 0; i < dns.length; i++) dns[i] = der(0x82, CERT_NAMES[i].getBytes(StandardCharsets.US_ASCII));
        byte[] san = seq(oid("2.5.29.17"), der(0x04, seq(dns)));
        byte[] tbs = seq(der(0xa0, der(0x02, BigInteger.TWO.toByteArray())),
                der(0x02, new BigInteger(63, new SecureRandom()).toByteArray()), alg, name,
                seq(utcTime(now - 86_400_000L), utcTime(now + 3650L * 86_400_000L)), name,
                pair.getPublic().getEncoded(), der(0xa3, seq(san)));
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(pair.getPrivate());
        signer.update(tbs);
        byte[] sig = signer.sign();
        byte[] bits = new byte[sig.length + 1];
        System.arraycopy(sig, 0, bits, 1, sig.length);
        byte[] certDer = seq(tbs, alg, der(0x03, bits));
        X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new java.io.ByteArrayInputStream(certDer));
        ks.load(null, null);
        ks.setKeyEntry("stub", pair.getPrivate(), KEY_PASSWORD, new Certificate[]{cert});
        try (OutputStream out = new FileOutputStream(file)) {
            ks.store(out, KEY_PASSWORD);
        }
        return ks;
    }

    /** Trust store = JDK cacerts + the stand-in's certificate; made the JVM default for later TLS clients. */
    private static void installTrust(KeyStore keys, File file) throws Exception {
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        File cacerts = new File(System.getProperty("java.home"), "lib/security/cacerts");
        if (cacerts.isFile()) {
            KeyStore system = KeyStore.getInstance(cacerts, TRUST_PASSWORD);
            for (Enumeration<String> e = system.aliases(); e.hasMoreElements(); ) {
                String alias = e.nextElement();
                if (system.isCertificateEntry(alias)) trust.setCertificateEntry(alias, system.getCertificate(alias));
            }
        }
        trust.setCertificateEntry("comics-example-stand-in", keys.getCertificate("stub"));
        try (OutputStream out = new FileOutputStream(file)) {
            trust.store(out, TRUST_PASSWORD);
        }
        System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(TRUST_PASSWORD));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        SSLContext client = SSLContext.getInstance("TLS");
        client.init(null, tmf.getTrustManagers(), null);
        SSLContext.setDefault(client);
        HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
    }

    private static byte[] der(int tag, byte[]... parts) {
        int len = 0;
        for (byte[] p : parts) len += p.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (len < 0x80) {
            out.write(len);
        } else if (len < 0x100) {
            out.write(0x81);
            out.write(len);
        } else if (len < 0x10000) {
            out.write(0x82);
            out.write(len >> 8);
            out.write(len & 0xff);
        } else {
            out.write(0x83);
            out.write(len >> 16);
            out.write((len >> 8) & 0xff);
            out.write(len & 0xff);
        }
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }

    private static byte[] seq(byte[]... parts) {
        return der(0x30, parts);
    }

    private static byte[] oid(String dotted) {
        String[] s = dotted.split("\\.");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(Integer.parseInt(s[0]) * 40 + Integer.parseInt(s[1]));
        for (int i = 2; i < s.length; i++) {
            long v = Long.parseLong(s[i]);
            int n = 0;
            byte[] tmp = new byte[10];
            do {
                tmp[n++] = (byte) (v & 0x7f);
                v >>= 7;
            } while (v > 0);
            for (int j = n - 1; j >= 0; j--) out.write(tmp[j] | (j > 0 ? 0x80 : 0));
        }
        return der(0x06, out.toByteArray());
    }

    private static byte[] utcTime(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyMMddHHmmss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return der(0x17, f.format(new Date(millis)).getBytes(StandardCharsets.US_ASCII));
    }
}
