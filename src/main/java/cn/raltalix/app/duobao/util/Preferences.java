/*
 * Static helpers over SharedPreferences. The typed setters and getters read and write the file
 * named by prefsName, except the InFile boolean pair, which takes a file name. Each setter commits
 * synchronously and returns the commit result, and each short getter falls back to a fixed default
 * of null, -1, -1f or false. UserInfo is stored separately, under userInfoPrefsName, by reflecting
 * over its declared fields and using each field name as the key; only fields typed String or
 * Integer are saved, loaded or cleared.
 */
package cn.raltalix.app.duobao.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.raltalix.app.duobao.data.Bean.User.UserInfo;

import java.lang.reflect.Field;

public class Preferences {
    /**
     * Not final: assigning a new name redirects every later call that uses the main file.
     */
    public static String prefsName = "duobao";
    /**
     * Also reassignable; saveUserInfo, loadUserInfo and clearUserInfo all read it at the time of
     * the call.
     */
    public static String userInfoPrefsName = "duobao_userinfo";
    /**
     * These are key names only; the helpers accept any key string, so the constants just keep
     * callers consistent.
     */
    public static final String isLoginKey = "isLogin";

    public static final String isSyncEndKey = "isSyncEnd";

    public static final String isWifiUploadKey = "isWifiUpload";
    public static final String isWifiDownKey = "isWifiDown";

    public static final String isWifiAutoUploadKey = "isWifiAutoUpload";

    //保存账号
    public static final String accountKey ="Account";
    public static final String tokenIdKey ="TokenId";
    //保存公钥
    public static final String pubKeyKey ="PubKey";
    //用户id
    public static final String userIdKey ="UserId";
    //商家id
    public static final String branchIdKey ="branchId";
    //保存是否设置手势密码
    public static final String isSetLockPatternKey ="isSetLockPattern";

    public static boolean setString(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName,
                Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // commit writes to disk before it returns and reports success as a boolean, unlike apply.
        return editor.commit();
    }

    public static String getString(Context context, String key) {
        // null is returned when the key is missing.
        return getStringOrDefault(context, key, null);
    }

    public static String getStringOrDefault(Context context, String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return sp.getString(key, defValue);

    }

    public static boolean setInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName,
                Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public static int getInt(Context context, String key) {
        // -1 is the default for a missing key, so a stored -1 cannot be told apart from no value.
        return getIntOrDefault(context, key, -1);
    }

    public static int getIntOrDefault(Context context, String key, int defValue) {
        SharedPreferences sp =
                context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return sp.getInt(key, defValue);

    }

    /**
     * 保存用户信息
     */
    public static boolean saveUserInfo(Context context,UserInfo userinfo) {
        SharedPreferences sp = context.getSharedPreferences(userInfoPrefsName, Context.MODE_PRIVATE);
        // getDeclaredFields returns the runtime class's own fields, private ones included, but not
        // inherited ones.
        Field[] fields = userinfo.getClass().getDeclaredFields();//获取字段
        SharedPreferences.Editor editor =sp.edit();
        for(Field field : fields){
            field.setAccessible(true);
            String fieldName = field.getName();
            // Types are compared by Class.toString, so only the boxed java.lang.String and
            // java.lang.Integer match; a primitive int field reads "int" and is skipped.
            String fieldType = field.getType().toString();
            try{
                Object obj =field.get(userinfo);
                // A null field writes nothing, so a value saved earlier under that key stays in
                // the file.
                if(obj!= null){
                    if(fieldType.equals("class java.lang.String")){
                        editor.putString(field.getName(),String.valueOf(obj));
                    }else if(fieldType.equals("class java.lang.Integer")){
                        editor.putInt(fieldName, (int)obj);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        editor.commit();
        // true is returned whatever commit reports.
        return true;
    }

    /**
     * 读取用户信息
     */
    public static UserInfo loadUserInfo(Context context){
        SharedPreferences sp =
                context.getSharedPreferences(userInfoPrefsName, Context.MODE_PRIVATE);
        // Needs a no-argument UserInfo constructor; every String and Integer field is then
        // overwritten from the file.
        UserInfo userinfo =new UserInfo();
        Field[] fields = userinfo.getClass().getDeclaredFields();
        for(Field field : fields){
            field.setAccessible(true);
            String fieldName = field.getName();
            try {
                String fieldType = field.getType().toString();
                if(fieldType.equals("class java.lang.String")){
                    // Missing keys give "" and 0, so a field that was null when saved comes back
                    // as empty or zero, not as null.
                    field.set(userinfo,sp.getString(fieldName, ""));
                }else if(fieldType.equals("class java.lang.Integer")){
                    // field.set boxes the int read here to Integer.
                    field.set(userinfo,sp.getInt(fieldName, 0));
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return userinfo;

    }


    public static void clearUserInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(userInfoPrefsName, Context.MODE_PRIVATE);
        // Uses UserInfo.class directly, so only that class's own fields are reset.
        Field[] fields = UserInfo.class.getDeclaredFields();//获取字段
        SharedPreferences.Editor editor =sp.edit();
        for(Field field : fields){
            field.setAccessible(true);
            String fieldName = field.getName();
            String fieldType = field.getType().toString();
            try{
                if(fieldType.equals("class java.lang.String")){
                    // Keys are overwritten with "" and 0 rather than removed, so loadUserInfo then
                    // yields the same values it would give for missing keys.
                    editor.putString(field.getName(),String.valueOf(""));
                }else if(fieldType.equals("class java.lang.Integer")){
                    editor.putInt(fieldName, 0);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        editor.commit();
    }

    public static boolean setLong(Context context, String key, long value) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    public static long getLong(Context context, String key) {
        // -1 doubles as the default for a missing key here, as it does for getInt.
        return getLongOrDefault(context, key, -1);
    }

    public static long getLongOrDefault(Context context, String key, long defValue) {
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return sp.getLong(key, defValue);

    }

    public static boolean setFloat(Context context, String key, float value) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putFloat(key, value);
        return editor.commit();
    }

    public static float getFloat(Context context, String key) {
        // -1f is the default for a missing key.
        return getFloatOrDefault(context, key, -1f);
    }

    public static float getFloatOrDefault(Context context, String key, float defValue) {
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return sp.getFloat(key, defValue);
    }


    public static boolean setBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }
    public static boolean setBooleanInFile(Context context,
                                           String fileName, String key, boolean value) {
        // Same as setBoolean, but writes to the named file instead of the prefsName file.
        SharedPreferences.Editor editor =
                context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    public static boolean getBoolean(Context context, String key) {
        // false is both the default and a value that can be stored.
        return getBooleanOrDefault(context, key, false);
    }
    public static boolean getBooleanInFile(Context context, String fileName, String key) {
        return getBooleanInFileOrDefault(context, fileName, key, false);
    }

    public static boolean getBooleanOrDefault(Context context, String key, boolean defValue) {
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    public static boolean getBooleanInFileOrDefault(Context context, String fileName, String key, boolean defValue) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }


    public static boolean clearPreferences(Context context) {
        // Clears only the prefsName file; the user info file is left as it is.
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .edit()
                .clear()
                .commit();
    }
}
