package cn.raltalix.app.duobao.data.config;

import android.os.Environment;

/**
 * App-wide settings.
 */
public class AppConfig {
    /**
     * Root URL of the backend. Set the system property "duobao.server" to use another server;
     * tests may also assign it directly.
     */
    public static String BASE_URL = System.getProperty("duobao.server", "http://localhost:8090");

    /**
     * Folder for photos taken or cropped before upload; ends with "/" so file names can be
     * appended.
     */
    public static final String PHOTOS_DIR = Environment.getExternalStorageDirectory() + "/duobao/photos/";
}
