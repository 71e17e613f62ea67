/*
 * Presenter for the shop screen; nothing happens when the view resumes.
 */
package com.ixnevio.myapplication.view.shop;

import com.ixnevio.mylibrary.base.view.activity.AbstractBasePresenter;

public class ShopPresenter extends AbstractBasePresenter {

    @Override
    public void onViewResume() {

    }
}
