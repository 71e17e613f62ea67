/*
 * Wires the shop screen into AbstractBaseActivity by supplying the shop_activity layout, the
 * contentFrame id that hosts the content fragment, a new ShopPresenter and a new ShopFragment, and
 * by asking for a home button.
 */
package com.ixnevio.myapplication.view.shop;

import com.ixnevio.myapplication.R;
import com.ixnevio.mylibrary.base.view.activity.AbstractBaseActivity;

public class ShopActivity extends AbstractBaseActivity<ShopPresenter> {

    @Override
    public ShopFragment getNewFragmentInstance() {
        return new ShopFragment().getNewInstance();
    }

    @Override
    public int getContentFrameId() {
        return R.id.contentFrame;
    }

    @Override
    public ShopPresenter createPresenter() {
        return new ShopPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.shop_activity;
    }

    @Override
    public boolean isHomeButtonNeeded() {
        return true;
    }

}
