/*
 * Fills and clears the sixteen view fields of an OtherWinRecordAdapter.ViewHolder from a
 * layout_winrecord_item row, reached through ButterKnife.bind in that holder's constructor. Each
 * id is looked up as required and cast to its field's declared type. Every one of these views must
 * therefore exist in the row layout with a matching widget type, or the bind fails with an error
 * that names the field.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OtherWinRecordAdapter$ViewHolder$$ViewBinder<T extends OtherWinRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The string argument is only the description used in the error message when the view is missing
   * or of the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvPeriod = finder.castView(finder.findRequiredView(source, R.id.tv_period, "field 'tvPeriod'"), R.id.tv_period, "field 'tvPeriod'");
    target.ivSpt = finder.castView(finder.findRequiredView(source, R.id.iv_spt, "field 'ivSpt'"), R.id.iv_spt, "field 'ivSpt'");
    // layout_willreveal must be a RelativeLayout to match its field, or castView throws.
    target.layoutWillreveal = finder.castView(finder.findRequiredView(source, R.id.layout_willreveal, "field 'layoutWillreveal'"), R.id.layout_willreveal, "field 'layoutWillreveal'");
    target.tvNorPeriod = finder.castView(finder.findRequiredView(source, R.id.tv_nor_period, "field 'tvNorPeriod'"), R.id.tv_nor_period, "field 'tvNorPeriod'");
    target.ivNorSpt = finder.castView(finder.findRequiredView(source, R.id.iv_nor_spt, "field 'ivNorSpt'"), R.id.iv_nor_spt, "field 'ivNorSpt'");
    target.tvRevealTime = finder.castView(finder.findRequiredView(source, R.id.tv_revealTime, "field 'tvRevealTime'"), R.id.tv_revealTime, "field 'tvRevealTime'");
    // iv_avatar must be a CircleImageView from the hdodenhof library, since the field is typed as
    // that class.
    target.ivAvatar = finder.castView(finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'"), R.id.iv_avatar, "field 'ivAvatar'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.winRecordWinner = finder.castView(finder.findRequiredView(source, R.id.win_record_winner, "field 'winRecordWinner'"), R.id.win_record_winner, "field 'winRecordWinner'");
    target.tvId = finder.castView(finder.findRequiredView(source, R.id.tv_id, "field 'tvId'"), R.id.tv_id, "field 'tvId'");
    target.windRecordUserid = finder.castView(finder.findRequiredView(source, R.id.wind_record_userid, "field 'windRecordUserid'"), R.id.wind_record_userid, "field 'windRecordUserid'");
    target.tvLuckycode = finder.castView(finder.findRequiredView(source, R.id.tv_luckycode, "field 'tvLuckycode'"), R.id.tv_luckycode, "field 'tvLuckycode'");
    target.winRecordLuckyNumber = finder.castView(finder.findRequiredView(source, R.id.win_record_lucky_number, "field 'winRecordLuckyNumber'"), R.id.win_record_lucky_number, "field 'winRecordLuckyNumber'");
    target.tvBuytime = finder.castView(finder.findRequiredView(source, R.id.tv_buytime, "field 'tvBuytime'"), R.id.tv_buytime, "field 'tvBuytime'");
    // layout_user is cast to RelativeLayout and layout_revealed to LinearLayout, so the layout
    // must keep these widget types.
    target.layoutUser = finder.castView(finder.findRequiredView(source, R.id.layout_user, "field 'layoutUser'"), R.id.layout_user, "field 'layoutUser'");
    target.layoutRevealed = finder.castView(finder.findRequiredView(source, R.id.layout_revealed, "field 'layoutRevealed'"), R.id.layout_revealed, "field 'layoutRevealed'");
  }

  /**
   * Nulls every field so the holder drops its references to the row's views; a write through the
   * holder afterwards throws until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvPeriod = null;
    target.ivSpt = null;
    target.layoutWillreveal = null;
    target.tvNorPeriod = null;
    target.ivNorSpt = null;
    target.tvRevealTime = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.winRecordWinner = null;
    target.tvId = null;
    target.windRecordUserid = null;
    target.tvLuckycode = null;
    target.winRecordLuckyNumber = null;
    target.tvBuytime = null;
    target.layoutUser = null;
    target.layoutRevealed = null;
  }
}
