/*
 * Provides rows for a list backed by a list of strings. Each row is inflated from
 * layout_share_activity_item and keeps, in its tag, a ButterKnife-bound holder with an icon, a
 * title, content and a more icon. The number of rows equals the size of the list given to the
 * constructor.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

import java.util.ArrayList;
import java.util.List;

public class ShareFragmentAdapter extends BaseAdapter {

	private final Context context;
	/**
	 * The constructor replaces this initial empty list with its argument, so a null argument makes
	 * getCount throw.
	 */
	private List<String> items = new ArrayList<String>();

	public ShareFragmentAdapter(Context context, List<String> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		final ViewHolder viewHolder;
		// Only a new row is inflated and bound; a recycled row's holder comes back from its tag.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(
					R.layout.layout_share_activity_item, viewGroup, false);
			viewHolder = new ViewHolder(view);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}

		return view;
	}

	static class ViewHolder {
		@Bind(R.id.share_list_item_icon)
		ImageView shareListItemIcon;
		@Bind(R.id.share_list_item_title)
		TextView shareListItemTitle;
		@Bind(R.id.share_list_item_content)
		TextView shareListItemContent;
		@Bind(R.id.more_icon)
		ImageView moreIcon;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
