/*
 * Fills ThemeActivity's rvTheme and toolbar fields from a view tree and later sets them back to
 * null. The one-argument constructor searches the activity's whole window, so it must run after
 * setContentView. The two-argument form searches any root it is given.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Acitivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.R;

/**
 * Binds ThemeActivity's swatch grid and toolbar. unbind releases them and may run only once.
 */
public class ThemeActivity_ViewBinding implements Unbinder {
  private ThemeActivity target;

  @UiThread
  public ThemeActivity_ViewBinding(ThemeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThemeActivity_ViewBinding(ThemeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field name goes into that message.
    target.rvTheme = Utils.findRequiredViewAsType(source, R.id.rvTheme, "field 'rvTheme'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTheme = null;
    target.toolbar = null;
  }
}
