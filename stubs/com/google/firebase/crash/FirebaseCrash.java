// Stand-in for Firebase Crash Reporting, which can't be had here: a report is only logged.
package com.google.firebase.crash;

import android.util.Log;

public class FirebaseCrash {

    public static void report(Throwable throwable) {
        Log.e("FirebaseCrash", "Crash report", throwable);
    }
}
