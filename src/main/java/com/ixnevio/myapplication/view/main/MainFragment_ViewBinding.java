/*
 * Wires a MainFragment to the views under a source view. It sets the fragment's coverImage and
 * adView fields and attaches debouncing click listeners to three buttons. These listeners call the
 * fragment's play, toplist and shop methods. Each lookup is given a description naming the field
 * or method it serves. The button views are kept in fields so unbind can detach their listeners
 * and drop every reference to the fragment and its views. unbind may run only once, because a
 * second call throws.
 */
package com.ixnevio.myapplication.view.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.ixnevio.myapplication.R;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  private View view2131230829;

  private View view2131230831;

  private View view2131230830;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    target.coverImage = Utils.findRequiredViewAsType(source, R.id.main_image_cover, "field 'coverImage'", ImageView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.main_adview, "field 'adView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.main_button_play, "method 'onPlayButtonPressed'");
    view2131230829 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap runs
    // onPlayButtonPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayButtonPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_button_toplist, "method 'onToplistButtonPressed'");
    view2131230831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToplistButtonPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_button_shop, "method 'onShopButtonPressed'");
    view2131230830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShopButtonPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A cleared target means unbind already ran, so a repeated call fails loudly instead of
    // leaving stale listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverImage = null;
    target.adView = null;

    view2131230829.setOnClickListener(null);
    view2131230829 = null;
    view2131230831.setOnClickListener(null);
    view2131230831 = null;
    view2131230830.setOnClickListener(null);
    view2131230830 = null;
  }
}
