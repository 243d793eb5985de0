/*
 * Binds YoutubeListActivity's views for ButterKnife. The constructor looks up each view by id,
 * stores it in the matching field of the activity and routes icBack clicks to onClick. unbind()
 * clears those fields and the click listener, and it can run only once.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Acitivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.R;

public class YoutubeListActivity_ViewBinding implements Unbinder {
  private YoutubeListActivity target;

  private View viewIcBack;

  @UiThread
  public YoutubeListActivity_ViewBinding(YoutubeListActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YoutubeListActivity_ViewBinding(final YoutubeListActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type makes the lookup throw and names the field in
    // the message.
    target.rvYoutubeVideo = Utils.findRequiredViewAsType(source, R.id.rvYoutubeVideo, "field 'rvYoutubeVideo'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", AppCompatEditText.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rvSearch, "field 'rvSearch'", RecyclerView.class);
    target.panelSearch = Utils.findRequiredViewAsType(source, R.id.panelSearch, "field 'panelSearch'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.icBack, "method 'onClick'");
    viewIcBack = view;
    // The debouncing listener drops repeated taps that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YoutubeListActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvYoutubeVideo = null;
    target.progressBar = null;
    target.etSearch = null;
    target.rvSearch = null;
    target.panelSearch = null;

    viewIcBack.setOnClickListener(null);
    viewIcBack = null;
  }
}
