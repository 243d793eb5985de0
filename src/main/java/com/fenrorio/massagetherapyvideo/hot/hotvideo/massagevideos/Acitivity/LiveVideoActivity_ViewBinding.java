/*
 * Connects LiveVideoActivity to its layout. It assigns the URL field and the search icon to the
 * activity, and it gives both the search icon and the stream button debouncing listeners that call
 * the activity's shared onClick. The tapped view is passed along so onClick can tell the two apart
 * by id. unbind clears both fields and both listeners, and a second call throws.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Acitivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.R;

public class LiveVideoActivity_ViewBinding implements Unbinder {
  private LiveVideoActivity target;

  private View viewIvSearch;

  private View viewBtnStream;

  @UiThread
  public LiveVideoActivity_ViewBinding(LiveVideoActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveVideoActivity_ViewBinding(final LiveVideoActivity target, View source) {
    this.target = target;

    View view;
    target.etVideoUrl = Utils.findRequiredViewAsType(source, R.id.etVideoUrl, "field 'etVideoUrl'", AppCompatEditText.class);
    // The search icon is both a field and a click target, so it is looked up once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", AppCompatImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The stream button has only a listener and no field, so its View is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.btnStream, "method 'onClick'");
    viewBtnStream = view;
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
    LiveVideoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etVideoUrl = null;
    target.ivSearch = null;

    // Both listeners are removed so the views no longer call back into the activity after
    // unbinding.
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewBtnStream.setOnClickListener(null);
    viewBtnStream = null;
  }
}
