package com.ixnevio.mylibrary.base.view.activity.interfaces;

import com.ixnevio.mylibrary.base.view.activity.AbstractBasePresenter;

/**
 * Implemented by views that need a reference back to their presenter.
 */
public interface BaseViewInterface {
    /**
     * It will be called from the Presenter to give the View its BasePresenter based class
     * @param presenter AbstractBasePresenter object
     */
    void setPresenter(AbstractBasePresenter presenter);
}
