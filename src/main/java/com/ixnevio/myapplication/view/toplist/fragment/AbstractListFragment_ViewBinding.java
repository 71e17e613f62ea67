/*
 * Binds the list's RecyclerView, found under messages_list, into AbstractListFragment and clears
 * it again on unbind; a second unbind throws, as the target is dropped on the first.
 */
package com.ixnevio.myapplication.view.toplist.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnevio.myapplication.R;

/**
 * Found by ButterKnife for TopRecordsFragment and LastRecordsFragment, which have no binding of
 * their own.
 */
public class AbstractListFragment_ViewBinding implements Unbinder {
  private AbstractListFragment target;

  @UiThread
  public AbstractListFragment_ViewBinding(AbstractListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.messages_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a repeated unbind fail at once rather than nulling the
    // fields twice.
    this.target = null;

    target.recyclerView = null;
  }
}
