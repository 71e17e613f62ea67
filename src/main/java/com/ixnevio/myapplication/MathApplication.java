/*
 * Runs once at app start: initializes the mobile ads SDK with a fixed app ID, then enables offline
 * disk persistence for the Firebase Realtime Database.
 */
package com.ixnevio.myapplication;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.FirebaseDatabase;

public class MathApplication extends Application {

    private final String ADMOB_APP_ID = "ca-app-pub-0000000000000000~0000000000";


    @Override
    public void onCreate() {
        super.onCreate();

        MobileAds.initialize(this, ADMOB_APP_ID);
        // Persistence must be set before any other use of FirebaseDatabase, which is why it runs
        // here at startup.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);
    }
}
