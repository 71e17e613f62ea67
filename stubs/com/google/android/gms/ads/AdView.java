// Stand-in for the Google Mobile Ads service, which can't be had here: a banner that stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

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
