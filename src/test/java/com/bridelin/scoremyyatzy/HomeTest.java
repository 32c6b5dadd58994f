/*
 * Checks the home screen's three title texts. Its Continue text must stay hidden on fresh
 * preferences and show once "my_first_round" in MyPrefsFile is false.
 */
package com.bridelin.scoremyyatzy;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void startShowsTitlesAndContinueOnlyOnceAPlayerCountWasPicked() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        assertEquals("Dice", text(home, R.id.text_home_title_top));
        assertEquals("Score", text(home, R.id.text_home_title_middle));
        assertEquals("Sheet", text(home, R.id.text_home_title_bottom));
        assertEquals(View.GONE, home.findViewById(R.id.text_continue).getVisibility());

        // commit() writes synchronously, so the Home built next can read the flag when it is
        // created.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", 0).edit()
                .putBoolean("my_first_round", false).commit();
        // A second Home is built so the flag is in place before its create.
        home = Robolectric.buildActivity(Home.class).setup().get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.text_continue).getVisibility());
    }

    private static String text(Home home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }
}
