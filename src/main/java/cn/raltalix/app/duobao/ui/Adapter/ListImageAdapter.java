/*
 * Backs a list of image URLs in which each row is a bare ImageView built in code, the full width
 * of the list with a small bottom gap. The holder is tagged on the ImageView itself. Each bind
 * starts a Glide bitmap load whose target gets the row's holder.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Full-width photos of a share post. Each bitmap is sized by ShareImageSizeTarget once loaded.
 */
public class ListImageAdapter extends BaseAdapter {

    final Context context;
    private final ArrayList<String> photos;

    public ListImageAdapter(Context context, ArrayList<String> photolist) {
        this.context = context;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing; a non-null
        // list is the caller's own object.
        this.photos = photolist != null ? photolist : new ArrayList<String>();
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 5 dp gap converted to pixels; at density 2.0 it is 10 px.
            lp.bottomMargin = (int) (5 * context.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(lp);
            holder.shareDetailImage = imageView;
            // The ImageView is the whole row, so the holder is tagged on it.
            convertView = imageView;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // asBitmap makes Glide hand the target a Bitmap, whose dimensions the target can use; a
        // new target is made on every bind.
        Glide.with(context).load(photos.get(position)).asBitmap()
                .into(new ShareImageSizeTarget(this, holder));
        return convertView;
    }

    static class ViewHolder {
        ImageView shareDetailImage;
    }
}
