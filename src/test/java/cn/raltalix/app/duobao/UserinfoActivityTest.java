/*
 * Drives the profile screen that the me tab's avatar opens, under Robolectric. One test changes
 * the avatar twice: from an album photo, then from a camera shot that goes through a crop step.
 * After each it waits until the stored avatar path changes. The other test edits the nickname and
 * checks it on the me tab, on the profile and in Preferences. Each avatar source is started for a
 * result, so the test plays the returning apps itself: it writes the photo file, builds the crop's
 * answer and hands it back with receiveResult. MediaStoreProvider is registered only before the
 * camera item is chosen.
 */
package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.raltalix.app.duobao.util.Preferences;

/** The profile from the me tab's avatar: a new avatar from the album or the camera, and the nickname. */
public class UserinfoActivityTest extends MeTabTest {

    /** Taps an item of the avatar dialog and returns the request the profile makes for it. */
    private static ShadowActivity.IntentForResult chooseSource(Activity info, int item) {
        info.findViewById(R.id.layout_avatar).performClick();
        frames(200);
        // Reads the dialog that the click just opened. The row view, the position and the id given
        // to performItemClick all come from the one index.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getChildAt(item), item, item);
        frames(200);
        // Each call takes the next queued request for a result. The crop request after the camera
        // result is read the same way, once the avatar request has been taken here.
        return shadowOf(info).getNextStartedActivityForResult();
    }

    /** What the system crop screen hands back: the picture in the file, scaled to 160 x 160. */
    private static Intent cropped(String path) {
        Bitmap picture = BitmapFactory.decodeFile(path);
        // The picture goes back as a Bitmap in the "data" extra of the result. The 640 x 480 photo
        // from writePhoto comes back scaled to 160 x 160 with filtering on.
        return new Intent().putExtra("data", Bitmap.createScaledBitmap(picture, 160, 160, true));
    }

    /**
     * Writes a photo of one colour as JPEG at quality 90. The parent folders are created first, so
     * a target path under a folder that does not yet exist still opens.
     */
    private static void writePhoto(File file, int color) throws IOException {
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** The device's media store, which scans the file a camera request names (here its uri stays a file uri). */
    public static class MediaStoreProvider extends ContentProvider {
        @Override public boolean onCreate() {
            return true;
        }

        /**
         * Any method gets the same answer: the argument, read as a file path, is wrapped as a file
         * uri under EXTRA_STREAM. The method name and the extras are ignored.
         */
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        /**
         * The other operations do nothing: no rows, no type, no inserted uri and no changed rows.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            return null;
        }

        @Override public String getType(Uri uri) {
            return null;
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /**
     * Polls the stored user until img differs from before. It then requires a path under /files/
     * named for user 10001. The result becomes the baseline for the next change, so each call
     * proves a fresh upload.
     */
    private String uploadedAvatar(String before) {
        waitFor("the new avatar", () -> !Preferences.loadUserInfo(root).getImg().equals(before));
        String img = Preferences.loadUserInfo(root).getImg();
        assertTrue(img, img.contains("/files/avatar_10001_"));
        return img;
    }

    @Test
    public void changesTheAvatarFromTheAlbumAndTheCamera() throws IOException {
        // The avatar path check below expects uid 10001, the user this login gives.
        LoginTest.loggedIn(this);
        Activity info = open(R.id.user_avatar);
        String seedAvatar = Preferences.loadUserInfo(root).getImg();

        ShadowActivity.IntentForResult pick = chooseSource(info, 0);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File album = new File(info.getCacheDir(), "album.jpg");
        writePhoto(album, Color.RED);
        // The album answer goes straight back on the pick request, so this path has no separate
        // crop request, unlike the camera path.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, cropped(album.getPath()));
        String fromAlbum = uploadedAvatar(seedAvatar);

        // Registered under MediaStore.AUTHORITY before the camera item is tapped, so media-store
        // calls made from then on reach MediaStoreProvider.
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY);
        ShadowActivity.IntentForResult capture = chooseSource(info, 1);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The photo is written to the file that the request's EXTRA_OUTPUT names. The camera then
        // reports RESULT_OK with no data, since its picture is already at that uri.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writePhoto(new File(output.getPath()), Color.BLUE);
        shadowOf(info).receiveResult(capture.intent, Activity.RESULT_OK, null);
        frames(200);
        // The camera result must lead to a crop request. That request's data uri is the photo
        // file, and the file is read back to build the cropped answer.
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, cropped(crop.intent.getData().getPath()));
        // Compared with the album avatar rather than the seed, so the camera upload must replace
        // the first upload.
        uploadedAvatar(fromAlbum);
    }

    @Test
    public void changesTheNickname() {
        // The me-tab view, kept to look for the new nickname after saving.
        View me = LoginTest.loggedIn(this);
        Activity info = open(R.id.user_avatar);
        info.findViewById(R.id.layout_nickname).performClick();
        Activity nick = startNext();
        ((EditText) nick.findViewById(R.id.et_nickname)).setText("新的昵称");
        nick.findViewById(R.id.action_edit).performClick();
        // The nickname screen finishes once its save is done. Only after that are the me tab, the
        // profile and the stored user checked, in that order.
        waitFor("the saved nickname", nick::isFinishing);
        waitFor("the nickname on the me tab", () -> findText(me, "新的昵称") != null);
        assertTrue(shows(info, "新的昵称"));
        assertEquals("新的昵称", Preferences.loadUserInfo(root).getUsername());
    }
}
