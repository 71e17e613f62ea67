/*
 * Shop content fragment whose layout is shop_fragment; it adds nothing before view creation
 * finishes, and getNewInstance returns a new ShopFragment on each call.
 */
package com.ixnevio.myapplication.view.shop;

import com.ixnevio.myapplication.R;
import com.ixnevio.mylibrary.base.view.activity.AbstractBaseFragment;

public class ShopFragment extends AbstractBaseFragment<ShopPresenter> {

    @Override
    public int getFragmentLayoutId() {
        return R.layout.shop_fragment;
    }

    @Override
    protected void beforeOnCreateViewFinished() {

    }

    @Override
    public ShopFragment getNewInstance() {
        return new ShopFragment();
    }
}
