/*
 * Robolectric tests of the setup screen: a name that is too short is marked with an error on its
 * own field and nothing starts, while a valid form starts GameActivity with the chosen mode and
 * level and is filled in the same way the next time the screen opens.
 */
package com.ixnevio.myapplication.view.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.ixnevio.myapplication.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameStartActivityTest {

    private static void fill(GameStartActivity activity, String top, String bottom) {
        ((EditText) activity.findViewById(R.id.et_gamestart_playertopname)).setText(top);
        ((EditText) activity.findViewById(R.id.et_gamestart_playerbottomname)).setText(bottom);
    }

    @Test
    public void tooShortNameIsRefusedOnItsField() {
        GameStartActivity activity = Robolectric.buildActivity(GameStartActivity.class).setup().get();
        // The refusal of " ab ", four characters with its spaces, fits a length check on the
        // trimmed name.
        fill(activity, " ab ", "Bela");
        activity.findViewById(R.id.btn_gamestart_start).performClick();

        EditText top = activity.findViewById(R.id.et_gamestart_playertopname);
        assertEquals(activity.getString(R.string.start_screen_validation_min_name), top.getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void validSetupStartsTheGameAndIsRemembered() {
        GameStartActivity activity = Robolectric.buildActivity(GameStartActivity.class).setup().get();
        // A space inside "Bela Kovac" is accepted and kept as typed, as the reopened screen shows.
        fill(activity, "Anna", "Bela Kovac");
        ((RadioGroup) activity.findViewById(R.id.rg_gamemode)).check(R.id.rb_gamemode_3);
        ((RadioGroup) activity.findViewById(R.id.rg_interval)).check(R.id.rb_gameinterval_2);
        activity.findViewById(R.id.btn_gamestart_start).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
        // The extras carry the radio choices as numbers: rb_gamemode_3 gives mode 3 and
        // rb_gameinterval_2 gives level 2.
        assertEquals(3, started.getIntExtra("SELECTED_MODE", -1));
        assertEquals(2, started.getIntExtra("SELECTED_LEVEL", -1));
        assertTrue(activity.isFinishing());

        // A fresh instance reads the last choices back, so they outlive the first activity, which
        // has already finished.
        GameStartActivity next = Robolectric.buildActivity(GameStartActivity.class).setup().get();
        assertEquals("Anna", ((EditText) next.findViewById(R.id.et_gamestart_playertopname)).getText().toString());
        assertEquals("Bela Kovac", ((EditText) next.findViewById(R.id.et_gamestart_playerbottomname)).getText().toString());
        assertEquals(R.id.rb_gamemode_3, ((RadioGroup) next.findViewById(R.id.rg_gamemode)).getCheckedRadioButtonId());
        assertEquals(R.id.rb_gameinterval_2, ((RadioGroup) next.findViewById(R.id.rg_interval)).getCheckedRadioButtonId());
    }
}
