/*
 * Every step taps a view, runs the main looper's clock, then start() pops the oldest intent the
 * current screen queued, asserts its target class and builds that activity from it with the
 * intent's extras. newGame chains this through Home, Mode and Players. The view searches walk the
 * tree depth first and stop at the first match.
 */
package com.bridelin.scoremyyatzy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Test helper: walks the app the way a user does, from screen to screen. */
final class Flow {

    /**
     * Indexed by player count, so only 2 to 5 are valid; the two leading zeros only pad the array.
     */
    private static final int[] PLAYERS = {0, 0, R.id.layout_players_2, R.id.layout_players_3,
            R.id.layout_players_4, R.id.layout_players_5};

    private Flow() {
    }

    /** Home, New, the rule set's panel, the player count: returns the sheet that opens. */
    static <T extends Activity> T newGame(int ruleSetPanel, int players, Class<T> sheet) {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        clickText(home.getWindow().getDecorView(), "New");
        Mode mode = start(home, Mode.class);
        mode.findViewById(ruleSetPanel).performClick();
        // Runs 1.2 seconds of work posted by the tap before the next started screen is read.
        idle(1200);
        Players count = start(mode, Players.class);
        count.findViewById(PLAYERS[players]).performClick();
        idle(1200);
        return start(count, sheet);
    }

    /** Starts the activity that the given one asked for, checking that it is the expected one. */
    static <T extends Activity> T start(Activity from, Class<T> expected) {
        // Removes the intent from the queue, so each call sees the next one; if nothing was queued
        // this is null and the next line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so it is on screen when
        // returned.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Lets the main thread's clock run on, so delayed work such as the sheets' refresh runs. */
    static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Picks an upper cell's value: taps the cell, then the picker's option. */
    static void pick(Activity sheet, int cell, Class<? extends Activity> picker, int option) {
        sheet.findViewById(cell).performClick();
        Activity window = start(sheet, picker);
        window.findViewById(option).performClick();
        // Each picker is expected to close itself once an option is tapped.
        assertTrue(window.isFinishing());
    }

    /** Taps a button of the dialog shown last. */
    static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Runs what the button posted without moving the clock.
        idle(0);
    }

    /** Whether the view or one of its children shows the text. */
    static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            // isShown() is false if this view or any ancestor is not visible, so hidden texts do
            // not count.
            return view.isShown() && text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static boolean clickText(View view, String text) {
        // Unlike shows(), this does not check visibility.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            // performClick() is true only if a click listener ran, so a matching text without one
            // lets the search go on to later views.
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
