package cn.raltalix.app.duobao.ui.Activity.Goods;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchActivity activity;

    SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean ret = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_NULL) {
            // Empty text skips doSearch, but the keyboard is still hidden and the action is
            // consumed. The Enter key calls this on its down and again on its up (with IME_NULL
            // where the field has no action); only the down searches.
            if (activity.searchEditText.getText().length() > 0
                    && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                activity.doSearch();
            }
            activity.hideSoftInput();
            ret = true;
        }

        // Other actions return false, so the editor's default handling still runs.
        return ret;
    }
}
