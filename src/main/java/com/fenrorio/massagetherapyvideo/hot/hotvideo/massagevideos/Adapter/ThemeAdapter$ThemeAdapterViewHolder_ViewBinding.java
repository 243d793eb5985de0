/*
 * Binds the two views of a ThemeAdapter row holder when ButterKnife.bind is called on it, and
 * clears them again in unbind. Both lookups are required: a missing id makes the constructor
 * throw, with the quoted field name in the message.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.R;

public class ThemeAdapter$ThemeAdapterViewHolder_ViewBinding implements Unbinder {
  private ThemeAdapter.ThemeAdapterViewHolder target;

  @UiThread
  public ThemeAdapter$ThemeAdapterViewHolder_ViewBinding(ThemeAdapter.ThemeAdapterViewHolder target,
      View source) {
    this.target = target;

    target.ivSelectedTheme = Utils.findRequiredViewAsType(source, R.id.ivSelectedTheme, "field 'ivSelectedTheme'", AppCompatImageView.class);
    target.viewThemeBackground = Utils.findRequiredView(source, R.id.viewThemeBackground, "field 'viewThemeBackground'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeAdapter.ThemeAdapterViewHolder target = this.target;
    // target is nulled right after this check, so a second unbind call always throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelectedTheme = null;
    target.viewThemeBackground = null;
  }
}
