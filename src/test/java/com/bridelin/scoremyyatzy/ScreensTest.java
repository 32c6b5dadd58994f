/*
 * Tests the screens a Yatzy sheet opens through its menu and controls. Each test opens a sheet,
 * triggers the control and follows the queued intent with start(). It then checks the new screen,
 * the intents it sends, the toast or the stored setting.
 */
package com.bridelin.scoremyyatzy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.bridelin.scoremyyatzy.Flow.clickText;
import static com.bridelin.scoremyyatzy.Flow.start;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The screens the sheets open: intro pages, feedback, ad settings and rules. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * This is the same MyPrefsFile the settings screen writes, so its stored flag can be read back
     * here.
     */
    private final SharedPreferences settings =
            RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", 0);

    @Test
    public void introNextOpensTheSecondPageWhichClosesOverTheSheet() {
        MainActivity sheet = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The sheet was built with no intro flag, so its first queued intent is the intro.
        Intent intro = shadowOf(sheet).getNextStartedActivity();
        first_1 page1 = Robolectric.buildActivity(first_1.class, intro).setup().get();

        page1.findViewById(R.id.next).performClick();

        // first_1 both finishes itself and queues first_2.
        assertTrue(page1.isFinishing());
        first_2 page2 = Robolectric.buildActivity(first_2.class,
                shadowOf(page1).getNextStartedActivity()).setup().get();
        page2.findViewById(R.id.got_it).performClick();
        assertTrue(page2.isFinishing());
    }

    @Test
    public void feedbackFromTheMenuSendsTheTypedText() {
        MainActivity sheet = openSheet();

        shadowOf(sheet).clickMenuItem(R.id.action_feedback);

        assertEquals("Great, I'd love to hear it!", ShadowToast.getTextOfLatestToast());
        feedback screen = start(sheet, feedback.class);
        ((EditText) screen.findViewById(R.id.feedback_text)).setText("More dice, please");
        screen.findViewById(R.id.feedback_send).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("More dice, please", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void adSettingsFromTheMenuTurnAdsOffForTheDiceRoller() {
        MainActivity sheet = openSheet();

        shadowOf(sheet).clickMenuItem(R.id.action_settings);

        // Here settings names the screen class; in expressions the same word is the preferences
        // field.
        settings screen = start(sheet, settings.class);
        CheckBox ads = (CheckBox) screen.findViewById(R.id.check_ads);
        assertTrue(ads.isChecked());
        // The box starts checked because the key is unset; one click stores false.
        ads.performClick();
        assertFalse(settings.getBoolean("my_ads_on", true));
        ShadowLog.clear();
        Robolectric.buildActivity(DiceRoll.class).setup();
        // No AdView log from a fresh roller is taken as no ad loaded.
        assertTrue(ShadowLog.getLogsForTag("AdView").isEmpty());
    }

    @Test
    public void rulesControlShowsTheRulesOfBothSheets() {
        MainActivity sheet = openSheet();

        clickText(sheet.getWindow().getDecorView(), "Rules");

        rules screen = start(sheet, rules.class);
        String shown = text(screen.getWindow().getDecorView());
        // Values from both sheets' scoring: 63 for the upper bonus, Yatzy's 15 and 20 straights,
        // Yahtzee's 25, 30 and 40, and the 50, 150 and 250 steps.
        for (String rule : new String[] {"63", "15", "20", "25", "30", "40", "50, then 150 and 250"}) {
            assertTrue(rule, shown.contains(rule));
        }
    }

    private MainActivity openSheet() {
        // Marking the intro seen keeps first_1 out of the intent queue, so start() gets the screen
        // the control opened.
        settings.edit().putBoolean("my_first_time", false).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String text(View view) {
        // Joins the texts of all views, hidden ones included, with no separator, so a rule could
        // also match across two adjacent texts.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
