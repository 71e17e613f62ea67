// Stand-in for the Google Mobile Ads service, which can't be had here: a banner that stays empty.
// Like the service's banner it is a view group around its ad, so with no ad it takes no height.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * No ad ever loads, so the banner stays empty.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
