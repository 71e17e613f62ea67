package com.ixnevio.myapplication.view.toplist;

import com.ixnevio.mylibrary.base.view.activity.AbstractBasePresenter;

public class TopListPresenter extends AbstractBasePresenter {
    /**
     * Nothing to refresh on resume; the lists update through their own listeners.
     */
    @Override
    public void onViewResume() {

    }
}
