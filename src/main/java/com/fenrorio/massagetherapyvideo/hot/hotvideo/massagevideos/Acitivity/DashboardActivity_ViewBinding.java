/*
 * Binds the dashboard layout to DashboardActivity. It looks up the toolbar and both ad views and
 * stores them in the activity's fields. It gives each of the eleven tiles a click listener that
 * forwards to DashboardActivity.onClick. It keeps the target and each tile view so that unbind can
 * clear the fields and remove the listeners, after which the binding cannot be used again.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Acitivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.R;

public class DashboardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  private DashboardActivity target;

  /**
   * Kept only so unbind can remove this tile's listener; the other tile fields below serve the
   * same purpose.
   */
  private View cvOpenVideosView;

  private View cvOnlineVideoView;

  private View cvPrivateVideosView;

  private View cvDownloadVideoView;

  private View cvLiveStreamView;

  private View cvSettingsView;

  private View cvShareView;

  private View cvSupportView;

  private View cvRateView;

  private View cvCloseView;

  private View cvMoreView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; DashboardActivity calls ButterKnife.bind after setContentView.
   */
  @UiThread
  public DashboardActivity_ViewBinding(DashboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashboardActivity_ViewBinding(final DashboardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bannerAds = Utils.findRequiredViewAsType(source, R.id.bannerAds, "field 'bannerAds'", AdView.class);
    target.largeBannerAds = Utils.findRequiredViewAsType(source, R.id.largeBannerAds, "field 'largeBannerAds'", AdView.class);
    // Tiles need only the View type, so findRequiredView is used; the message names onClick as the
    // method that needs the view.
    view = Utils.findRequiredView(source, R.id.cvOpenVideos, "method 'onClick'");
    cvOpenVideosView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any bound view until the
    // main thread has handled a posted re-enable, so a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so onClick can switch on its id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvOnlineVideo, "method 'onClick'");
    cvOnlineVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvPrivateVideos, "method 'onClick'");
    cvPrivateVideosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvDownloadVideo, "method 'onClick'");
    cvDownloadVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvLiveStream, "method 'onClick'");
    cvLiveStreamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvSettings, "method 'onClick'");
    cvSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvShare, "method 'onClick'");
    cvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvSupport, "method 'onClick'");
    cvSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvRate, "method 'onClick'");
    cvRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvClose, "method 'onClick'");
    cvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvMore, "method 'onClick'");
    cvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Clearing target first makes a second unbind throw instead of touching nulled fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    DashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields and removing the listeners drops the references between the
    // views and the activity after unbind.
    target.toolbar = null;
    target.bannerAds = null;
    target.largeBannerAds = null;

    cvOpenVideosView.setOnClickListener(null);
    cvOpenVideosView = null;
    cvOnlineVideoView.setOnClickListener(null);
    cvOnlineVideoView = null;
    cvPrivateVideosView.setOnClickListener(null);
    cvPrivateVideosView = null;
    cvDownloadVideoView.setOnClickListener(null);
    cvDownloadVideoView = null;
    cvLiveStreamView.setOnClickListener(null);
    cvLiveStreamView = null;
    cvSettingsView.setOnClickListener(null);
    cvSettingsView = null;
    cvShareView.setOnClickListener(null);
    cvShareView = null;
    cvSupportView.setOnClickListener(null);
    cvSupportView = null;
    cvRateView.setOnClickListener(null);
    cvRateView = null;
    cvCloseView.setOnClickListener(null);
    cvCloseView = null;
    cvMoreView.setOnClickListener(null);
    cvMoreView = null;
  }
}
