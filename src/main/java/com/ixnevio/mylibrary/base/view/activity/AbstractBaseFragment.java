package com.ixnevio.mylibrary.base.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ixnevio.mylibrary.base.view.activity.interfaces.BaseViewInterface;

/**
 * Abstract Fragment class for enforcing all Fragment (View) to implement its layout, its setup
 * and a new instance of itself
 * @param <P> class that is a subclass of AbstractBasePresenter
 */
public abstract class AbstractBaseFragment<P extends AbstractBasePresenter> extends Fragment implements BaseViewInterface {
    /** the Presenter that the Activity gave to this View */
    public P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    public void setPresenter(AbstractBasePresenter presenter) {
        mPresenter = (P) presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getFragmentLayoutId(), container, false);
        ButterKnife.bind(this, view);
        beforeOnCreateViewFinished();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onViewResume();
    }

    /**
     * Returns the id of the layout file of this Fragment
     */
    public abstract int getFragmentLayoutId();

    /**
     * Called after the views are bound, before onCreateView returns them
     */
    protected abstract void beforeOnCreateViewFinished();

    /**
     * Returns a new instance of this Fragment
     */
    public abstract AbstractBaseFragment getNewInstance();
}
