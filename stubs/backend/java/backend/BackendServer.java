/*
 * Backend replacement: a stand-in for the app's own server, which can't be had. A small HTTP
 * server (com.sun.net.httpserver, Gson) bound to 127.0.0.1 that answers every endpoint of
 * cn.raltalix.app.duobao.core.ApiService with real work on its own data (Shop), loaded from the
 * seed files in stubs/backend/seed (or another dir). It also serves the placeholder goods images
 * it generates and the photos and avatars uploaded to it.
 *
 * Answers are {status, msg, data}; status 0 is success, 1 a refused request (msg says why).
 * Path groups: /api/index, /api/goods, /api/user, /api/points, /api/address, /api/record,
 * /api/bonus, /api/share, /api/pay; /img and /files for images; /admin for review.
 * /api/order/create and /api/pay/recharge make unpaid orders and top-ups; /api/pay/notify is
 * where the payment provider (a billing stand-in) reports a payment, which records it.
 * /api/app/version offers the newest release of versions.json, whose package is made here.
 * The /web/ pages (faq, goods, calc, findpass, messages) are plain HTML for the app's web view.
 *
 * Start: java -cp <gson.jar>:<classes> backend.BackendServer [port] [seedDir]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class BackendServer {

    public static final String DEFAULT_SEED_DIR = "stubs/backend/seed";
    /** How long a sold-out period counts down before its winner is shown. */
    public static final long DEFAULT_REVEAL_DELAY_MS = 3 * 60 * 1000L;

    private static final int PAGE = 10;
    private static final int WIN_PAGE = 20;
    private static final DateTimeFormatter TEXT_TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS").withZone(Shop.ZONE);

    private final Shop shop;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private int nextFile = 1;

    private interface Route {
        Object handle(Req r) throws Exception;
    }

    private static final class Req {
        String method;
        String path;
        String base;
        final Map<String, String> p = new LinkedHashMap<>();
        final List<Part> parts = new ArrayList<>();
        /** An application/json body, as text. */
        String json;

        String s(String k) {
            return p.get(k);
        }

        int i(String k, int dflt) {
            String v = p.get(k);
            return v == null ? dflt : Shop.parseInt(v, dflt);
        }
    }

    private static final class Part {
        String name;
        String filename;
        String type;
        byte[] body;
    }

    // ---- start and stop ----

    public static BackendServer start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("backend.seed", DEFAULT_SEED_DIR)));
    }

    public static BackendServer start(int port, Path seedDir) throws IOException {
        return new BackendServer(port, seedDir, DEFAULT_REVEAL_DELAY_MS);
    }

    public static BackendServer start(int port, Path seedDir, long revealDelayMs) throws IOException {
        return new BackendServer(port, seedDir, revealDelayMs);
    }

    private BackendServer(int port, Path seedDir, long revealDelayMs) throws IOException {
        shop = new Shop(revealDelayMs);
        shop.load(seedDir);
        registerRoutes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        log("backend on " + url() + " (seed " + seedDir.toAbsolutePath().normalize() + ", "
                + shop.goods.size() + " goods, " + shop.users.size() + " users)");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        log("backend stopped");
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        BackendServer s = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("Backend replacement listening on " + s.url() + "/");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
    }

    private static void log(String msg) {
        System.out.println("[backend] " + msg);
    }

    // ---- routes ----

    private void registerRoutes() {
        routes.put("GET /api/index/notices", this::notices);
        routes.put("GET /api/index/banners", this::banners);
        routes.put("GET /api/goods/list", this::goodsList);
        routes.put("GET /api/goods/recommend", this::recommend);
        routes.put("GET /api/goods/search", this::search);
        routes.put("GET /api/goods/results", this::results);
        routes.put("GET /api/goods/detail", this::detail);
        routes.put("GET /api/goods/joins", this::joins);
        routes.put("GET /api/goods/winners", this::winners);
        routes.put("POST /api/user/login", this::login);
        routes.put("POST /api/user/register", this::register);
        routes.put("GET /api/user/info", this::userInfo);
        routes.put("POST /api/user/sms_code", this::smsCode);
        routes.put("POST /api/user/bind_phone", this::bindPhone);
        routes.put("POST /api/user/register_mobile", this::registerMobile);
        routes.put("POST /api/user/nickname", this::nickname);
        routes.put("GET /api/app/version", this::version);
        routes.put("POST /api/user/avatar", this::avatar);
        routes.put("GET /api/points/status", this::pointsStatus);
        routes.put("POST /api/points/action", this::pointsAction);
        routes.put("GET /api/address/list", this::addressList);
        routes.put("GET /api/address/regions", this::regions);
        routes.put("POST /api/address/save", this::addressSave);
        routes.put("POST /api/address/delete", this::addressDelete);
        routes.put("GET /api/record/list", this::records);
        routes.put("GET /api/record/codes", this::codes);
        routes.put("GET /api/record/wins", this::wins);
        routes.put("GET /api/bonus/list", this::bonus);
        routes.put("POST /api/bonus/exchange", this::bonusExchange);
        routes.put("GET /api/pay/charge_records", this::chargeRecords);
        routes.put("GET /api/pay/result", this::payResult);
        routes.put("POST /api/order/create", this::orderCreate);
        routes.put("POST /api/pay/recharge", this::recharge);
        routes.put("POST /api/pay/notify", this::payNotify);
        routes.put("GET /api/share/list", this::shareList);
        routes.put("GET /api/share/mine", this::shareMine);
        routes.put("GET /api/share/unshared", this::shareUnshared);
        routes.put("POST /api/share/add", this::shareAdd);
        routes.put("POST /admin/share/review", this::shareReview);
        routes.put("GET /web/faq", this::webFaq);
        routes.put("GET /web/goods", this::webGoods);
        routes.put("GET /web/calc", this::webCalc);
        routes.put("GET /web/findpass", this::webFindpass);
        routes.put("POST /web/findpass", this::webFindpass);
        routes.put("GET /web/messages", this::webMessages);
    }

    private void serve(HttpExchange ex) throws IOException {
        long t0 = System.nanoTime();
        String path = ex.getRequestURI().getPath();
        int code = 200;
        String note = "";
        try {
            if ("GET".equals(ex.getRequestMethod()) && (path.startsWith("/img/") || path.startsWith("/files/"))) {
                byte[] body = path.startsWith("/img/") ? image(path) : files.get(path);
                if (body == null) {
                    code = 404;
                    send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    boolean png = body.length > 3 && body[1] == 'P' && body[2] == 'N' && body[3] == 'G';
                    send(ex, 200, png ? "image/png" : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/jpeg", body);
                }
                return;
            }
            Route route = routes.get(ex.getRequestMethod() + " " + path);
            Object answer;
            if (route == null) {
                code = 404;
                answer = envelope(404, "no such endpoint: " + ex.getRequestMethod() + " " + path, null);
            } else {
                Req r = parse(ex);
                try {
                    synchronized (shop) {
                        answer = route.handle(r);
                    }
                } catch (Shop.Fail f) {
                    answer = path.startsWith("/web/") ? new Html("出错了", "<p>" + esc(f.getMessage()) + "</p>")
                            : envelope(1, f.getMessage(), null);
                }
            }
            if (answer instanceof Html) {
                send(ex, code, "text/html; charset=utf-8", ((Html) answer).text.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (answer instanceof Map) {
                note = " status=" + ((Map<?, ?>) answer).get("status");
            }
            send(ex, code, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            code = 500;
            note = " " + e;
            e.printStackTrace(System.out);
            send(ex, 500, "application/json; charset=utf-8",
                    gson.toJson(envelope(500, "server error: " + e, null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            log(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code + note
                    + " (" + (System.nanoTime() - t0) / 1000000 + " ms)");
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = "http://" + (host != null ? host : "127.0.0.1:" + port());
        decodeForm(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
            decodeForm(new String(body, StandardCharsets.UTF_8), r.p);
        } else if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            for (Part part : multipart(body, boundary(type))) {
                if (part.filename == null) {
                    r.p.put(part.name, new String(part.body, StandardCharsets.UTF_8));
                }
                r.parts.add(part);
            }
        } else if (type != null && type.toLowerCase(Locale.ROOT).startsWith("application/json")) {
            r.json = new String(body, StandardCharsets.UTF_8);
        }
        return r;
    }

    private static void decodeForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq);
            String v = eq < 0 ? "" : kv.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String boundary(String contentType) {
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String b = piece.substring(9);
                return b.startsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        throw new Shop.Fail("multipart without boundary");
    }

    /** Splits a multipart/form-data body into its parts. */
    private static List<Part> multipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> out = new ArrayList<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd < 0 || headersEnd > next) {
                break;
            }
            Part part = new Part();
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    part.name = headerParam(line, "name");
                    part.filename = headerParam(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.type = line.substring(13).trim();
                }
            }
            int end = next - 2; // CRLF before the next delimiter
            part.body = java.util.Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, end));
            if (part.name != null) {
                out.add(part);
            }
            pos = next;
        }
        return out;
    }

    private static String headerParam(String line, String name) {
        for (String piece : line.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(name + "=")) {
                String v = piece.substring(name.length() + 1);
                return v.startsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- answers ----

    private static Map<String, Object> envelope(int status, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("msg", msg);
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        return envelope(0, "ok", data);
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                m.put((String) kv[i], kv[i + 1]);
            }
        }
        return m;
    }

    /** One page of a list; pages count from firstPage. */
    private static <T> List<T> page(List<T> all, int page, int size, int firstPage) {
        int from = Math.max(0, page - firstPage) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static String s(long v) {
        return String.valueOf(v);
    }

    /** Epoch seconds as text (the app parses these, so never empty). */
    private static String secs(long ms) {
        return String.valueOf(Math.max(0, ms) / 1000);
    }

    private static String abs(Req r, String pathOrUrl) {
        if (pathOrUrl == null || pathOrUrl.isEmpty()) {
            return "";
        }
        return pathOrUrl.startsWith("/") ? r.base + pathOrUrl : pathOrUrl;
    }

    private static String userImg(Req r, Shop.User u) {
        return abs(r, u.img.isEmpty() ? "/img/avatar/" + u.uid + ".png" : u.img);
    }

    private static String codes(List<Integer> codes) {
        StringBuilder sb = new StringBuilder();
        for (Integer c : codes) {
            sb.append(sb.length() == 0 ? "" : ",").append(c);
        }
        return sb.toString();
    }

    /** GoodsItem: a period as the lists and the detail screen read it. */
    private Map<String, Object> goodsItem(Req r, Shop.Period p, long now, Shop.User viewer) {
        Shop.Goods g = p.goods;
        int status = p.status(now);
        List<String> pics = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            pics.add(abs(r, "/img/goods/" + g.gid + "/" + i + ".png"));
        }
        Map<String, Object> m = obj(
                "id", s(p.id), "gid", s(g.gid), "cid", s(g.cid), "qishu", s(p.qishu),
                "title", g.title, "title2", g.title2, "thumb", abs(r, "/img/goods/" + g.gid + "/0.png"),
                "picarr", pics, "yunjiage", s(g.yunjiage), "canyurenshu", s(p.sold),
                "zongrenshu", s(g.zongrenshu), "shenyurenshu", s(p.remaining()), "status", s(status),
                "new_id", s(g.current.id), "new_qishu", s(g.current.qishu),
                "new_time", status == 1 ? (int) Math.min(Integer.MAX_VALUE, p.revealAt - now) : 0,
                "uname_go_record", viewer == null ? "" : countOrEmpty(Shop.countOf(p, viewer)));
        if (status != 0) {
            // Revealing periods carry the planned reveal time; revealed ones the real one.
            m.put("q_end_time", secs(p.revealAt));
            m.put("endtime", secs(p.revealAt));
        }
        if (status == 2) {
            m.put("q_uid", p.winner.uid);
            m.put("q_user", p.winner.username);
            m.put("q_user_img", userImg(r, p.winner));
            m.put("q_user_addr", p.winner.city);
            m.put("q_num", s(Shop.countOf(p, p.winner)));
            m.put("q_user_code", s(p.winCode));
        } else {
            m.put("q_uid", "");
            m.put("q_user", "");
            m.put("q_num", "");
            m.put("q_user_code", "");
        }
        return m;
    }

    private static String countOrEmpty(int n) {
        return n == 0 ? "" : String.valueOf(n);
    }

    private List<Map<String, Object>> goodsItems(Req r, List<Shop.Period> list, long now) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Shop.Period p : list) {
            out.add(goodsItem(r, p, now, null));
        }
        return out;
    }

    private List<Shop.Period> onSale() {
        List<Shop.Period> out = new ArrayList<>();
        for (Shop.Goods g : shop.goods) {
            out.add(g.current);
        }
        return out;
    }

    private List<Shop.Period> drawn() {
        List<Shop.Period> out = new ArrayList<>();
        for (Shop.Period p : shop.periods.values()) {
            if (p.soldOut > 0) {
                out.add(p);
            }
        }
        out.sort(Comparator.comparingLong((Shop.Period p) -> -p.soldOut));
        return out;
    }

    private Map<String, Object> userInfo(Shop.User u, Req r) {
        return obj("uid", u.uid, "username", u.username, "img", userImg(r, u), "mobile", u.mobile,
                "money", s(u.money));
    }

    // ---- home and goods ----

    private Object notices(Req r) {
        long now = System.currentTimeMillis();
        List<Object> out = new ArrayList<>();
        for (Shop.Period p : drawn()) {
            if (p.status(now) == 2 && out.size() < 10) {
                out.add(obj("q_user", p.winner.username, "title", p.goods.title, "id", s(p.id), "qishu", s(p.qishu)));
            }
        }
        return ok(out);
    }

    private Object banners(Req r) {
        List<Object> out = new ArrayList<>();
        for (Shop.Goods g : shop.goods) {
            if (g.banner) {
                String img = abs(r, "/img/banner/" + g.gid + ".png");
                out.add(obj("type", 2, "id", s(g.current.id), "qishu", s(g.current.qishu), "title", g.title,
                        "img", img));
            }
        }
        return ok(out);
    }

    private Object goodsList(Req r) {
        long now = System.currentTimeMillis();
        int cid = r.i("cid", 0);
        int gonum = r.i("gonum", 0);
        List<Shop.Period> list = new ArrayList<>();
        for (Shop.Period p : onSale()) {
            if ((cid == 0 || p.goods.cid == cid) && (gonum == 0 || p.goods.yunjiage == gonum)) {
                list.add(p);
            }
        }
        Comparator<Shop.Period> byId = Comparator.comparingInt(p -> p.goods.gid);
        Comparator<Shop.Period> c;
        switch (r.i("order", 1)) {
            case 2: // newest period first
                c = Comparator.comparingLong((Shop.Period p) -> -p.created).thenComparing(byId);
                break;
            case 3: // fewest left first
                c = Comparator.comparingInt(Shop.Period::remaining).thenComparing(byId);
                break;
            case 4: // total needed, orderby 1 asc / 2 desc
                c = Comparator.comparingInt((Shop.Period p) -> p.goods.zongrenshu);
                if (r.i("orderby", 1) == 2) {
                    c = c.reversed();
                }
                c = c.thenComparing(byId);
                break;
            default: // popular: most joined first
                c = Comparator.comparingInt((Shop.Period p) -> -p.sold).thenComparing(byId);
        }
        list.sort(c);
        return ok(goodsItems(r, page(list, r.i("page", 1), PAGE, 1), now));
    }

    private Object recommend(Req r) {
        List<Shop.Period> list = new ArrayList<>();
        for (Shop.Period p : onSale()) {
            if (p.goods.recommend) {
                list.add(p);
            }
        }
        if (list.isEmpty()) {
            list = onSale();
            list.sort(Comparator.comparingInt((Shop.Period p) -> -p.sold));
            list = page(list, 1, 6, 1);
        }
        return ok(goodsItems(r, list, System.currentTimeMillis()));
    }

    private Object search(Req r) {
        String kw = r.s("keyword") == null ? "" : r.s("keyword").trim().toLowerCase(Locale.ROOT);
        List<Shop.Period> list = new ArrayList<>();
        for (Shop.Period p : onSale()) {
            if (p.goods.title.toLowerCase(Locale.ROOT).contains(kw)) {
                list.add(p);
            }
        }
        return ok(goodsItems(r, list, System.currentTimeMillis()));
    }

    private Object results(Req r) {
        return ok(goodsItems(r, page(drawn(), r.i("page", 1), PAGE, 1), System.currentTimeMillis()));
    }

    private Object detail(Req r) {
        Shop.Period p = shop.period(r.s("id"), r.s("qishu"));
        String uname = r.s("uname");
        Shop.User viewer = uname == null || uname.isEmpty() ? null : shop.users.get(uname);
        Map<String, Object> item = goodsItem(r, p, System.currentTimeMillis(), viewer);
        item.put("content", p.goods.content);
        return ok(item);
    }

    private Object joins(Req r) {
        Shop.Period p = shop.period(r.s("id"), r.s("qishu"));
        List<Shop.Join> list = new ArrayList<>(p.joins);
        Collections.reverse(list);
        List<Object> out = new ArrayList<>();
        for (Shop.Join j : page(list, r.i("page", 1), PAGE, 1)) {
            out.add(obj("uid", j.user.uid, "username", j.user.username, "img", userImg(r, j.user),
                    "gonumber", s(j.count), "time", secs(j.time), "dizhi", j.dizhi));
        }
        return ok(out);
    }

    private Object winners(Req r) {
        long now = System.currentTimeMillis();
        Shop.Goods g = shop.goodsById.get(r.i("gid", -1));
        List<Object> out = new ArrayList<>();
        if (g != null) {
            List<Shop.Period> list = new ArrayList<>();
            for (Shop.Period p : g.periods) {
                if (p.soldOut > 0) {
                    list.add(p);
                }
            }
            list.sort(Comparator.comparingInt((Shop.Period p) -> -p.qishu));
            for (Shop.Period p : page(list, r.i("page", 1), WIN_PAGE, 1)) {
                int st = p.status(now);
                Map<String, Object> m = obj("s_id", s(p.id), "gid", s(g.gid), "qishu", s(p.qishu), "status", s(st));
                if (st == 2) {
                    m.putAll(obj("q_uid", p.winner.uid, "q_user", p.winner.username,
                            "q_user_img", userImg(r, p.winner), "gounum", s(Shop.countOf(p, p.winner)),
                            "q_user_code", s(p.winCode), "endtime", secs(p.revealAt),
                            "show_endtime", TEXT_TIME.format(Instant.ofEpochMilli(p.revealAt))));
                }
                out.add(m);
            }
        }
        return ok(out);
    }

    // ---- users ----

    private Object login(Req r) {
        Shop.User u = shop.login(r.s("mobile"), r.s("password"));
        return envelope(0, "登录成功", userInfo(u, r));
    }

    private Object register(Req r) {
        Shop.User u = shop.thirdParty(r.i("type", 0), r.s("openid"), r.s("username"), r.s("img"));
        return envelope(0, "登录成功", userInfo(u, r));
    }

    private Object userInfo(Req r) {
        return ok(userInfo(shop.user(r.s("uid")), r));
    }

    private Object smsCode(Req r) {
        String code = shop.issueSmsCode(r.s("mobile"));
        log("[sms] to " + r.s("mobile") + ": verification code " + code);
        return envelope(0, "验证码已发送", null);
    }

    private Object bindPhone(Req r) {
        shop.bindPhone(r.s("uid"), r.s("code"), r.s("mobile"));
        return envelope(0, "绑定成功", null);
    }

    private Object registerMobile(Req r) {
        Shop.User u = shop.registerMobile(r.s("mobile"), r.s("code"), r.s("password"));
        return envelope(0, "注册成功", userInfo(u, r));
    }

    private Object nickname(Req r) {
        shop.setNickname(r.s("uid"), r.s("username"));
        return envelope(0, "修改成功", null);
    }

    /** The newest release; its package (a zip made here) is served under /files/. */
    private Object version(Req r) throws IOException {
        Shop.Release v = shop.latestRelease();
        if (v == null) {
            return envelope(0, "当前已是最新版本", null);
        }
        String path = "/files/duobao_" + v.versionName + ".apk";
        if (!files.containsKey(path)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("release.txt"));
                zip.write((v.versionCode + " " + v.versionName + "\n" + v.msg + "\n").getBytes(StandardCharsets.UTF_8));
                zip.putNextEntry(new ZipEntry("payload.bin"));
                byte[] payload = new byte[Math.max(0, v.size)];
                new java.util.Random(v.versionCode).nextBytes(payload);
                zip.write(payload);
            }
            files.put(path, bytes.toByteArray());
        }
        return ok(obj("versionCode", v.versionCode, "versionName", v.versionName, "msg", v.msg, "url", abs(r, path)));
    }

    /** The SMS code last issued for a mobile and not yet used (tests read it in place of an SMS). */
    public String lastSmsCode(String mobile) {
        return shop.lastSmsCode(mobile);
    }

    private Object avatar(Req r) {
        Shop.User u = shop.user(r.s("uname"));
        Part file = null;
        for (Part part : r.parts) {
            if (part.filename != null && part.body.length > 0) {
                file = part;
            }
        }
        if (file == null) {
            throw new Shop.Fail("请选择头像图片");
        }
        u.img = storeFile("avatar_" + u.uid, file);
        u.ownAvatar = true;
        return envelope(0, "头像已更新", null);
    }

    /** Keeps an uploaded image in memory and returns the path it is served under. */
    private String storeFile(String prefix, Part part) {
        String path = "/files/" + prefix + "_" + (nextFile++) + ".jpg";
        files.put(path, part.body);
        return path;
    }

    // ---- points ----

    private Object pointsStatus(Req r) {
        Shop.User u = shop.user(r.s("uid"));
        long now = System.currentTimeMillis();
        long today = Shop.today(now);
        boolean qd = u.signDays.contains(today);
        int qdcs = Shop.streak(u, today);
        boolean bought = false;
        for (Shop.Join j : shop.joins) {
            bought |= j.user == u;
        }
        Map<String, Object> flags = obj("qd", qd, "gm", bought,
                "wszl", u.ownAvatar && !u.mobile.isEmpty(), "zc", true,
                "fx", u.shareRewardDay == today, "shdz", !u.addresses.isEmpty());
        // date: points of the streak days shown in the five cells (day before yesterday .. +2).
        int before = qdcs - (qd ? 1 : 0);
        List<Integer> date = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            date.add(Shop.signPoints(before + i - 1));
        }
        Map<String, Object> m = ok(flags);
        m.put("qdcs", qdcs);
        m.put("integral", u.points);
        m.put("date", date);
        return m;
    }

    private Object pointsAction(Req r) {
        Shop.User u = shop.user(r.s("uid"));
        long now = System.currentTimeMillis();
        switch (r.i("type", -1)) {
            case 4:
                return envelope(0, shop.signIn(u, now), null);
            case 90:
                return envelope(0, shop.exchangePoints(u), null);
            case 3:
                return envelope(0, shop.shareReward(u, now), null);
            default:
                throw new Shop.Fail("未知的积分操作");
        }
    }

    // ---- addresses ----

    private Object addressList(Req r) {
        Shop.User u = shop.user(r.s("uid"));
        List<Shop.Address> list = new ArrayList<>(u.addresses);
        list.sort(Comparator.comparing((Shop.Address a) -> !a.moren)); // the default first
        List<Object> out = new ArrayList<>();
        for (Shop.Address a : list) {
            out.add(obj("id", a.id, "shouhuoren", a.shouhuoren, "shouji", a.shouji, "sheng", a.sheng,
                    "shi", a.shi, "xian", a.xian, "jiedao", a.jiedao, "youbian", a.youbian, "qq", a.qq,
                    "dianhua", a.dianhua, "moren", a.moren ? "Y" : "N"));
        }
        return ok(out);
    }

    private Object regions(Req r) {
        String parent = r.s("parentId") == null ? "0" : r.s("parentId");
        List<Shop.Region> list = "0".equals(parent) ? shop.provinces
                : shop.regions.containsKey(parent) ? shop.regions.get(parent).children : Collections.emptyList();
        List<Object> out = new ArrayList<>();
        for (Shop.Region g : list) {
            out.add(obj("id", g.id, "name", g.name));
        }
        return ok(out);
    }

    private Object addressSave(Req r) {
        shop.saveAddress(shop.user(r.s("uname")), r.p);
        return envelope(0, "保存成功", null);
    }

    private Object addressDelete(Req r) {
        shop.deleteAddress(shop.user(r.s("uid")), r.s("id"));
        return envelope(0, "删除成功", null);
    }

    // ---- records ----

    private Object records(Req r) {
        Shop.User u = shop.user(r.s("uid"));
        long now = System.currentTimeMillis();
        int type = r.i("type", 0);
        // The user's periods, most recently joined first.
        LinkedHashMap<Shop.Period, Boolean> seen = new LinkedHashMap<>();
        for (int i = shop.joins.size() - 1; i >= 0; i--) {
            Shop.Join j = shop.joins.get(i);
            if (j.user == u) {
                seen.put(j.period, true);
            }
        }
        List<Shop.Period> list = new ArrayList<>();
        for (Shop.Period p : seen.keySet()) {
            int st = p.status(now);
            if (type == 0 || (type == 1 && st != 2) || (type == 2 && st == 2)) {
                list.add(p);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Shop.Period p : page(list, r.i("page", 1), PAGE, 1)) {
            int st = p.status(now);
            Map<String, Object> m = obj("id", s(p.id), "gid", s(p.goods.gid), "qishu", s(p.qishu),
                    "title", p.goods.title, "thumb", abs(r, "/img/goods/" + p.goods.gid + "/0.png"),
                    "zongrenshu", s(p.goods.zongrenshu), "canyurenshu", s(p.sold), "status", s(st),
                    "q_num", s(Shop.countOf(p, u)), "yunjiage", s(p.goods.yunjiage));
            if (st == 2) {
                m.putAll(obj("q_uid", p.winner.uid, "q_user", p.winner.username, "q_user_code", s(p.winCode),
                        "q_user_num", s(Shop.countOf(p, p.winner)), "endtime", secs(p.revealAt)));
            }
            out.add(m);
        }
        return ok(out);
    }

    private Object codes(Req r) {
        Shop.User u = shop.user(r.s("uid"));
        Shop.Period p = shop.period(r.s("id"), r.s("qishu"));
        List<Object> out = new ArrayList<>();
        for (Shop.Join j : p.joins) {
            if (j.user == u) {
                out.add(obj("gonumber", s(j.count), "goucode", codes(j.codes),
                        "time", TEXT_TIME.format(Instant.ofEpochMilli(j.time))));
            }
        }
        return ok(out);
    }

    private Object wins(Req r) {
        Shop.User u = shop.user(r.s("uid"));
        long now = System.currentTimeMillis();
        List<Shop.Period> list = new ArrayList<>();
        for (Shop.Period p : drawn()) {
            if (p.winner == u && p.status(now) == 2) {
                list.add(p);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Shop.Period p : page(list, r.i("page", 1), PAGE, 1)) {
            out.add(obj("id", s(p.id), "title", p.goods.title, "yunjiage", s(p.goods.yunjiage),
                    "zongrenshu", s(p.goods.zongrenshu), "qishu", s(p.qishu),
                    "thumb", abs(r, "/img/goods/" + p.goods.gid + "/0.png"), "q_uid", u.uid,
                    "q_user_code", s(p.winCode), "q_end_time", secs(p.revealAt), "endtime", secs(p.revealAt),
                    "status", p.prizeState, "gonum", s(Shop.countOf(p, u))));
        }
        return ok(out);
    }

    // ---- web pages (WebViewActivity) ----

    /** A server-rendered HTML page. */
    private static final class Html {
        final String text;

        Html(String title, String body) {
            text = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                    + "<title>" + esc(title) + "</title></head><body>" + body + "</body></html>";
        }
    }

    private static String esc(Object o) {
        return String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private Object webFaq(Req r) {
        return new Html("常见问题", "<h3>常见问题</h3><dl>"
                + "<dt>怎样参与？</dt><dd>每件商品按总需人次分成若干份，每人次1元（十元专区10元），每份得到一个幸运号码，号码从"
                + Shop.FIRST_CODE + "起编。</dd>"
                + "<dt>怎样揭晓？</dt><dd>一期满员时，取全站最后" + Shop.DRAW_INPUTS + "条参与记录的时间（时分秒毫秒）求和，"
                + "除以该期总需人次取余数，再加" + Shop.FIRST_CODE + "，即为幸运号码，持有者获得商品。满员后"
                + shop.revealDelayMs / 60000 + "分钟公布结果，同时开始下一期。</dd>"
                + "<dt>积分怎么得？</dt><dd>每天签到，连续第n天得" + Shop.signPoints(1) + "×n积分（最多" + Shop.signPoints(7)
                + "）；每天首次分享得" + Shop.SHARE_REWARD + "积分；每" + Shop.EXCHANGE_RATE + "积分可兑换1夺宝币。</dd>"
                + "<dt>晒单</dt><dd>获得商品后可以晒单，审核通过后展示。</dd></dl>");
    }

    private Object webGoods(Req r) {
        Shop.Period p = shop.period(r.s("id"), r.s("qishu"));
        Shop.Goods g = p.goods;
        StringBuilder b = new StringBuilder("<h3>" + esc(g.title) + "</h3><p>" + esc(g.title2) + "</p><p>第" + p.qishu
                + "期 · 每人次" + g.yunjiage + "元 · 总需" + g.zongrenshu + "人次</p><p>" + esc(g.content) + "</p>");
        for (int i = 0; i < 3; i++) {
            b.append("<img src=\"/img/goods/").append(g.gid).append('/').append(i).append(".png\" width=\"100%\">");
        }
        return new Html(g.title, b.toString());
    }

    /** The draw of a period (id = gid, qishu): its input records and the arithmetic. */
    private Object webCalc(Req r) {
        Shop.Period p = Shop.periodOf(shop.goodsById.get(r.i("id", -1)), r.i("qishu", -1));
        if (p == null) {
            throw new Shop.Fail("该期不存在");
        }
        int total = p.goods.zongrenshu;
        StringBuilder b = new StringBuilder("<h3>" + esc(p.goods.title) + " 第" + p.qishu + "期</h3>");
        if (p.soldOut == 0) {
            return new Html("计算结果", b + "<p>本期尚未满员，还剩" + p.remaining() + "人次，满员后计算。</p>");
        }
        b.append("<p>截至本期满员，全站最后").append(p.drawInputs.size())
                .append("条参与记录的时间（时分秒毫秒）之和：</p><table border=\"1\"><tr><th>时间</th><th>数值</th><th>用户</th><th>商品</th></tr>");
        List<Shop.Join> inputs = new ArrayList<>(p.drawInputs);
        Collections.reverse(inputs);
        for (Shop.Join j : inputs) {
            b.append("<tr><td>").append(TEXT_TIME.format(Instant.ofEpochMilli(j.time))).append("</td><td>")
                    .append(Shop.hhmmssSSS(j.time)).append("</td><td>").append(esc(j.user.username)).append("</td><td>")
                    .append(esc(j.period.goods.title)).append(" 第").append(j.period.qishu).append("期</td></tr>");
        }
        b.append("</table><p>求和：").append(p.drawSum).append("</p>");
        if (p.status(System.currentTimeMillis()) == 2) {
            b.append("<p>").append(p.drawSum).append(" % ").append(total).append(" = ").append(p.drawSum % total)
                    .append("</p><p>").append(p.drawSum % total).append(" + ").append(Shop.FIRST_CODE).append(" = ")
                    .append(p.winCode).append("</p><p>幸运号码：").append(p.winCode).append("，获得者：")
                    .append(esc(p.winner.username)).append("</p>");
        } else {
            b.append("<p>正在揭晓，请稍候。</p>");
        }
        return new Html("计算结果", b.toString());
    }

    /** Password recovery: a form that asks for an SMS code, then sets the new password. */
    private Object webFindpass(Req r) {
        String mobile = r.s("mobile") == null ? "" : r.s("mobile");
        String msg = "";
        try {
            if ("code".equals(r.s("action"))) {
                String code = shop.issueSmsCode(mobile);
                log("[sms] to " + mobile + ": verification code " + code);
                msg = "验证码已发送";
            } else if ("reset".equals(r.s("action"))) {
                shop.resetPassword(mobile, r.s("code"), r.s("password"));
                return new Html("找回密码", "<p>密码已重置，请使用新密码登录。</p>");
            }
        } catch (Shop.Fail f) {
            msg = f.getMessage();
        }
        return new Html("找回密码", "<p>" + esc(msg) + "</p><form method=\"post\" action=\"/web/findpass\">"
                + "<p>手机号 <input name=\"mobile\" type=\"tel\" value=\"" + esc(mobile) + "\"></p>"
                + "<p><button name=\"action\" value=\"code\">获取验证码</button></p>"
                + "<p>验证码 <input name=\"code\"></p><p>新密码 <input name=\"password\" type=\"password\"></p>"
                + "<p><button name=\"action\" value=\"reset\">确定</button></p></form>");
    }

    /** The user's notices: their wins and the review results of their shares, newest first. */
    private Object webMessages(Req r) {
        if (r.s("uid") == null || r.s("uid").isEmpty()) {
            return new Html("消息通知", "<p>请先登录后查看消息。</p>");
        }
        Shop.User u = shop.user(r.s("uid"));
        long now = System.currentTimeMillis();
        List<Object[]> notes = new ArrayList<>();
        for (Shop.Period p : drawn()) {
            if (p.winner == u && p.status(now) == 2) {
                notes.add(new Object[] {p.revealAt, "恭喜您获得" + p.goods.title + "（第" + p.qishu + "期），幸运号码" + p.winCode});
            }
        }
        for (Shop.Share sh : shop.shares) {
            if (sh.user == u && sh.status != 0) {
                notes.add(new Object[] {sh.time, "您的晒单《" + sh.title + "》" + (sh.status == 1 ? "已通过审核" : "未通过审核")});
            }
        }
        notes.sort(Comparator.comparingLong((Object[] n) -> -(Long) n[0]));
        StringBuilder b = new StringBuilder(notes.isEmpty() ? "<p>暂无消息</p>" : "<ul>");
        for (Object[] n : notes) {
            b.append("<li>").append(TEXT_TIME.format(Instant.ofEpochMilli((Long) n[0])), 0, 16).append(" ").append(esc(n[1])).append("</li>");
        }
        return new Html("消息通知", notes.isEmpty() ? b.toString() : b + "</ul>");
    }

    // ---- coupons and payments ----

    private Object bonus(Req r) {
        Shop.User u = shop.user(r.s("uid"));
        long now = System.currentTimeMillis();
        boolean usable = r.i("type", 1) == 1;
        int amount = r.s("x") == null || r.s("x").isEmpty() ? -1 : Shop.parseInt(r.s("x"), -1);
        List<Object> out = new ArrayList<>();
        for (Shop.Coupon c : shop.coupons) {
            boolean ok = !c.used && c.endtime > now;
            if (c.user != u || ok != usable || (usable && amount >= 0 && c.full_money > amount)) {
                continue;
            }
            out.add(obj("id", c.id, "title", c.title, "money", s(c.money), "full_money", s(c.full_money),
                    "endtime", secs(c.endtime), "content", c.content));
        }
        return ok(out);
    }

    private Object bonusExchange(Req r) {
        shop.redeemCoupon(r.s("uid"), r.s("code"));
        return envelope(0, "兑换成功", null);
    }

    private Object chargeRecords(Req r) {
        Shop.User u = shop.user(r.s("uid"));
        List<Shop.Charge> list = new ArrayList<>();
        for (Shop.Charge c : shop.charges) {
            if (c.user == u) {
                list.add(c);
            }
        }
        list.sort(Comparator.comparingLong((Shop.Charge c) -> -c.time));
        List<Object> out = new ArrayList<>();
        for (Shop.Charge c : page(list, r.i("page", 1), PAGE, 1)) {
            out.add(obj("pay_type", c.pay_type == 12 ? "微信支付" : "支付宝", "money", s(c.money),
                    "status", c.paid ? "已付款" : "未付款", "time", c.time, "code", c.code));
        }
        return ok(out);
    }

    /** The answer to a new order or top-up: codes, and where the payment provider reports. */
    private static Map<String, Object> payOrder(Req r, String code, String payCode, String title, int money) {
        Map<String, Object> m = envelope(0, "生成订单成功", obj("title", title, "money", s(money), "code", payCode,
                "url", r.base + "/api/pay/notify"));
        m.put("dingdan", code);
        m.put("pay_dingdan", payCode);
        return m;
    }

    private Object orderCreate(Req r) {
        Shop.User u = shop.user(r.s("uid"));
        Shop.OrderForm form;
        try {
            form = gson.fromJson(r.json, Shop.OrderForm.class);
        } catch (JsonSyntaxException e) {
            form = null;
        }
        if (form == null) {
            throw new Shop.Fail("订单信息有误");
        }
        Shop.Order o = shop.createOrder(u, form, System.currentTimeMillis());
        return payOrder(r, o.code, o.payCode, "夺宝订单" + o.code, o.money);
    }

    private Object recharge(Req r) {
        Shop.User u = shop.user(r.s("uid"));
        Shop.Charge c = shop.recharge(u, r.i("money", 0), r.i("pay_type", 0), System.currentTimeMillis());
        return payOrder(r, c.code, c.payCode, "充值" + c.money + "元", c.money);
    }

    /** The payment provider's notice that a pay code has been paid. */
    private Object payNotify(Req r) {
        shop.paid(r.s("pay_dingdan"), r.s("money"), System.currentTimeMillis());
        return ok(null);
    }

    private Object payResult(Req r) {
        Shop.User u = shop.user(r.s("uid"));
        String code = r.s("dingdan");
        if (r.i("type", 2) == 2) {
            for (Shop.Charge c : shop.charges) {
                if (c.user == u && code != null && (code.equals(c.code) || code.equals(c.payCode))) {
                    if (!c.paid) {
                        throw new Shop.Fail("订单尚未支付");
                    }
                    Map<String, Object> m = envelope(0, "充值成功", null);
                    m.put("money", s(c.money));
                    m.put("num", c.money);
                    return m;
                }
            }
        } else {
            for (Shop.Order o : shop.orders.values()) {
                if (o.user == u && code != null && (code.equals(o.code) || code.equals(o.payCode))) {
                    if (!o.paid) {
                        throw new Shop.Fail("订单尚未支付");
                    }
                    List<Object> items = new ArrayList<>();
                    int num = 0;
                    for (Shop.Join j : o.joins) {
                        num += j.count;
                        items.add(obj("title", j.period.goods.title, "code", codes(j.codes),
                                "qishu", s(j.period.qishu), "num", s(j.count)));
                    }
                    Map<String, Object> m = envelope(0, "支付成功", items);
                    m.put("shopnum", o.joins.size());
                    m.put("num", num);
                    m.put("money", s(o.money));
                    return m;
                }
            }
        }
        throw new Shop.Fail("订单不存在");
    }

    // ---- shares ----

    private Map<String, Object> shareItem(Req r, Shop.Share sh) {
        List<String> photos = new ArrayList<>();
        for (String ph : sh.photos) {
            photos.add(abs(r, ph));
        }
        Shop.Period p = sh.period;
        return obj("id", sh.id, "uid", sh.user.uid, "title", sh.title, "username", sh.user.username,
                "userimg", userImg(r, sh.user), "qishu", s(p.qishu), "shopid", s(p.id),
                "shopname1", p.goods.title, "content", sh.content, "time", secs(sh.time),
                "end_time", secs(p.revealAt), "gonumber", s(Shop.countOf(p, sh.user)),
                "user_code", s(p.winCode), "status", s(sh.status), "photolist", photos);
    }

    private List<Object> shares(Req r, String uid, boolean approvedOnly, int page, int firstPage) {
        List<Shop.Share> list = new ArrayList<>();
        for (Shop.Share sh : shop.shares) {
            if ((uid == null || uid.isEmpty() || sh.user.uid.equals(uid)) && (!approvedOnly || sh.status == 1)) {
                list.add(sh);
            }
        }
        list.sort(Comparator.comparingLong((Shop.Share sh) -> -sh.time).thenComparing(sh -> -Integer.parseInt(sh.id)));
        List<Object> out = new ArrayList<>();
        for (Shop.Share sh : page(list, page, PAGE, firstPage)) {
            out.add(shareItem(r, sh));
        }
        return out;
    }

    private Object shareList(Req r) {
        return ok(shares(r, r.s("uid"), true, r.i("page", 1), 1));
    }

    private Object shareMine(Req r) {
        Shop.User u = shop.user(r.s("uid"));
        return ok(shares(r, u.uid, false, r.i("page", 0), 0));
    }

    private Object shareUnshared(Req r) {
        Shop.User u = shop.user(r.s("uid"));
        List<Object> out = new ArrayList<>();
        for (Shop.Period p : shop.notShared(u, System.currentTimeMillis())) {
            out.add(obj("id", s(p.id), "qishu", s(p.qishu), "title", p.goods.title,
                    "thumb", abs(r, "/img/goods/" + p.goods.gid + "/0.png"), "q_num", s(Shop.countOf(p, u)),
                    "q_end_time", secs(p.revealAt), "q_user_code", s(p.winCode)));
        }
        return ok(out);
    }

    private static final class UploadShare {
        String title;
        String content;
        String shopid;
        String shopqishu;
    }

    private Object shareAdd(Req r) {
        Shop.User u = shop.user(r.s("uname"));
        UploadShare data;
        try {
            data = gson.fromJson(r.s("data"), UploadShare.class);
        } catch (JsonSyntaxException e) {
            data = null;
        }
        if (data == null) {
            throw new Shop.Fail("晒单内容有误");
        }
        List<Part> photos = new ArrayList<>();
        for (Part part : r.parts) {
            if (part.filename != null && part.body.length > 0 && part.name.startsWith("photolist")) {
                photos.add(part);
            }
        }
        if (photos.isEmpty()) {
            throw new Shop.Fail("请至少上传一张照片");
        }
        Shop.Share sh = shop.addShare(u, data.shopid, data.title, data.content, System.currentTimeMillis());
        for (Part part : photos) {
            sh.photos.add(storeFile("share_" + sh.id, part));
        }
        return envelope(0, "晒单成功，请等待审核", null);
    }

    /** Review a share: id, status 1 approve / 2 reject. Loopback only, as the whole server. */
    private Object shareReview(Req r) {
        int status = r.i("status", 1);
        if (status != 1 && status != 2) {
            throw new Shop.Fail("status must be 1 or 2");
        }
        shop.reviewShare(r.s("id"), status);
        return envelope(0, "ok", null);
    }

    // ---- placeholder images ----

    /** /img/goods/{gid}/{n}.png, /img/banner/{gid}.png, /img/avatar/{uid}.png: solid colours. */
    private byte[] image(String path) throws IOException {
        byte[] cached = images.get(path);
        if (cached != null) {
            return cached;
        }
        String[] seg = path.split("/");
        byte[] png;
        if (seg.length == 5 && "goods".equals(seg[2]) && seg[4].matches("[0-2]\\.png")) {
            Shop.Goods g = shop.goodsById.get(Shop.parseInt(seg[3], -1));
            if (g == null) {
                return null;
            }
            png = png(160, 160, shade(colour(g.color), seg[4].charAt(0) - '0'));
        } else if (seg.length == 4 && "banner".equals(seg[2]) && seg[3].endsWith(".png")) {
            Shop.Goods g = shop.goodsById.get(Shop.parseInt(seg[3].replace(".png", ""), -1));
            if (g == null) {
                return null;
            }
            png = png(320, 120, colour(g.color));
        } else if (seg.length == 4 && "avatar".equals(seg[2]) && seg[3].endsWith(".png")) {
            int h = seg[3].hashCode();
            png = png(80, 80, new int[] {64 + (h & 0x7f), 64 + ((h >> 8) & 0x7f), 64 + ((h >> 16) & 0x7f)});
        } else {
            return null;
        }
        images.put(path, png);
        return png;
    }

    private static int[] colour(String hex) {
        int v = hex == null ? 0x9e9e9e : Integer.parseInt(hex.replace("#", ""), 16);
        return new int[] {(v >> 16) & 0xff, (v >> 8) & 0xff, v & 0xff};
    }

    /** The goods' colour for picture 0, then lighter variants for the others. */
    private static int[] shade(int[] rgb, int n) {
        int[] out = new int[3];
        for (int i = 0; i < 3; i++) {
            out[i] = rgb[i] + (255 - rgb[i]) * n / 4;
        }
        return out;
    }

    /** A solid-colour RGB PNG: signature, IHDR, one zlib IDAT, IEND. */
    static byte[] png(int w, int h, int[] rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + w * 3];
            for (int x = 0; x < w; x++) {
                row[1 + x * 3] = (byte) rgb[0];
                row[2 + x * 3] = (byte) rgb[1];
                row[3 + x * 3] = (byte) rgb[2];
            }
            for (int y = 0; y < h; y++) {
                z.write(row);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        writeInt(ihdr, w);
        writeInt(ihdr, h);
        ihdr.write(new byte[] {8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
