/*
 * Binds and releases the two text views of a RankViewHolder: the constructor looks them up in the
 * item view by id, and unbind clears them once.
 */
package com.ixnevio.myapplication.view.toplist.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnevio.myapplication.R;

public class RankAdapter$RankViewHolder_ViewBinding implements Unbinder {
  private RankAdapter.RankViewHolder target;

  @UiThread
  public RankAdapter$RankViewHolder_ViewBinding(RankAdapter.RankViewHolder target, View source) {
    this.target = target;

    // A view that is missing from the layout or has the wrong type fails here, not at first use.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.toplistitem_name, "field 'titleView'", TextView.class);
    target.pointView = Utils.findRequiredViewAsType(source, R.id.toplistitem_point, "field 'pointView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankAdapter.RankViewHolder target = this.target;
    // A second unbind call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.pointView = null;
  }
}
