/*
 * Callback a player's view uses to report that the game has ended.
 */
package com.ixnevio.myapplication.uihelper;

import android.app.Activity;

public interface GameEndInterface {
    void isGameEnded(Activity activity);
}
