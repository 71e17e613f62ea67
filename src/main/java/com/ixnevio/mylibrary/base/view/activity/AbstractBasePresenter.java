package com.ixnevio.mylibrary.base.view.activity;

import com.ixnevio.mylibrary.base.view.activity.interfaces.BasePresenterInterface;

/**
 * Abstract Presenter class that is implements a basic routine for a Presenter class
 */
public abstract class AbstractBasePresenter implements BasePresenterInterface {
    /** use this to call functions in the View Fragment       */
    public AbstractBaseFragment mView;

    /**
     * Assigns mView object to the given object and tells that Fragment object to use this as a
     * Presenter
     * @param view Fragment object that is a subclass od AbstractBaseFragment
     */
    public void setView(AbstractBaseFragment view) {
        // The view must be non-null, because it is used on the next line.
        mView = view;

        mView.setPresenter(this);
    }

    /**
     * Empty defaults; onViewResume is left abstract, so every concrete presenter has to implement
     * it.
     */
    @Override
    public void onViewRestart() // can be called from children
    {
    }

    @Override
    public void onViewDestroy() // can be called from children
    {
    }
}
