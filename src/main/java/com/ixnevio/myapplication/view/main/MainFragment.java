/*
 * Main menu screen: binds a cover image and a banner ad, loads an ad as soon as the views are
 * bound, and opens the game setup, toplist or shop screen from its three buttons.
 */
package com.ixnevio.myapplication.view.main;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixnevio.myapplication.R;
import com.ixnevio.myapplication.view.game.GameStartActivity;
import com.ixnevio.myapplication.view.shop.ShopActivity;
import com.ixnevio.myapplication.view.toplist.TopListActivity;
import com.ixnevio.mylibrary.base.view.activity.AbstractBaseFragment;

public class MainFragment extends AbstractBaseFragment<MainPresenter> {

    @BindView(R.id.main_image_cover)
    ImageView coverImage;
    @BindView(R.id.main_adview)
    AdView adView;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.main_fragment;
    }

    @Override
    protected void beforeOnCreateViewFinished() {
        // Runs from AbstractBaseFragment.onCreateView after ButterKnife.bind, so adView is already
        // set here; the request is a default one with no extra options.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @OnClick(R.id.main_button_play)
    void onPlayButtonPressed() {
        startActivity(new Intent(getActivity(), GameStartActivity.class));
    }

    @OnClick(R.id.main_button_toplist)
    void onToplistButtonPressed() {
        startActivity(new Intent(getActivity(), TopListActivity.class));
    }

    @OnClick(R.id.main_button_shop)
    void onShopButtonPressed() {
        startActivity(new Intent(getActivity(), ShopActivity.class));
    }

    /**
     * Returns a fresh, unattached fragment, not this one.
     */
    @Override
    public MainFragment getNewInstance() {
        return new MainFragment();
    }
}
