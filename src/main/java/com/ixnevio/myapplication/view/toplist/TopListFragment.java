/*
 * Builds the tabbed top-list screen. A pager adapter serves the two list fragments held in
 * mFragments, the tab strip takes its tabs and titles from that pager, and a banner ad is
 * requested with a default request. Each list fragment loads its own rows, so this class only
 * arranges them. The BindView fields are used in beforeOnCreateViewFinished, so they must already
 * be bound when it runs.
 */
package com.ixnevio.myapplication.view.toplist;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixnevio.myapplication.R;
import com.ixnevio.myapplication.view.toplist.fragment.AbstractListFragment;
import com.ixnevio.myapplication.view.toplist.fragment.LastRecordsFragment;
import com.ixnevio.myapplication.view.toplist.fragment.TopRecordsFragment;
import com.ixnevio.mylibrary.base.view.activity.AbstractBaseFragment;

public class TopListFragment extends AbstractBaseFragment<TopListPresenter> {

    /**
     * Array order is tab order: index 0 shows the top scores and index 1 the latest records, and
     * getCount follows the array length.
     */
    private final AbstractListFragment[] mFragments = {new TopRecordsFragment(), new LastRecordsFragment()};

    @BindView(R.id.container)
    protected ViewPager mViewPager;
    @BindView(R.id.tabs)
    protected TabLayout tabLayout;
    @BindView(R.id.adView)
    protected AdView mAdView;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.toplist_fragment;
    }

    @Override
    protected void beforeOnCreateViewFinished() {
        // The pages are added to this fragment's child manager, so they are restored with it.
        final FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments[position];
            }

            @Override
            public int getCount() {
                return mFragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles come from each fragment's getTitle, so they need a Context and include
                // that fragment's row limit.
                return mFragments[position].getTitle(getContext());
            }
        };
        mViewPager.setAdapter(pagerAdapter);

        // Called after setAdapter so the tabs can be built from the adapter's count and page
        // titles.
        tabLayout.setupWithViewPager(mViewPager);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public TopListFragment getNewInstance() {
        return new TopListFragment();
    }
}
