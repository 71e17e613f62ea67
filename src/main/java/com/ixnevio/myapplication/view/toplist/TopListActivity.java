/*
 * Wires the top-list screen into AbstractBaseActivity: the toplist_activity layout, contentFrame
 * as the fragment container, a new TopListPresenter and a new TopListFragment, and a home button.
 * The tabbed lists themselves are arranged by TopListFragment.
 */
package com.ixnevio.myapplication.view.toplist;

import com.ixnevio.myapplication.R;
import com.ixnevio.mylibrary.base.view.activity.AbstractBaseActivity;

public class TopListActivity extends AbstractBaseActivity<TopListPresenter> {

    @Override
    public TopListFragment getNewFragmentInstance() {
        return new TopListFragment().getNewInstance();
    }

    @Override
    public int getContentFrameId() {
        return R.id.contentFrame;
    }

    @Override
    public TopListPresenter createPresenter() {
        return new TopListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.toplist_activity;
    }

    @Override
    public boolean isHomeButtonNeeded() {
        return true;
    }

}
