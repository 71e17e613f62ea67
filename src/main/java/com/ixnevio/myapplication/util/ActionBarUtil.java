/*
 * Applies a shared look to an activity's support action bar: a centered custom view from the
 * action_bar layout, no default title, the primary-dark color, and an optional up button. The
 * three-argument form also writes a label into that custom view.
 */
package com.ixnevio.myapplication.util;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixnevio.myapplication.R;

public class ActionBarUtil {
    private static ActionBarUtil instance;

    private ActionBarUtil()
    {
    }

    /**
     * Creates the single instance on the first call; the class has no other state.
     */
    public static ActionBarUtil getInstance()
    {
        if (instance == null)
        {
            instance = new ActionBarUtil();
        }
        return instance;
    }

    public void setActionBar(AppCompatActivity activity, boolean isNeedHomeButton)
    {
        ActionBar actionBar = activity.getSupportActionBar();

        View viewActionBar = activity.getLayoutInflater().inflate(R.layout.action_bar, null);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);

        // Without a support action bar, nothing is applied and the inflated view is discarded.
        if (actionBar != null)
        {
            actionBar.setCustomView(viewActionBar, params);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(isNeedHomeButton);
            actionBar.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.colorPrimaryDark)));
            actionBar.setHomeButtonEnabled(isNeedHomeButton);
        }

    }

    public void setActionBar(AppCompatActivity activity, String text, boolean isNeedHomeButton)
    {
        setActionBar(activity, isNeedHomeButton);

        // The label is looked up through the activity, so this relies on the custom view having
        // been attached above.
        TextView actionBarLabel = activity.findViewById(R.id.action_bar_text);
        actionBarLabel.setText(text);
    }
}
