/*
 * Binds the title, description and thumbnail views of a YoutubeVideoListAdapter row holder when
 * ButterKnife.bind runs on it, and clears them in unbind. Each lookup is required and checked
 * against its view type, so a missing id or a view of another class makes the constructor throw,
 * naming the field.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.R;

public class YoutubeVideoListAdapter$YoutubeVideoListViewHolder_ViewBinding implements Unbinder {
  private YoutubeVideoListAdapter.YoutubeVideoListViewHolder target;

  @UiThread
  public YoutubeVideoListAdapter$YoutubeVideoListViewHolder_ViewBinding(YoutubeVideoListAdapter.YoutubeVideoListViewHolder target,
      View source) {
    this.target = target;

    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", TextView.class);
    target.tvVideoDescription = Utils.findRequiredViewAsType(source, R.id.tvVideoDescription, "field 'tvVideoDescription'", TextView.class);
    target.imgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'imgThumb'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YoutubeVideoListAdapter.YoutubeVideoListViewHolder target = this.target;
    // Clearing target first means a repeated unbind throws instead of silently nulling fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVideoTitle = null;
    target.tvVideoDescription = null;
    target.imgThumb = null;
  }
}
