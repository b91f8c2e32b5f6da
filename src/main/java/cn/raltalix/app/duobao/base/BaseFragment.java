/*
 * Abstract base for the app's fragments that registers each instance with EventBus and offers
 * shared helpers for navigation, loading dialogs, toasts and layout managers. A fragment registers
 * in onCreate, unregisters in onDestroyView and registers again in onViewCreated when needed, so
 * it is subscribed while it has a view. Subclasses supply the view through createView, which
 * onCreateView stores in rootView, and finish setup in initViews, which runs after registration
 * each time a view is created. Unlike BaseActivity, its OnRequestEvent and AfterEvent handlers are
 * empty, so a loading dialog appears here only through a direct showLoading call.
 */
package cn.raltalix.app.duobao.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import cn.raltalix.app.duobao.data.bus.AfterEvent;
import cn.raltalix.app.duobao.data.bus.NetStatusEvent;
import cn.raltalix.app.duobao.data.bus.OnRequestEvent;
import cn.raltalix.app.duobao.util.ToastUtils;

import java.util.Map;
import java.util.Set;
import de.greenrobot.event.EventBus;

public abstract class BaseFragment extends Fragment {
    protected View rootView;
    /**
     * Captured in onCreate; showLoading builds its dialog on this activity, so onCreate must have
     * run before showLoading is called.
     */
    public FragmentActivity activity;
    public ProgressDialog progressDialog;
    /**
     * Holds the last builder made by createAlertBuilder; nothing here shows it.
     */
    protected AlertDialog.Builder dialogBuilder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Chooses sticky or plain registration; onViewCreated consults the same method, so both
        // paths register the same way.
        if (isEventBusSticky()) {
            EventBus.getDefault().registerSticky(this);
        }else
            EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView keeps the view the subclass builds; createView is not given savedInstanceState.
        rootView = createView(inflater, container);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView unregisters, so a view made again (back from the back stack) registers anew.
        if (!EventBus.getDefault().isRegistered(this)) {
            if (isEventBusSticky()) {
                EventBus.getDefault().registerSticky(this);
            } else
                EventBus.getDefault().register(this);
        }
        // Runs on every view creation, including a return from the back stack, so it must rebuild
        // view state each time.
        initViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here until onViewCreated registers again, the fragment receives no events, even
        // though the fragment object still exists.
        EventBus.getDefault().unregister(this);
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    public abstract void initViews();

    public void startPage(Class<?> activityClass) {
        // Uses getActivity(), so the fragment must be attached when this is called.
        Intent intent = new Intent(getActivity(), activityClass);
        startActivity(intent);
    }

    public void startPageWithValue(Class<?> activityClass, String key, Object value) {
        Intent intent = new Intent(getActivity(), activityClass);
        // Uses the same rules as BaseActivity.startPageWithValue: only Integer, String and Boolean
        // values become extras, and the activity starts either way.
        if(value instanceof Integer) {
            intent.putExtra(key, (int)value);
        } else if(value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if(value instanceof Boolean) {
            intent.putExtra(key, ((Boolean) value).booleanValue());
        }
        startActivity(intent);
    }


    public void startPageWithParcel(Class<?> activityClass, String key, Parcelable value) {
        Intent intent = new Intent(getActivity(), activityClass);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    public void startPageWithParams(Class<?> activityClass, Map<String, String> value) {
        Set<String> keySet = value.keySet();
        Intent intent = new Intent(getActivity(), activityClass);
        for(String key: keySet) {
            intent.putExtra(key, value.get(key));
        }
        startActivity(intent);
    }

    protected void startPageWithExtras(Class<?> activityClass, Map<String, Object> value) {
        Set<String> keySet = value.keySet();
        Intent intent = new Intent(getActivity(), activityClass);
        for(String key: keySet) {
            Object v = value.get(key);
            // Only Integer and String values become extras; other types are skipped.
            if(v instanceof Integer) {
                intent.putExtra(key, (Integer) v);
            } else if(v instanceof String) {
                intent.putExtra(key, (String) v);
            }
        }
        startActivity(intent);
    }



    protected void replaceFragment(int containerId, Fragment fragment) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(containerId, fragment);
        // Adds a back-stack entry with no name, so Back restores the previous fragment in the
        // container.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null) {
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Uses the same reuse rule as BaseActivity.showLoading: the first call builds a non-cancelable
     * dialog, and later calls reset the style to spinner.
     */
    public void showLoading(String text) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        } else {
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.setMessage(text);
        progressDialog.show();
    }

    public void hideLoading() {
        if(progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Empty here, so request events do not make the fragment show a loading dialog.
     */
    public void onEventMainThread(OnRequestEvent event) {

    }

    public void onEventMainThread(AfterEvent event) {

    }

    protected void addFragment(int containerId, Fragment fragment) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Uses replace with no back-stack entry: the container's current fragment is removed and
        // Back does not bring it back.
        fragmentTransaction.replace(containerId, fragment);
        fragmentTransaction.commit();
    }

    public LinearLayoutManager createVerticalLayoutManager() {
        return new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    public LinearLayoutManager createHorizontalLayoutManager() {
        return new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
    }


    public GridLayoutManager createDefaultGridLayoutManager() {
        // The default grid has two columns.
        return createGridLayoutManager(2);
    }

    public GridLayoutManager createGridLayoutManager(int spanCount) {
        return new GridLayoutManager(getActivity(), spanCount);
    }

    public void showToast(String text) {
        ToastUtils.showShortToast(text, getActivity());
    }

    protected void showToastById(int resId) {
        ToastUtils.showShortToast(getString(resId), getActivity());
    }

    protected void showLongToast(String text) {
        ToastUtils.showLongToast(text, getActivity());
    }

    protected void showDevelopingTip() {
        showToast("功能仍在努力开发中");
    }

    protected AlertDialog.Builder createAlertBuilder(String title, String message) {
        // Only builds and remembers the builder; callers must call show() on the returned builder.
        dialogBuilder = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message);
        return dialogBuilder;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides but keeps progressDialog, so it is reused after the fragment restarts.
        hideLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * EventBus delivers onEvent methods on the posting thread; this handler takes Object and does
     * nothing in the base.
     */
    public void onEvent(Object var) {

    }

    public void onEventMainThread(NetStatusEvent event) {
        
    }

    /**
     * Override to return true to get sticky registration in both onCreate and onViewCreated.
     */
    protected boolean isEventBusSticky() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
