package com.ixnevio.mylibrary.base.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.ixnevio.mylibrary.base.view.activity.util.ActivityUtils;

/**
 * Abstract Activity class for enforcing all Activity to implement Presenter, View and other methods
 * @param <P> class that is a subclass of AbstractBasePresenter
 */
public abstract class AbstractBaseActivity<P extends AbstractBasePresenter> extends AppCompatActivity {
    /** in every Activity must be a Presenter     */
    public P mPresenter;

    /** in every Activity must be a View          */
    public AbstractBaseFragment mView;


    /**
     * onCreate will be invoked on class creation
     * @param savedInstanceState Bundle containing the data it most recently supplied in
     * onSaveInstanceState(Bundle)
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Must run first, because the superclass restores saved fragments here before they are
        // looked up below.
        super.onCreate(savedInstanceState);

        // The layout must be inflated before its frame id can host a fragment.
        setContentView(getLayoutId());

        int frameId = getContentFrameId();

        // Try to find the Fragment what is whanted to display
        mView = (AbstractBaseFragment) getSupportFragmentManager()
                .findFragmentById(frameId);

        // creating and adding Fragment if it wasn't present
        if(mView == null) {
            // Only on a fresh start; after recreation the restored fragment is reused, and adding
            // another would put two in the same frame.
            mView = getNewFragmentInstance();

            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mView, frameId);
        }

        // A new presenter is made on every onCreate, even when the fragment was restored.
        mPresenter = createPresenter();

        // Comes after the lookup so the presenter binds to the fragment actually on screen,
        // whether restored or new.
        mPresenter.setView(mView);

        if(isHomeButtonNeeded()) {
            ActionBar actionBar = getSupportActionBar();

            if(actionBar != null)
                actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Returns the id of the invoked layout file
     */
    public abstract int getLayoutId();

    /**
     * Returns the id for the frame (FrameLayout) where Fragment is adding
     */
    public abstract int getContentFrameId();

    /**
     * Returns with the flag that indicates if Activity want to have arrowBack icon in header
     */
    public abstract boolean isHomeButtonNeeded();

    /**
     * Returns a Presenter for Activity
     * @return an object that is a subclass of AbstractBasePresenter
     */
    public abstract P createPresenter();

    /**
     * Returns a new instance of mView object
     * @return AbstractBaseFragment object
     */
    public abstract AbstractBaseFragment getNewFragmentInstance();

    /**
     * Hook that runs just before finish() when the enabled home arrow is pressed.
     */
    public void isHomeButtonClicked() {}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item reports itself handled even when the arrow is disabled and nothing is
        // done.
        boolean result = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                if(isHomeButtonNeeded()) {
                    isHomeButtonClicked();

                    finish();
                }
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override
    public void onBackPressed() {
        int count = getSupportFragmentManager().getBackStackEntryCount();

        // Each press pops one back-stack entry; the activity finishes only when the stack is
        // empty.
        if (count == 0) {
            super.finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }
}
