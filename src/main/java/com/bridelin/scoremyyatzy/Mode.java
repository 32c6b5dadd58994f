/*
 * Lets the player choose between two rule sets and saves the choice under "game" in MyPrefsFile,
 * then opens Players after an exit animation. The static sheet helper maps that stored choice to
 * the score-sheet activity. Players and Home both call the helper, so "game" must be written here
 * before either reads it.
 */
package com.bridelin.scoremyyatzy;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * Rule-set picker. It stores "yahtzee" or "yatzy" under "game" in MyPrefsFile, where the "new" and
 * "continue" of "mode" do not overwrite it, animates the panels away and then opens Players.
 */
public class Mode extends AppCompatActivity {

        /**
         * The sheet of the rule set stored under "game": Mode_Yatzy for "yahtzee", MainActivity
         * for "yatzy" or when none was picked. Players and Home's Continue open it.
         */
        static Class<?> sheet(SharedPreferences settings) {
            // The default "yatzy" covers a missing key. The comparison is exact and
            // case-sensitive, so any string other than "yahtzee" also yields MainActivity.
            return settings.getString("game", "yatzy").equals("yahtzee") ? Mode_Yatzy.class : MainActivity.class;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setHomeButtonEnabled(true);

            setContentView(R.layout.activity_mode);

            String PREFS_NAME = "MyPrefsFile";
            final SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);


        final LinearLayout lYahtzee = (LinearLayout) findViewById(R.id.layout_yahtzee);
        final LinearLayout lYatzy = (LinearLayout) findViewById(R.id.layout_yatzy);



        // The slide distance is the screen width plus 200 px, so the panel ends past the left
        // edge: a 1080 px wide screen gives width 1280 and a move to x = -1280.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x+200;

        // The slide waits 400 ms and then runs for 1200 ms, ending at 1600 ms; fillAfter keeps the
        // panel at its end position instead of snapping back. The fade takes 600 ms and also holds
        // its final, invisible state. Both objects are shared by the two listeners.
        TranslateAnimation translateOff = new TranslateAnimation(0.0f,-width,0.0f,0.0f);
        translateOff.setDuration(1200);
        translateOff.setStartOffset(400);
        translateOff.setFillAfter(true);
        AlphaAnimation alphaOff = new AlphaAnimation(1.0f,0.0f);
        alphaOff.setDuration(600);
        alphaOff.setFillAfter(true);


        lYahtzee.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // One launch per pick: both panels ignore taps until Players has been started.
                lYahtzee.setEnabled(false);
                lYatzy.setEnabled(false);
                settings.edit().putString("game", "yahtzee").apply();

                // The tapped panel slides away while the other one fades.
                lYahtzee.startAnimation(translateOff);
                lYatzy.startAnimation(alphaOff);

                Handler handler = new Handler();
                // Players starts 1200 ms after the tap, which is after the 600 ms fade but before
                // the 1600 ms slide ends.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        Intent i = new Intent(getApplicationContext(), Players.class);
                        startActivity(i);
                        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                        // Re-enabled after launching, so both panels respond again if this screen
                        // is returned to.
                        lYahtzee.setEnabled(true);
                        lYatzy.setEnabled(true);
                    }
                }, 1200);



            }
        });

        // Mirror of the Yahtzee handler: it stores "yatzy", and here the Yatzy panel slides while
        // the Yahtzee panel fades.
        lYatzy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                lYahtzee.setEnabled(false);
                lYatzy.setEnabled(false);
                settings.edit().putString("game", "yatzy").apply();

                lYatzy.startAnimation(translateOff);
                lYahtzee.startAnimation(alphaOff);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        Intent i = new Intent(getApplicationContext(), Players.class);
                        startActivity(i);
                        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                        lYahtzee.setEnabled(true);
                        lYatzy.setEnabled(true);
                    }
                }, 1200);
            }
        });
    }
}
