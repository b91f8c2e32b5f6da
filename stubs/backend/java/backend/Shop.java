/*
 * Backend replacement (a stand-in for the app's own server, which can't be had): the shop's
 * state and rules. Goods in categories, periods (one sale round of a goods) with join records
 * and lottery codes, draws computed from the join records when a period sells out, users with
 * salted password hashes, SMS codes, addresses, points, coupons, top-ups, orders, shares and the
 * region tree. Loaded from the seed files at start. BackendServer runs each request under this
 * object's lock, and the methods that change state are synchronized on it as well.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeSet;

final class Shop {

    /** The shop's time zone: draws use its HHmmssSSS, sign-in days are its calendar days. */
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    /** Lottery codes of a period run from here to FIRST_CODE + zongrenshu - 1. */
    static final int FIRST_CODE = 10000001;
    /** How many of the latest join records (site-wide) feed a draw. */
    static final int DRAW_INPUTS = 50;
    static final int EXCHANGE_RATE = 1000;
    static final int SHARE_REWARD = 50;
    static final long SMS_CODE_TTL_MS = 10 * 60 * 1000L;

    /** A business rule refused the request: answered as status 1 with this message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String msg) {
            super(msg);
        }
    }

    // ---- model (seed files map onto the non-transient fields) ----

    static final class Category {
        int id;
        String name;
    }

    static final class Goods {
        int gid;
        int cid;
        String title;
        String title2 = "";
        String content = "";
        /** Placeholder image colour, "#rrggbb". */
        String color;
        int yunjiage = 1;
        int zongrenshu;
        int qishu = 1;
        boolean recommend;
        boolean banner;
        transient Period current;
        transient List<Period> periods = new ArrayList<>();
    }

    static final class Period {
        int id;
        Goods goods;
        int qishu;
        int sold;
        long created;
        long soldOut;
        long revealAt;
        int[] codePool;
        final List<Join> joins = new ArrayList<>();
        User winner;
        int winCode;
        long drawSum;
        List<Join> drawInputs = Collections.emptyList();
        /** Prize delivery: 1 waiting, 2 shipping, 3 signed for. */
        int prizeState = 1;

        int status(long now) {
            if (sold < goods.zongrenshu) {
                return 0;
            }
            return now < revealAt ? 1 : 2;
        }

        int remaining() {
            return goods.zongrenshu - sold;
        }
    }

    static final class Join {
        int id;
        Period period;
        User user;
        int count;
        long time;
        List<Integer> codes;
        String dizhi;
    }

    static final class User {
        String uid;
        String username;
        String mobile = "";
        String img = "";
        String city = "";
        int money;
        int points;
        transient String salt;
        transient String hash;
        /** Set when the user uploaded an avatar (profile task). */
        transient boolean ownAvatar;
        transient TreeSet<Long> signDays = new TreeSet<>();
        transient long shareRewardDay = Long.MIN_VALUE;
        transient List<Address> addresses = new ArrayList<>();
        transient long created;
    }

    /** An app release offered by the version check; its package is made by the server. */
    static final class Release {
        int versionCode;
        String versionName;
        String msg;
        /** Size of the package in bytes. */
        int size;
    }

    static final class Address {
        String id;
        String shouhuoren;
        String shouji;
        String sheng;
        String shi;
        String xian;
        String jiedao;
        String youbian = "";
        String qq = "";
        String dianhua = "";
        boolean moren;
    }

    static final class Coupon {
        String id;
        String title;
        String content = "";
        int money;
        int full_money;
        /** Seed: days until it expires (negative = already expired). */
        int daysLeft = 30;
        boolean used;
        /** Seed: the exchange code that redeems it (coupon_codes.json). */
        String code;
        transient User user;
        transient long endtime;
    }

    static final class Charge {
        String code;
        String payCode;
        /** 11 Alipay, 12 WeChat (as OrderInfo). */
        int pay_type = 11;
        int money;
        boolean paid;
        int minutesAgo;
        transient User user;
        transient long time;
    }

    static final class Order {
        String code;
        String payCode;
        User user;
        int money;
        boolean paid;
        long time;
        int pay_type;
        /** Period to count, as ordered; joins are made when it is paid. */
        final Map<Period, Integer> items = new LinkedHashMap<>();
        final List<Join> joins = new ArrayList<>();
    }

    /** An order as the app sends it (OrderInfo). */
    static final class OrderForm {
        static final class Line {
            String shopid;
            int num;
        }

        List<Line> list;
        int pay_type;
        int money_total;
    }

    static final class Share {
        String id;
        User user;
        Period period;
        String title;
        String content;
        /** 0 pending, 1 approved, 2 rejected. */
        int status;
        long time;
        final List<String> photos = new ArrayList<>();
    }

    static final class Region {
        String id;
        String name;
        List<Region> children = new ArrayList<>();
    }

    // ---- seed-only shapes ----

    private static final class SeedUser {
        String uid;
        String username;
        String mobile = "";
        String password;
        String img = "";
        String city = "";
        int money;
        int points;
        /** Platform type ("2" QQ, "3" WeChat) to openid. */
        Map<String, String> openid = new HashMap<>();
        /** Past sign-in days, counted back from today (1 = yesterday). */
        List<Integer> signedDaysAgo = new ArrayList<>();
        List<Address> addresses = new ArrayList<>();
        List<Coupon> coupons = new ArrayList<>();
        List<Charge> charges = new ArrayList<>();
    }

    private static final class SeedPurchase {
        String uid;
        int gid;
        /** 0 or less buys what remains of the period. */
        int count;
        int minutesAgo;
    }

    private static final class SeedShare {
        int gid;
        int qishu;
        String title;
        String content;
        int status;
        int photos = 1;
        int minutesAgo;
    }

    // ---- state ----

    final List<Category> categories = new ArrayList<>();
    final List<Goods> goods = new ArrayList<>();
    final Map<Integer, Goods> goodsById = new HashMap<>();
    final Map<Integer, Period> periods = new LinkedHashMap<>();
    final List<Join> joins = new ArrayList<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, User> byOpenid = new HashMap<>();
    final List<Coupon> coupons = new ArrayList<>();
    /** Exchange codes not yet redeemed, each good once. */
    final Map<String, Coupon> couponCodes = new HashMap<>();
    final List<Charge> charges = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Share> shares = new ArrayList<>();
    final List<Region> provinces = new ArrayList<>();
    final Map<String, Region> regions = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    final List<Release> releases = new ArrayList<>();

    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private int nextPeriodId = 1001;
    private int nextJoinId = 1;
    private int nextUid = 10001;
    private int nextAddressId = 1;
    private int nextShareId = 1;
    private int nextPayNo = 30001;
    long revealDelayMs;

    Shop(long revealDelayMs) {
        this.revealDelayMs = revealDelayMs;
    }

    // ---- loading ----

    synchronized void load(Path dir) throws IOException {
        long now = System.currentTimeMillis();
        categories.addAll(read(dir, "categories.json", new TypeToken<List<Category>>() { }.getType()));
        List<Goods> seedGoods = read(dir, "goods.json", new TypeToken<List<Goods>>() { }.getType());
        for (Goods g : seedGoods) {
            g.periods = new ArrayList<>();
            goods.add(g);
            goodsById.put(g.gid, g);
        }
        List<Region> tree = read(dir, "regions.json", new TypeToken<List<Region>>() { }.getType());
        provinces.addAll(tree);
        indexRegions(tree);
        List<SeedUser> seedUsers = read(dir, "users.json", new TypeToken<List<SeedUser>>() { }.getType());
        for (SeedUser su : seedUsers) {
            User u = new User();
            u.uid = su.uid;
            u.username = su.username;
            u.mobile = su.mobile == null ? "" : su.mobile;
            u.img = su.img == null ? "" : su.img;
            u.city = su.city == null ? "" : su.city;
            u.money = su.money;
            u.points = su.points;
            u.created = now;
            if (su.password != null) {
                setPassword(u, md5(su.password));
            }
            users.put(u.uid, u);
            nextUid = Math.max(nextUid, Integer.parseInt(u.uid) + 1);
            for (Map.Entry<String, String> e : su.openid.entrySet()) {
                byOpenid.put(e.getKey() + ":" + e.getValue(), u);
            }
            long today = today(now);
            for (int d : su.signedDaysAgo) {
                u.signDays.add(today - d);
            }
            for (Address a : su.addresses) {
                a.id = String.valueOf(nextAddressId++);
                u.addresses.add(a);
            }
            for (Coupon c : su.coupons) {
                giveCoupon(u, c, now);
            }
            for (Charge c : su.charges) {
                c.user = u;
                c.time = now - c.minutesAgo * 60000L;
                if (c.code == null) {
                    c.code = "C" + (charges.size() + 1001);
                }
                charges.add(c);
            }
        }
        List<Coupon> codes = read(dir, "coupon_codes.json", new TypeToken<List<Coupon>>() { }.getType());
        for (Coupon c : codes) {
            couponCodes.put(c.code, c);
        }
        releases.addAll(read(dir, "versions.json", new TypeToken<List<Release>>() { }.getType()));
        List<SeedPurchase> purchases = read(dir, "purchases.json", new TypeToken<List<SeedPurchase>>() { }.getType());
        purchases.sort(Comparator.comparingInt((SeedPurchase p) -> -p.minutesAgo));
        // Every goods opens its first period before the oldest seed purchase.
        long start = now - (purchases.isEmpty() ? 0 : purchases.get(0).minutesAgo + 60) * 60000L;
        for (Goods g : goods) {
            openPeriod(g, g.qishu, start);
        }
        int offset = 0;
        for (SeedPurchase p : purchases) {
            Goods g = goodsById.get(p.gid);
            User u = users.get(p.uid);
            if (g == null || u == null) {
                throw new IOException("purchases.json: unknown gid " + p.gid + " or uid " + p.uid);
            }
            long t = now - p.minutesAgo * 60000L + (offset += 137);
            int count = p.count <= 0 ? g.current.remaining() : p.count;
            purchase(u, g.current, count, t);
        }
        List<SeedShare> seedShares = read(dir, "shares.json", new TypeToken<List<SeedShare>>() { }.getType());
        for (SeedShare s : seedShares) {
            Period p = periodOf(goodsById.get(s.gid), s.qishu);
            if (p == null || p.winner == null) {
                throw new IOException("shares.json: goods " + s.gid + " period " + s.qishu + " has no winner");
            }
            Share sh = newShare(p.winner, p, s.title, s.content, now - s.minutesAgo * 60000L);
            sh.status = s.status;
            for (int i = 0; i < s.photos; i++) {
                // Seed shares show the goods' own placeholder pictures.
                sh.photos.add("/img/goods/" + p.goods.gid + "/" + (i % 3) + ".png");
            }
        }
    }

    private <T> T read(Path dir, String name, Type type) throws IOException {
        Path f = dir.resolve(name);
        if (!Files.exists(f)) {
            return gson.fromJson("[]", type);
        }
        return gson.fromJson(new String(Files.readAllBytes(f), StandardCharsets.UTF_8), type);
    }

    private void indexRegions(List<Region> list) {
        for (Region r : list) {
            if (r.children == null) {
                r.children = new ArrayList<>();
            }
            regions.put(r.id, r);
            indexRegions(r.children);
        }
    }

    // ---- periods, purchases and draws ----

    private Period openPeriod(Goods g, int qishu, long time) {
        Period p = new Period();
        p.id = nextPeriodId++;
        p.goods = g;
        p.qishu = qishu;
        p.created = time;
        p.codePool = new int[g.zongrenshu];
        for (int i = 0; i < p.codePool.length; i++) {
            p.codePool[i] = FIRST_CODE + i;
        }
        // Codes are handed out in a shuffled order, fixed per period.
        Random r = new Random(p.id * 7919L + qishu);
        for (int i = p.codePool.length - 1; i > 0; i--) {
            int j = r.nextInt(i + 1);
            int tmp = p.codePool[i];
            p.codePool[i] = p.codePool[j];
            p.codePool[j] = tmp;
        }
        g.current = p;
        g.periods.add(p);
        periods.put(p.id, p);
        return p;
    }

    /**
     * Buys up to count units of a period for a user at time t: one join record with that many
     * lottery codes. A period that sells out is drawn at once and the goods' next period opens.
     * Returns the join record. The caller handles money (orders are separate).
     */
    synchronized Join purchase(User u, Period p, int count, long t) {
        if (p.status(t) != 0) {
            throw new Fail("本期已满员，请参与下一期");
        }
        if (count <= 0) {
            throw new Fail("购买数量有误");
        }
        count = Math.min(count, p.remaining());
        Join j = new Join();
        j.id = nextJoinId++;
        j.period = p;
        j.user = u;
        j.count = count;
        j.time = t;
        j.dizhi = u.city;
        j.codes = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            j.codes.add(p.codePool[p.sold + i]);
        }
        p.sold += count;
        p.joins.add(j);
        joins.add(j);
        if (p.sold >= p.goods.zongrenshu) {
            draw(p, t);
            openPeriod(p.goods, p.qishu + 1, t);
        }
        return j;
    }

    /**
     * The draw: the sum of the HHmmssSSS values of the last DRAW_INPUTS join records site-wide
     * (the final one included), modulo the period's total, plus FIRST_CODE is the winning code.
     */
    private void draw(Period p, long t) {
        int from = Math.max(0, joins.size() - DRAW_INPUTS);
        p.drawInputs = new ArrayList<>(joins.subList(from, joins.size()));
        long sum = 0;
        for (Join j : p.drawInputs) {
            sum += hhmmssSSS(j.time);
        }
        p.drawSum = sum;
        p.winCode = (int) (sum % p.goods.zongrenshu) + FIRST_CODE;
        for (Join j : p.joins) {
            if (j.codes.contains(p.winCode)) {
                p.winner = j.user;
            }
        }
        p.soldOut = t;
        p.revealAt = t + revealDelayMs;
    }

    static long hhmmssSSS(long t) {
        ZonedDateTime z = Instant.ofEpochMilli(t).atZone(ZONE);
        return z.getHour() * 10000000L + z.getMinute() * 100000L + z.getSecond() * 1000L + z.getNano() / 1000000;
    }

    synchronized Period period(String id, String qishu) {
        Period p = periods.get(parseInt(id, -1));
        if (p == null) {
            throw new Fail("商品不存在");
        }
        if (qishu != null && !qishu.isEmpty() && !qishu.equals(String.valueOf(p.qishu))) {
            Period other = periodOf(p.goods, parseInt(qishu, -1));
            if (other == null) {
                throw new Fail("该期不存在");
            }
            return other;
        }
        return p;
    }

    static Period periodOf(Goods g, int qishu) {
        if (g == null) {
            return null;
        }
        for (Period p : g.periods) {
            if (p.qishu == qishu) {
                return p;
            }
        }
        return null;
    }

    /** A user's join count in a period. */
    static int countOf(Period p, User u) {
        int n = 0;
        if (u != null) {
            for (Join j : p.joins) {
                if (j.user == u) {
                    n += j.count;
                }
            }
        }
        return n;
    }

    // ---- orders and top-ups ----

    private static void checkPayType(int payType) {
        if (payType != 11 && payType != 12) {
            throw new Fail("不支持的支付方式");
        }
    }

    /** An unpaid order; one person-time costs one yuan, as the app's cart counts. */
    synchronized Order createOrder(User u, OrderForm form, long now) {
        if (form.list == null || form.list.isEmpty()) {
            throw new Fail("购物车是空的");
        }
        checkPayType(form.pay_type);
        Order o = new Order();
        for (OrderForm.Line line : form.list) {
            Period p = periods.get(parseInt(line.shopid, -1));
            if (p == null) {
                throw new Fail("商品不存在");
            }
            if (p.status(now) != 0) {
                throw new Fail(p.goods.title + " 本期已满员，请参与下一期");
            }
            int num = line.num + o.items.getOrDefault(p, 0);
            if (line.num <= 0 || num > p.remaining()) {
                throw new Fail(p.goods.title + " 剩余" + p.remaining() + "人次，购买数量有误");
            }
            o.items.put(p, num);
            o.money += line.num;
        }
        if (form.money_total != o.money) {
            throw new Fail("订单金额有误");
        }
        int no = nextPayNo++;
        o.code = "D" + no;
        o.payCode = "P" + no;
        o.user = u;
        o.time = now;
        o.pay_type = form.pay_type;
        orders.put(o.code, o);
        return o;
    }

    /** An unpaid top-up: money yuan become money coins once paid. */
    synchronized Charge recharge(User u, int money, int payType, long now) {
        if (money <= 0 || money > 50000) {
            throw new Fail("充值金额有误");
        }
        checkPayType(payType);
        Charge c = new Charge();
        int no = nextPayNo++;
        c.code = "C" + no;
        c.payCode = "P" + no;
        c.pay_type = payType;
        c.money = money;
        c.user = u;
        c.time = now;
        charges.add(c);
        return c;
    }

    /**
     * The payment provider reports a pay code paid: a top-up adds its coins; an order buys its
     * rows (in the goods' next period if that one sold out meanwhile). A repeated notice changes
     * nothing.
     */
    synchronized void paid(String payCode, String money, long now) {
        for (Charge c : charges) {
            if (payCode != null && payCode.equals(c.payCode)) {
                checkAmount(money, c.money);
                if (!c.paid) {
                    c.paid = true;
                    c.user.money += c.money;
                }
                return;
            }
        }
        for (Order o : orders.values()) {
            if (payCode != null && payCode.equals(o.payCode)) {
                checkAmount(money, o.money);
                if (!o.paid) {
                    o.paid = true;
                    for (Map.Entry<Period, Integer> e : o.items.entrySet()) {
                        Period p = e.getKey().status(now) == 0 ? e.getKey() : e.getKey().goods.current;
                        o.joins.add(purchase(o.user, p, e.getValue(), now));
                    }
                }
                return;
            }
        }
        throw new Fail("订单不存在");
    }

    private static void checkAmount(String paid, int due) {
        try {
            if (paid != null && Double.parseDouble(paid) == due) {
                return;
            }
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new Fail("支付金额不符");
    }

    // ---- users ----

    synchronized User user(String uid) {
        User u = uid == null ? null : users.get(uid);
        if (u == null) {
            throw new Fail("用户不存在");
        }
        return u;
    }

    /** The account a mobile number belongs to, or null. */
    private User byMobile(String mobile) {
        for (User u : users.values()) {
            if (!u.mobile.isEmpty() && u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    synchronized User login(String mobile, String md5Password) {
        User found = byMobile(mobile);
        if (found == null) {
            throw new Fail("该手机号尚未注册");
        }
        if (found.hash == null) {
            throw new Fail("该账号未设置登录密码");
        }
        if (md5Password == null || !found.hash.equals(hash(found.salt, md5Password.toLowerCase(Locale.ROOT)))) {
            throw new Fail("密码错误");
        }
        return found;
    }

    /** Third-party sign-in: the account of this platform's openid, created on first use. */
    synchronized User thirdParty(int type, String openid, String username, String img) {
        if (type != 2 && type != 3) {
            throw new Fail("不支持的登录方式");
        }
        if (openid == null || openid.isEmpty()) {
            throw new Fail("缺少openid");
        }
        String key = type + ":" + openid;
        User u = byOpenid.get(key);
        if (u == null) {
            u = newUser(username == null || username.isEmpty() ? "用户" + nextUid : username);
            u.img = img == null ? "" : img;
            byOpenid.put(key, u);
        }
        return u;
    }

    synchronized User newUser(String username) {
        User u = new User();
        u.uid = String.valueOf(nextUid++);
        u.username = username;
        u.created = System.currentTimeMillis();
        users.put(u.uid, u);
        return u;
    }

    void setPassword(User u, String md5Password) {
        byte[] s = new byte[16];
        random.nextBytes(s);
        u.salt = hex(s);
        u.hash = hash(u.salt, md5Password.toLowerCase(Locale.ROOT));
    }

    /** Issues a 6-digit SMS code for a mobile number; returns it (the server logs it). */
    synchronized String issueSmsCode(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Fail("手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, new String[] {code, String.valueOf(System.currentTimeMillis() + SMS_CODE_TTL_MS)});
        return code;
    }

    /** Checks and consumes an SMS code. */
    synchronized void checkSmsCode(String mobile, String code) {
        String[] c = smsCodes.get(mobile);
        if (c == null || Long.parseLong(c[1]) < System.currentTimeMillis()) {
            throw new Fail("验证码已过期，请重新获取");
        }
        if (!c[0].equals(code)) {
            throw new Fail("验证码错误");
        }
        smsCodes.remove(mobile);
    }

    /** The code last issued for a mobile number and not yet used (tests read it), or null. */
    synchronized String lastSmsCode(String mobile) {
        String[] c = smsCodes.get(mobile);
        return c == null ? null : c[0];
    }

    /** A new account for a mobile number no account holds, after its SMS code; the password as md5. */
    synchronized User registerMobile(String mobile, String code, String md5Password) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Fail("手机号格式不正确");
        }
        if (byMobile(mobile) != null) {
            throw new Fail("该手机号已注册，请直接登录");
        }
        if (md5Password == null || !md5Password.matches("[0-9a-fA-F]{32}")) {
            throw new Fail("密码格式不正确");
        }
        checkSmsCode(mobile, code);
        User u = newUser("用户" + nextUid);
        u.mobile = mobile;
        setPassword(u, md5Password);
        return u;
    }

    /** Password recovery: after the mobile's SMS code, the account's password becomes the new one. */
    synchronized void resetPassword(String mobile, String code, String password) {
        User found = byMobile(mobile);
        if (found == null) {
            throw new Fail("该手机号尚未注册");
        }
        if (password == null || password.isEmpty()) {
            throw new Fail("请输入新密码");
        }
        checkSmsCode(mobile, code);
        setPassword(found, md5(password));
    }

    synchronized void setNickname(String uid, String username) {
        User u = user(uid);
        if (username == null || username.trim().isEmpty()) {
            throw new Fail("昵称不能为空");
        }
        u.username = username;
    }

    /** Redeems an exchange code: its coupon becomes the user's, usable from now for its days. */
    synchronized void redeemCoupon(String uid, String code) {
        User u = user(uid);
        Coupon c = code == null ? null : couponCodes.remove(code.trim());
        if (c == null) {
            throw new Fail("兑换码无效或已被使用");
        }
        giveCoupon(u, c, System.currentTimeMillis());
    }

    /** The coupon becomes the user's, expiring its days after now. */
    private void giveCoupon(User u, Coupon c, long now) {
        c.user = u;
        c.id = String.valueOf(coupons.size() + 1);
        c.endtime = now + c.daysLeft * 86400000L;
        coupons.add(c);
    }

    /** The newest release of the seed's versions.json, or null when there is none. */
    synchronized Release latestRelease() {
        Release newest = null;
        for (Release v : releases) {
            if (newest == null || v.versionCode > newest.versionCode) {
                newest = v;
            }
        }
        return newest;
    }

    synchronized void bindPhone(String uid, String code, String mobile) {
        User u = user(uid);
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Fail("手机号格式不正确");
        }
        User holder = byMobile(mobile);
        if (holder != null && holder != u) {
            throw new Fail("该手机号已被其他账号绑定");
        }
        checkSmsCode(mobile, code);
        u.mobile = mobile;
    }

    // ---- points ----

    static long today(long now) {
        return Instant.ofEpochMilli(now).atZone(ZONE).toLocalDate().toEpochDay();
    }

    /** Consecutive sign-in days ending today (or yesterday when today is not signed yet). */
    static int streak(User u, long today) {
        long d = u.signDays.contains(today) ? today : today - 1;
        int n = 0;
        while (u.signDays.contains(d)) {
            n++;
            d--;
        }
        return n;
    }

    /** Points for the n-th consecutive sign-in day: 10, 20, ... capped at 70 from day 7. */
    static int signPoints(int day) {
        return day <= 0 ? 0 : 10 * Math.min(day, 7);
    }

    synchronized String signIn(User u, long now) {
        long today = today(now);
        if (u.signDays.contains(today)) {
            throw new Fail("今日已签到");
        }
        u.signDays.add(today);
        int got = signPoints(streak(u, today));
        u.points += got;
        return "签到成功，获得" + got + "积分";
    }

    synchronized String exchangePoints(User u) {
        int coins = u.points / EXCHANGE_RATE;
        if (coins <= 0) {
            throw new Fail("积分不足" + EXCHANGE_RATE + "，无法兑换");
        }
        u.points -= coins * EXCHANGE_RATE;
        u.money += coins;
        return "兑换成功，获得" + coins + "个抢宝币";
    }

    synchronized String shareReward(User u, long now) {
        long today = today(now);
        if (u.shareRewardDay == today) {
            throw new Fail("今日已领取分享奖励");
        }
        u.shareRewardDay = today;
        u.points += SHARE_REWARD;
        return "分享成功，获得" + SHARE_REWARD + "积分";
    }

    // ---- addresses ----

    synchronized void saveAddress(User u, Map<String, String> f) {
        String[] required = {"shouhuoren", "shouji", "sheng", "shi", "jiedao"};
        for (String k : required) {
            if (f.get(k) == null || f.get(k).trim().isEmpty()) {
                throw new Fail("请填写完整的收货信息");
            }
        }
        String id = f.getOrDefault("id", "0");
        Address a = null;
        if (!id.isEmpty() && !"0".equals(id)) {
            a = addressOf(u, id);
        }
        if (a == null) {
            a = new Address();
            a.id = String.valueOf(nextAddressId++);
            u.addresses.add(a);
        }
        a.shouhuoren = f.get("shouhuoren").trim();
        a.shouji = f.get("shouji").trim();
        a.sheng = f.get("sheng");
        a.shi = f.get("shi");
        a.xian = f.getOrDefault("xian", "");
        a.jiedao = f.get("jiedao").trim();
        boolean moren = "true".equalsIgnoreCase(f.get("moren")) || "Y".equalsIgnoreCase(f.get("moren"));
        if (moren) {
            for (Address o : u.addresses) {
                o.moren = false;
            }
        }
        a.moren = moren;
        ensureDefault(u);
    }

    synchronized void deleteAddress(User u, String id) {
        Address a = addressOf(u, id);
        u.addresses.remove(a);
        ensureDefault(u);
    }

    private static Address addressOf(User u, String id) {
        for (Address a : u.addresses) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        throw new Fail("地址不存在");
    }

    private static void ensureDefault(User u) {
        for (Address a : u.addresses) {
            if (a.moren) {
                return;
            }
        }
        if (!u.addresses.isEmpty()) {
            u.addresses.get(0).moren = true;
        }
    }

    // ---- shares ----

    Share newShare(User u, Period p, String title, String content, long time) {
        Share s = new Share();
        s.id = String.valueOf(nextShareId++);
        s.user = u;
        s.period = p;
        s.title = title;
        s.content = content;
        s.time = time;
        shares.add(s);
        return s;
    }

    /** Periods won by the user and revealed, not shared yet (a rejected share may be redone). */
    synchronized List<Period> notShared(User u, long now) {
        List<Period> out = new ArrayList<>();
        for (Period p : periods.values()) {
            if (p.winner == u && p.status(now) == 2 && shareOf(p) == null) {
                out.add(p);
            }
        }
        out.sort(Comparator.comparingLong((Period p) -> -p.revealAt));
        return out;
    }

    Share shareOf(Period p) {
        for (Share s : shares) {
            if (s.period == p && s.status != 2) {
                return s;
            }
        }
        return null;
    }

    synchronized Share addShare(User u, String shopid, String title, String content, long now) {
        Period p = periods.get(parseInt(shopid, -1));
        if (p == null || p.winner != u || p.status(now) != 2) {
            throw new Fail("只能晒自己获得的商品");
        }
        if (shareOf(p) != null) {
            throw new Fail("该商品已晒单");
        }
        if (title == null || title.trim().isEmpty() || content == null || content.trim().isEmpty()) {
            throw new Fail("请填写标题和内容");
        }
        return newShare(u, p, title.trim(), content.trim(), now);
    }

    synchronized void reviewShare(String id, int status) {
        for (Share s : shares) {
            if (s.id.equals(id)) {
                s.status = status;
                return;
            }
        }
        throw new Fail("晒单不存在");
    }

    // ---- helpers ----

    static int parseInt(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    static String md5(String s) {
        return hex(digest("MD5", s.getBytes(StandardCharsets.UTF_8)));
    }

    static String hash(String salt, String md5Password) {
        return hex(digest("SHA-256", (salt + md5Password).getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] digest(String alg, byte[] in) {
        try {
            return MessageDigest.getInstance(alg).digest(in);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }
}
