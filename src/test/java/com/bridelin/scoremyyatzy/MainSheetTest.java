/*
 * Tests MainActivity opened directly, without Home. The first open ever queues first_1, and Back
 * asks for confirmation before going to Home.
 */
package com.bridelin.scoremyyatzy;

import static com.bridelin.scoremyyatzy.Flow.answer;
import static com.bridelin.scoremyyatzy.Flow.shows;
import static com.bridelin.scoremyyatzy.Flow.start;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** What only the Yatzy sheet (MainActivity) does. */
@RunWith(RobolectricTestRunner.class)
public class MainSheetTest {

    @Test
    public void firstOpenAfterInstallShowsTheIntroAndNeverAgain() {
        MainActivity sheet = Robolectric.buildActivity(MainActivity.class).setup().get();
        start(sheet, first_1.class);

        // Preferences persist within one test, so the second sheet finds the intro marked as seen.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void backAsksReallyExitAndOnlyYesOpensHome() {
        MainActivity sheet = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Discards the intro intent so the checks below see only what Back queues.
        shadowOf(sheet).getNextStartedActivity();

        sheet.onBackPressed();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Really Exit?"));
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(sheet).getNextStartedActivity());
        // No keeps the sheet open: nothing is started and the sheet is not finishing.
        assertFalse(sheet.isFinishing());

        sheet.onBackPressed();
        answer(DialogInterface.BUTTON_POSITIVE);
        start(sheet, Home.class);
    }
}
