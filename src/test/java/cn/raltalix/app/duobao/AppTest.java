package cn.raltalix.app.duobao;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import cn.raltalix.app.duobao.cart.CartManager;
import cn.raltalix.app.duobao.data.config.AppConfig;

/**
 * Runs the app under Robolectric against the backend replacement, started afresh from its seed
 * data on a free loopback port for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private HttpServer front;
    /** The start of the requests that the front answers itself, and its answer (null: HTTP 500). */
    protected volatile String frontPath, frontAnswer;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(0);
        AppConfig.BASE_URL = "http://localhost:" + server.port();
    }

    @After
    public void stopAll() {
        Collections.reverse(controllers);
        for (ActivityController<?> c : controllers) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        CartManager.getInstance().selectAll(true);
        CartManager.getInstance().removeSelected();
        if (front != null) {
            front.stop(0);
        }
        server.stop();
    }

    /** Starts the launcher activity that the manifest names, as the system would. */
    protected Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /** Starts the activity an intent names. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T start(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> c = Robolectric.buildActivity(cls, intent);
            controllers.add(c);
            c.create().start().postCreate(null).resume();
            // An answer that lands while visible() idles the main looper can start a scroll that
            // re-posts itself on a clock that stands still. A start takes up to 5 s under load;
            // past 30 s, a watchdog moves the clock on, as frames would.
            Thread clock = new Thread(() -> {
                try {
                    Thread.sleep(30000);
                    while (true) {
                        ShadowSystemClock.advanceBy(Duration.ofMillis(16));
                        Thread.sleep(2);
                    }
                } catch (InterruptedException visibleReturned) {
                    // the clock stands still again
                }
            });
            clock.start();
            try {
                c.visible().topActivityResumed(true);
            } finally {
                clock.interrupt();
                clock.join();
            }
            frames(100);
            return c.get();
        } catch (ClassNotFoundException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that the app last asked for. */
    protected <T extends Activity> T startNext() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            fail("the app started no activity");
        }
        return start(intent);
    }

    /** The body of the answer to a GET of url, or to a POST of body as that content type. */
    protected static String http(String url, String type, byte[] body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", type);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body);
                }
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The backend's JSON answer to a GET of path, or to a POST of a form (or JSON) body. */
    protected JsonObject api(String path, String form) {
        String type = form != null && form.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded";
        byte[] body = form == null ? null : form.getBytes(StandardCharsets.UTF_8);
        return new JsonParser().parse(http("http://localhost:" + server.port() + path, type, body)).getAsJsonObject();
    }

    /**
     * Puts a loopback front before the backend for the app: it passes GETs on, but answers the
     * first one starting with frontPath itself (and sets frontPath to null), 500 ms late (so after
     * the others), with frontAnswer.
     */
    protected void front() throws IOException {
        String backend = AppConfig.BASE_URL;
        front = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        front.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        }));
        front.createContext("/", ex -> {
            String uri = ex.getRequestURI().toString(), path = frontPath, answer = frontAnswer;
            boolean own = path != null && uri.startsWith(path);
            if (own) {
                frontPath = null;
            }
            try {
                Thread.sleep(own ? 500 : 0);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            byte[] out = !own ? new URL(backend + uri).openStream().readAllBytes()
                    : answer == null ? null : answer.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(out == null ? 500 : 200, out == null ? -1 : out.length);
            if (out != null) {
                ex.getResponseBody().write(out);
            }
            ex.close();
        });
        front.start();
        AppConfig.BASE_URL = "http://localhost:" + front.getAddress().getPort();
    }

    /** One frame: the main looper's due tasks (bounded), then 16 ms on the clock. */
    protected static void frame() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 200 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
        ShadowSystemClock.advanceBy(Duration.ofMillis(16));
    }

    protected static void frames(int ms) {
        for (int t = 0; t < ms; t += 16) {
            frame();
        }
    }

    /** Runs frames until the condition holds, with real time for the backend to answer. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            frame();
            try {
                Thread.sleep(3);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The shown TextView under root whose text contains the given text, or null. */
    protected static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static boolean shows(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }
}
