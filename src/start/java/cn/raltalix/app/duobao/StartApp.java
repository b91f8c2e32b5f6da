/*
 * Launches the app, waits until the first screen shows a given text, then lists every visible
 * non-empty text view and renders the decor view into a PNG. The listing walks the view tree depth
 * first, parent before children.
 */
package cn.raltalix.app.duobao;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start: the backend replacement on a free loopback port, then the app's launcher activity
 * from the manifest under Robolectric. Prints what the first screen shows and writes it to
 * target/start.png. Run with `mvn -B test -Dtest=StartApp`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp extends AppTest {

    @Test
    public void start() throws IOException {
        Activity activity = launch();
        System.out.println("backend replacement: " + server.url());
        System.out.println("launcher: " + activity.getClass().getName());
        // waitFor fails the run if the text does not appear within 15 seconds of real time.
        waitFor("the first screen to fill", () -> shows(activity, "开奖进度"));
        // About 63 frames of 16 ms let late layout and animations settle before the screen is read
        // and drawn.
        frames(1000);
        View decor = activity.getWindow().getDecorView();
        StringBuilder shown = new StringBuilder();
        collect(decor, shown);
        System.out.println("the first screen shows:\n" + shown);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(bitmap));
        // The start.png system property overrides the output path.
        String png = System.getProperty("start.png", "target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + png);
    }

    private static void collect(View view, StringBuilder out) {
        // A view with no part on screen is skipped together with all of its children.
        if (!view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        // Text views with empty text are left out of the listing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
