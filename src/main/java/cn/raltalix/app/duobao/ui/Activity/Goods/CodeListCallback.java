/*
 * Receives the code list for OrderCodeListActivity, adds its items to the shared codeItems and
 * refreshes codeAdapter, so CodeItemClickListener sees the new rows at matching positions.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import cn.raltalix.app.duobao.data.Bean.detail.CodeResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class CodeListCallback implements Callback<CodeResponse> {
    final OrderCodeListActivity activity;

    CodeListCallback(OrderCodeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(CodeResponse codeResponse, Response response) {
        // A response with null data leaves both the list and the adapter unchanged.
        if(codeResponse.data != null) {

            // Items are appended to whatever codeItems already holds, not swapped in.
            activity.codeItems.addAll(codeResponse.data);
            activity.codeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void failure(RetrofitError error) {

    }
}
