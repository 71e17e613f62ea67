/*
 * Application subclass whose onCreate only defers to the platform's own.
 */
package com.ixnevio.mylibrary.base;

import android.app.Application;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
