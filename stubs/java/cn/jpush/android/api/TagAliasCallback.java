// Stand-in for the JPush Android client (not served by any registry): the callback type of
// setAlias. The app always passes null, so it declares nothing.
package cn.jpush.android.api;

public interface TagAliasCallback {
}
