/*
 * Declares the view lifecycle callbacks that a presenter receives.
 */
package com.ixnevio.mylibrary.base.view.activity.interfaces;

public interface BasePresenterInterface<T> {
    /**
     * AbstractBasePresenter leaves this unimplemented, so each concrete presenter must supply it.
     */
    void onViewResume();

    void onViewRestart();

    void onViewDestroy();
}
