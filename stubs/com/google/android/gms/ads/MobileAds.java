// Stand-in for the Google Mobile Ads service, which can't be had here: no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
        Log.i("MobileAds", "Ad stand-in: no ads are served for " + applicationId);
    }
}
