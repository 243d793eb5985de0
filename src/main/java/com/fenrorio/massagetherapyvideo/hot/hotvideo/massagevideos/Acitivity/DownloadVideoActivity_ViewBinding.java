/*
 * Connects DownloadVideoActivity to its layout. It finds the URL field and the progress bar by id
 * and assigns them to the activity's fields, and it sends taps on the download button through a
 * debouncing listener to the activity's onClick. unbind releases the views and the listener, and
 * it may be called only once.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Acitivity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.R;

public class DownloadVideoActivity_ViewBinding implements Unbinder {
  private DownloadVideoActivity target;

  private View viewBtnDownload;

  @UiThread
  public DownloadVideoActivity_ViewBinding(DownloadVideoActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole content the activity
    // has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadVideoActivity_ViewBinding(final DownloadVideoActivity target, View source) {
    this.target = target;

    View view;
    target.etDownloadUrl = Utils.findRequiredViewAsType(source, R.id.etDownloadUrl, "field 'etDownloadUrl'", AppCompatEditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The button has no field on the activity; the View is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btnDownload, "method 'onClick'");
    viewBtnDownload = view;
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
    DownloadVideoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views; the activity must not use
    // them after this point.
    target.etDownloadUrl = null;
    target.progressBar = null;

    viewBtnDownload.setOnClickListener(null);
    viewBtnDownload = null;
  }
}
