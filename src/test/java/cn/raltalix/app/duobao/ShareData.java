/*
 * Sets up backend state for the draw and share tests by calling the test server's HTTP endpoints
 * directly. Every request goes through send, which builds the URL from the current server's port
 * and parses the answer as a JSON object. ok turns any nonzero status into a test failure. restart
 * replaces t.server and points AppConfig.BASE_URL at the new port, so it must run before the calls
 * that rely on the new reveal delay. buyOut chains a goods search, an order and a payment notice,
 * and addShare posts a multipart share and then reads the user's own share list.
 */
package cn.raltalix.app.duobao;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import backend.BackendServer;
import cn.raltalix.app.duobao.data.config.AppConfig;

/** Backend set-up for the draw and share tests, through the backend's own HTTP endpoints. */
final class ShareData {
    private ShareData() {
    }

    /** Starts the test's backend afresh with another reveal delay (ms a sold-out period counts down). */
    static void restart(AppTest t, long revealDelayMs) throws IOException {
        // The old server is stopped first; port 0 lets the system pick a free port. BASE_URL is
        // rewritten afterwards because the app would otherwise keep calling the stopped server's
        // port.
        t.server.stop();
        // The seed directory comes from the backend.seed system property and falls back to the
        // server's default.
        t.server = BackendServer.start(0, Paths.get(System.getProperty("backend.seed", BackendServer.DEFAULT_SEED_DIR)),
                revealDelayMs);
        AppConfig.BASE_URL = "http://localhost:" + t.server.port();
    }

    static JsonObject get(AppTest t, String pathAndQuery) {
        // get is send with no content type and no body.
        return send(t, pathAndQuery, null, null);
    }

    static JsonArray data(AppTest t, String pathAndQuery) {
        // Callers index the result with get(0), so an empty data array throws
        // IndexOutOfBoundsException there.
        return get(t, pathAndQuery).getAsJsonArray("data");
    }

    static JsonObject send(AppTest t, String path, String contentType, byte[] body) {
        // The URL is built from the server's port rather than from AppConfig.BASE_URL, so set-up
        // still reaches the backend while a test points the app at a failing URL.
        return new JsonParser().parse(AppTest.http("http://localhost:" + t.server.port() + path, contentType, body))
                .getAsJsonObject();
    }

    private static JsonObject ok(JsonObject answer) {
        // A missing status member throws a NullPointerException here. A nonzero one fails with the
        // whole answer as its message.
        if (answer.get("status").getAsInt() != 0) {
            throw new AssertionError(answer.toString());
        }
        return answer;
    }

    /** Buys the whole open period of the goods found by keyword for a user, paid; returns its id. */
    static String buyOut(AppTest t, String uid, String keyword) {
        JsonObject goods;
        try {
            // Only the first search hit is used. URLEncoder.encode with a charset name can throw
            // UnsupportedEncodingException, which is an IOException, hence the catch.
            goods = data(t, "/api/goods/search?keyword=" + URLEncoder.encode(keyword, "UTF-8")).get(0).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        String id = goods.get("id").getAsString();
        // left is the count still open: zongrenshu 100 with canyurenshu 37 gives an order for 63,
        // with money_total also set to 63.
        int left = goods.get("zongrenshu").getAsInt() - goods.get("canyurenshu").getAsInt();
        String order = "{\"list\":[{\"shopid\":\"" + id + "\",\"num\":" + left + "}],\"pay_type\":11,\"money_total\":" + left + "}";
        // The pay_dingdan code from the created order is posted back to the pay notify endpoint
        // with the same money, which completes payment for all remaining units.
        String payCode = ok(send(t, "/api/order/create?uid=" + uid, "application/json",
                order.getBytes(StandardCharsets.UTF_8))).get("pay_dingdan").getAsString();
        ok(send(t, "/api/pay/notify", "application/x-www-form-urlencoded",
                ("pay_dingdan=" + payCode + "&money=" + left).getBytes(StandardCharsets.UTF_8)));
        return id;
    }

    /** Posts a share of a won period with photos as the app's upload does; returns the new share's id. */
    static String addShare(AppTest t, String uid, String shopId, String title, String content, int photos) {
        // Each part opens with "--" plus this boundary, and the body ends with the boundary
        // followed by "--".
        String b = "----share-test";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try {
            // The title and content are placed into the JSON unescaped, so they must contain no
            // double quote or backslash.
            part(body, b, "data", null, ("{\"title\":\"" + title + "\",\"content\":\"" + content + "\",\"shopid\":\""
                    + shopId + "\"}").getBytes(StandardCharsets.UTF_8));
            part(body, b, "uname", null, uid.getBytes(StandardCharsets.UTF_8));
            // num carries the count of photolist[] parts that follow.
            part(body, b, "num", null, String.valueOf(photos).getBytes(StandardCharsets.UTF_8));
            for (int i = 0; i < photos; i++) {
                // The red channel steps by 40 per photo, so each uploaded picture has a different
                // colour.
                part(body, b, "photolist[]", "p" + i + ".png", png(Color.rgb(40 * i, 120, 200)));
            }
            body.write(("--" + b + "--\r\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        ok(send(t, "/api/share/add", "multipart/form-data; boundary=" + b, body.toByteArray()));
        // The id is read from the first entry of page 0 of the user's own shares, taken to be the
        // share just added.
        return data(t, "/api/share/mine?uid=" + uid + "&page=0").get(0).getAsJsonObject().get("id").getAsString();
    }

    private static void part(ByteArrayOutputStream out, String boundary, String name, String file, byte[] body)
            throws IOException {
        // File parts also get a filename and an image/png content type. The blank line ends the
        // headers, and the CRLF written after the body ends the part.
        out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name + "\""
                + (file == null ? "" : "; filename=\"" + file + "\"\r\nContent-Type: image/png") + "\r\n\r\n")
                .getBytes(StandardCharsets.UTF_8));
        out.write(body);
        out.write("\r\n".getBytes(StandardCharsets.UTF_8));
    }

    /** Approves (1) or rejects (2) a share, as the reviewer does. */
    static void review(AppTest t, String shareId, int status) {
        ok(send(t, "/admin/share/review", "application/x-www-form-urlencoded",
                ("id=" + shareId + "&status=" + status).getBytes(StandardCharsets.UTF_8)));
    }

    /** A small real picture, PNG-encoded. */
    static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(24, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Writes a small real JPEG photo to the file, as a camera or the album holds it. */
    static File jpeg(File file, int color) {
        Bitmap bitmap = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // Missing parent directories are created so the stream can open. The result of mkdirs is
        // not checked.
        file.getParentFile().mkdirs();
        // The stream is closed even if compress fails, and any IOException becomes a test failure.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }
}
