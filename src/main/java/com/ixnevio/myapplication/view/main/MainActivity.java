/*
 * Supplies its base activity with the layout, the content frame, a MainFragment to place in it and
 * a MainPresenter, and turns off the home button.
 */
package com.ixnevio.myapplication.view.main;

import com.ixnevio.myapplication.R;
import com.ixnevio.mylibrary.base.view.activity.AbstractBaseActivity;

public class MainActivity extends AbstractBaseActivity<MainPresenter> {

    @Override
    public MainFragment getNewFragmentInstance() {
        return new MainFragment().getNewInstance();
    }

    @Override
    public int getContentFrameId() {
        return R.id.contentFrame;
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_activity;
    }

    @Override
    public boolean isHomeButtonNeeded() {
        return false;
    }
}
