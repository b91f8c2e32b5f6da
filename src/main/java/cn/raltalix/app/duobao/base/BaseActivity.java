/*
 * Abstract base for the app's activities that ties each screen into EventBus, the ActivityStack,
 * analytics and one shared pair of dialogs. onCreate registers with EventBus (sticky when
 * isEventBusSticky says so), pushes the activity onto ActivityStack, then runs the subclass hooks
 * initListeners, initViews and initData in that order; onDestroy undoes the registration and the
 * stack entry. OnRequestEvent opens the single progressDialog and AfterEvent hides it, while
 * showProgressDialog reuses that same dialog for horizontal progress. The alert helpers all write
 * the one alertDialog field, which updateAlert and dismissDialogs act on. The remaining methods
 * build Intents to start other activities and create RecyclerView layout managers.
 */
package cn.raltalix.app.duobao.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.cart.ActivityStack;
import cn.raltalix.app.duobao.data.bus.AfterEvent;
import cn.raltalix.app.duobao.data.bus.NetStatusEvent;
import cn.raltalix.app.duobao.data.bus.OnRequestEvent;
import cn.raltalix.app.duobao.util.ToastUtils;

import java.util.Map;
import java.util.Set;
import de.greenrobot.event.EventBus;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * A subclass must assign this before calling setContentView for initToolbar to wire it; while
     * it is null, initToolbar does nothing and returns null.
     */
    protected Toolbar toolbar;
    /**
     * Shared by showLoading (spinner) and showProgressDialog (horizontal); hideLoading only hides
     * it, while dismissDialogs also drops it so the next call builds a new one.
     */
    private ProgressDialog progressDialog;
    /**
     * Holds only the most recently shown alert; each show method overwrites it without dismissing
     * an earlier dialog, so older dialogs are out of reach of updateAlert and dismissDialogs.
     */
    private AlertDialog alertDialog;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Runs on every setContentView, so the toolbar is wired only if the field was already
        // assigned at that point.
        initToolbar();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        System.out.println("test");
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null) {
            // The decor view's token identifies the whole window, so the keyboard is hidden
            // whichever child view has focus; flag 0 adds no extra conditions.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes before the init hooks, so any event delivered during registration,
        // such as a stored sticky one, reaches the handlers before initViews has run.
        if (isEventBusSticky())
            EventBus.getDefault().registerSticky(this);
        else
            EventBus.getDefault().register(this);
        // Paired with finishActivity in onDestroy, so the stack drops this entry when the activity
        // is destroyed.
        ActivityStack.getInstance().push(this);
        // initListeners runs before initViews, so it cannot rely on anything initViews sets up;
        // initData runs last and can use both.
        initListeners();
        initViews();
        initData();
    }

    protected Toolbar initToolbar() {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_top_back);
            // The back arrow finishes this activity through BackClickListener.
            toolbar.setNavigationOnClickListener(new BackClickListener(this));
        }
        return toolbar;
    }

    protected abstract void initViews();

    protected abstract void initListeners();

    protected abstract void initData();

    /**
     * Empty in the base, so showText and showTextById display nothing unless a subclass overrides
     * showText.
     */
    protected void showText(String text) {

    }

    protected void showTextById(int textId) {
        showText(getString(textId));
    }

    protected Toolbar getToolbar() {
        return this.toolbar;
    }

    protected void addFragment(int contentId, Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();
        // Committed without addToBackStack, so pressing Back does not undo this add.
        tx.add(contentId, fragment);
        tx.commit();
    }

    public void startPage(Class<?> activityClass) {
        Intent intent = new Intent(this, activityClass);
        startActivity(intent);
    }

    /**
     * Each map entry becomes a String extra; requestCode comes back in onActivityResult.
     */
    protected void startPageForResultWithExtras(Class<?> activityClass, Map<String, String> value, int requestCode) {
        Set<String> keySet = value.keySet();
        Intent intent = new Intent(BaseActivity.this, activityClass);
        for(String key: keySet) {
            intent.putExtra(key, value.get(key));
        }
        startActivityForResult(intent, requestCode);
    }

    public void startPageWithParcel(Class<?> activityClass, String key, Parcelable value) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    public void startPageWithInt(Class<?> activityClass, String key, int value) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    public void startPageWithValue(Class<?> activityClass, String key, Object value) {
        Intent intent = new Intent(this, activityClass);
        // Only Integer, String and Boolean values become extras; any other type, or null, adds no
        // extra, but the activity still starts.
        if(value instanceof Integer) {
            intent.putExtra(key, (int)value);
        } else if(value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if(value instanceof Boolean) {
            intent.putExtra(key, ((Boolean) value).booleanValue());
        }
        startActivity(intent);
    }

    /**
     * Only Integer and String values become extras here; Boolean and other types are skipped,
     * unlike startPageWithValue.
     */
    protected void startPageWithExtras(Class<?> activityClass, Map<String, Object> value) {
        Set<String> keySet = value.keySet();
        Intent intent = new Intent(BaseActivity.this, activityClass);
        for(String key: keySet) {
            Object v = value.get(key);
            if(v instanceof Integer) {
                intent.putExtra(key, (Integer) v);
            } else if(v instanceof String) {
                intent.putExtra(key, (String) v);
            }
        }
        startActivity(intent);
    }

    public void startPageWithParams(Class<?> activityClass, Map<String, String> value) {
        Set<String> keySet = value.keySet();
        Intent intent = new Intent(BaseActivity.this, activityClass);
        for(String key: keySet) {
            intent.putExtra(key, value.get(key));
        }
        startActivity(intent);
    }

    /**
     * resultCode is passed to startActivityForResult as the request code and comes back unchanged
     * in onActivityResult.
     */
    protected void startPageForResult(Class<?> activityClass, int resultCode) {
        Intent intent = new Intent(BaseActivity.this, activityClass);
        startActivityForResult(intent, resultCode);
    }

    public LinearLayoutManager createLinearLayoutManager() {
        return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    }

    public GridLayoutManager createGridLayoutManager(int spanCount) {
        return new GridLayoutManager(this, spanCount);
    }

    /**
     * The first call builds a non-cancelable dialog; later calls reuse it and reset the style to
     * spinner, which undoes a horizontal style left by showProgressDialog but keeps whatever
     * cancel settings that call made.
     */
    public void showLoading(String text) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        } else {
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.setMessage(text);
        progressDialog.show();
    }

    public void hideLoading() {
        // Hides but keeps the dialog, so the next showLoading reuses it.
        if(progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Any OnRequestEvent posted on the bus opens the loading dialog with its loadingmsg, and an
     * AfterEvent hides it; the onEventMainThread naming makes EventBus deliver both on the main
     * thread.
     */
    public void onEventMainThread(OnRequestEvent event) {
        showLoading(event.loadingmsg);
    }

    public void onEventMainThread(AfterEvent event) {
        hideLoading();
    }

    public void onEventMainThread(NetStatusEvent event) {

    }

    public void showToast(String text) {
        ToastUtils.showShortToast(text, this);
    }

    public void showLongToast(String text) {
        ToastUtils.showLongToast(text, this);
    }

    protected void showDevelopingTip() {
        showToast("功能仍在努力开发中");
    }

    protected boolean isEventBusSticky() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below so analytics records each period the activity is
        // in the foreground.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        // Dismisses both dialogs when the activity stops; because the fields become null, later
        // show calls build new dialogs.
        dismissDialogs();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding and calling this destroyed activity.
        EventBus.getDefault().unregister(this);
        ActivityStack.getInstance().finishActivity(this);
    }

    protected AlertDialog showAlert(String title, String message) {
        alertDialog  = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .show();
        return alertDialog;
    }

    public FragmentTransaction beginFragmentTransaction() {
        return getSupportFragmentManager().beginTransaction();
    }


    /**
     * Does nothing if no alert was shown or dismissDialogs cleared it; otherwise it changes the
     * text even if that dialog is hidden.
     */
    protected void updateAlert(String title, String message) {
        if(alertDialog != null) {
            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
        }
    }

    /**
     * One listener serves both buttons; it tells them apart by the which argument
     * (DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE).
     */
    protected AlertDialog showConfirmDialog(String title, String message, DialogInterface.OnClickListener listener) {
        alertDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton("", listener)
                .setPositiveButton("", listener)
                .show();
        return alertDialog;
    }

    protected AlertDialog showDialog(String title, String message) {
        // Unlike showAlert, this reuses a visible dialog, and it stops the dialog from closing on
        // a touch outside it.
        alertDialog = showOrUpdateDialog(title, message);
        alertDialog.setCanceledOnTouchOutside(false);
        return alertDialog;
    }

    /**
     * checkedItem is the preselected index into items; Android treats -1 as no selection.
     */
    protected AlertDialog showSingleChoiceDialog(String title, int checkedItem, String[] items, DialogInterface.OnClickListener listener) {
        alertDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setSingleChoiceItems(items, checkedItem, listener)
                .show();
        alertDialog.setCanceledOnTouchOutside(false);
        return alertDialog;
    }

    private AlertDialog showOrUpdateDialog(String title, String message) {
        // There are three cases: with no dialog yet, one is built and shown; a showing dialog gets
        // its text replaced in place; a hidden one is dismissed and rebuilt through showAlert.
        if (alertDialog == null) {
            synchronized (AlertDialog.class) {
                alertDialog = new AlertDialog.Builder(this)
                        .setTitle(title)
                        .setMessage(message)
                        .show();
            }
        } else if (alertDialog.isShowing()) {
            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
        } else {
            // dismissDialogs also dismisses and drops progressDialog, so an open loading dialog
            // closes here too.
            dismissDialogs();
            showAlert(title, message);
        }
        return alertDialog;
    }

    public void dismissDialogs() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Reuses the loading dialog if present, switching it to horizontal and cancelable; an empty
     * title or content keeps the previous text, and show runs only when the dialog is not already
     * showing.
     */
    public ProgressDialog showProgressDialog(String title, String content) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        if (!TextUtils.isEmpty(title))
            progressDialog.setTitle(title);
        if (!TextUtils.isEmpty(content))
            progressDialog.setMessage(content);
        if (!progressDialog.isShowing())
            progressDialog.show();
        return progressDialog;
    }

    /**
     * Does nothing without a dialog; for example, updateProgress(200, 50) sets the bar to 50 of
     * 200, which the horizontal style shows as 25%.
     */
    public void updateProgress(int max, int progress) {
        if (progressDialog != null) {
            progressDialog.setMax(max);
            progressDialog.setProgress(progress);
        }
    }
}
