/*
 * Presenter for MainActivity that does nothing when the view resumes.
 */
package com.ixnevio.myapplication.view.main;

import com.ixnevio.mylibrary.base.view.activity.AbstractBasePresenter;

public class MainPresenter extends AbstractBasePresenter {

    @Override
    public void onViewResume() {
    }

}
