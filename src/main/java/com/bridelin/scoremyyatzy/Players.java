/*
 * Player-count screen reached from Mode. Each of the four panels runs the same handler apart from
 * its count and which panel slides. The handler updates MyPrefsFile, animates the panels out, and
 * 1200 ms later wipes the default preferences and the static fields of Pop through Pop6 before
 * starting the sheet from Mode.sheet. MyPrefsFile and the default preferences are separate stores,
 * so the clear leaves the count, "mode" and "game" intact for the sheet to read.
 */
package com.bridelin.scoremyyatzy;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * Player-count picker for 2 to 5 players. Every choice starts a new game: flags and the count go
 * to MyPrefsFile. After the exit animation, the score preferences and static score fields are
 * reset before the sheet of the rule set picked in Mode opens: Mode_Yatzy for "yahtzee",
 * MainActivity otherwise.
 */
public class Players extends AppCompatActivity {

    /**
     * Looked up once in onCreate; each listener animates all four.
     */
    LinearLayout lPlayers2;
    LinearLayout lPlayers3;
    LinearLayout lPlayers4;
    LinearLayout lPlayers5;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);

        setContentView(R.layout.activity_players);

        // MyPrefsFile holds the flags, the count, "mode" and "game"; the score entries live in the
        // default preferences cleared later.
        final SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        lPlayers2 = (LinearLayout) findViewById(R.id.layout_players_2);
        lPlayers3 = (LinearLayout) findViewById(R.id.layout_players_3);
        lPlayers4 = (LinearLayout) findViewById(R.id.layout_players_4);
        lPlayers5 = (LinearLayout) findViewById(R.id.layout_players_5);

        // Same slide distance as in Mode, screen width plus 200 px: a 720 px screen gives a 920 px
        // move to the left.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x+200;

        // The slide starts after 400 ms and ends at 1600 ms, the fade lasts 600 ms, and fillAfter
        // holds both end states. One instance of each is reused by all four listeners.
        TranslateAnimation translateOff = new TranslateAnimation(0.0f,-width,0.0f,0.0f);
        translateOff.setDuration(1200);
        translateOff.setStartOffset(400);
        translateOff.setFillAfter(true);
        AlphaAnimation alphaOff = new AlphaAnimation(1.0f,0.0f);
        alphaOff.setDuration(600);
        alphaOff.setFillAfter(true);

        lPlayers2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Clearing "my_first_round" is what makes Home show Continue from now on; the
                // check skips the write when the flag is already false.
                if (settings.getBoolean("my_first_round", true) == true) {
                    Log.d("Comments", "First round");
                    settings.edit().putBoolean("my_first_round", false).apply();
                }

                // The count is stored as a string, "2" here. Setting "mode" to "new" marks a fresh
                // game for the sheet, as opposed to Home's "continue".
                settings.edit().putString("players", "2").apply();
                settings.edit().putString("mode", "new").apply();

                // The chosen panel slides off while the three others fade out.
                lPlayers2.startAnimation(translateOff);
                lPlayers3.startAnimation(alphaOff);
                lPlayers4.startAnimation(alphaOff);
                lPlayers5.startAnimation(alphaOff);

                // The Handler is created inside a click callback on the main thread, so the
                // delayed task runs there 1200 ms after the tap, before the 1600 ms slide has
                // finished.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // Wipes every key of the default preferences, including the
                        // "dice_1_<player>" entries Pop writes; MyPrefsFile is a different file
                        // and is untouched.
                        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Players.this);
                        SharedPreferences.Editor edit = sp.edit();
                        edit.clear();
                        edit.apply();

                        // Resets Pop's five fields to 1000, the value they are declared with, so
                        // they match their state when the class is first loaded.
                        Pop.p1 = 1000;
                        Pop.p2 = 1000;
                        Pop.p3 = 1000;
                        Pop.p4 = 1000;
                        Pop.p5 = 1000;

                        // Pop2 through Pop6 get the same reset, five fields each, which makes
                        // thirty fields in all counting Pop.
                        Pop2.p12 = 1000;
                        Pop2.p22 = 1000;
                        Pop2.p32 = 1000;
                        Pop2.p42 = 1000;
                        Pop2.p52 = 1000;

                        Pop3.p13 = 1000;
                        Pop3.p23 = 1000;
                        Pop3.p33 = 1000;
                        Pop3.p43 = 1000;
                        Pop3.p53 = 1000;

                        Pop4.p14 = 1000;
                        Pop4.p24 = 1000;
                        Pop4.p34 = 1000;
                        Pop4.p44 = 1000;
                        Pop4.p54 = 1000;

                        Pop5.p15 = 1000;
                        Pop5.p25 = 1000;
                        Pop5.p35 = 1000;
                        Pop5.p45 = 1000;
                        Pop5.p55 = 1000;

                        Pop6.p16 = 1000;
                        Pop6.p26 = 1000;
                        Pop6.p36 = 1000;
                        Pop6.p46 = 1000;
                        Pop6.p56 = 1000;

                        // Started only after the reset, so the sheet never sees the previous
                        // game's scores.
                        Intent i = new Intent(getApplicationContext(), Mode.sheet(settings));
                        startActivity(i);
                    }
                }, 1200);
            }
        });

        // Same sequence as the two-player handler with count "3"; here panel 3 slides and panels
        // 2, 4 and 5 fade.
        lPlayers3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Skipped once the flag is false, so later picks do no extra write.
                if (settings.getBoolean("my_first_round", true) == true) {
                    Log.d("Comments", "First round");
                    settings.edit().putBoolean("my_first_round", false).apply();
                }

                settings.edit().putString("players", "3").apply();
                settings.edit().putString("mode", "new").apply();

                lPlayers3.startAnimation(translateOff);
                lPlayers2.startAnimation(alphaOff);
                lPlayers4.startAnimation(alphaOff);
                lPlayers5.startAnimation(alphaOff);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // The editor is created inside the delayed task, so the wipe happens only
                        // when the task runs, after the animation delay.
                        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Players.this);
                        SharedPreferences.Editor edit = sp.edit();
                        edit.clear();
                        edit.apply();

                        Pop.p1 = 1000;
                        Pop.p2 = 1000;
                        Pop.p3 = 1000;
                        Pop.p4 = 1000;
                        Pop.p5 = 1000;

                        Pop2.p12 = 1000;
                        Pop2.p22 = 1000;
                        Pop2.p32 = 1000;
                        Pop2.p42 = 1000;
                        Pop2.p52 = 1000;

                        Pop3.p13 = 1000;
                        Pop3.p23 = 1000;
                        Pop3.p33 = 1000;
                        Pop3.p43 = 1000;
                        Pop3.p53 = 1000;

                        Pop4.p14 = 1000;
                        Pop4.p24 = 1000;
                        Pop4.p34 = 1000;
                        Pop4.p44 = 1000;
                        Pop4.p54 = 1000;

                        Pop5.p15 = 1000;
                        Pop5.p25 = 1000;
                        Pop5.p35 = 1000;
                        Pop5.p45 = 1000;
                        Pop5.p55 = 1000;

                        Pop6.p16 = 1000;
                        Pop6.p26 = 1000;
                        Pop6.p36 = 1000;
                        Pop6.p46 = 1000;
                        Pop6.p56 = 1000;

                        // Mode.sheet reads "game" from MyPrefsFile, which the clear above did not
                        // touch, so the rule set picked in Mode still decides the sheet.
                        Intent i = new Intent(getApplicationContext(), Mode.sheet(settings));
                        startActivity(i);
                    }
                }, 1200);
            }
        });

        // Four-player variant: count "4", panel 4 slides, and panels 2, 3 and 5 fade.
        lPlayers4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (settings.getBoolean("my_first_round", true) == true) {
                    Log.d("Comments", "First round");
                    settings.edit().putBoolean("my_first_round", false).apply();
                }

                settings.edit().putString("players", "4").apply();
                settings.edit().putString("mode", "new").apply();

                lPlayers4.startAnimation(translateOff);
                lPlayers2.startAnimation(alphaOff);
                lPlayers3.startAnimation(alphaOff);
                lPlayers5.startAnimation(alphaOff);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Players.this);
                        SharedPreferences.Editor edit = sp.edit();
                        edit.clear();
                        edit.apply();

                        Pop.p1 = 1000;
                        Pop.p2 = 1000;
                        Pop.p3 = 1000;
                        Pop.p4 = 1000;
                        Pop.p5 = 1000;

                        Pop2.p12 = 1000;
                        Pop2.p22 = 1000;
                        Pop2.p32 = 1000;
                        Pop2.p42 = 1000;
                        Pop2.p52 = 1000;

                        Pop3.p13 = 1000;
                        Pop3.p23 = 1000;
                        Pop3.p33 = 1000;
                        Pop3.p43 = 1000;
                        Pop3.p53 = 1000;

                        Pop4.p14 = 1000;
                        Pop4.p24 = 1000;
                        Pop4.p34 = 1000;
                        Pop4.p44 = 1000;
                        Pop4.p54 = 1000;

                        Pop5.p15 = 1000;
                        Pop5.p25 = 1000;
                        Pop5.p35 = 1000;
                        Pop5.p45 = 1000;
                        Pop5.p55 = 1000;

                        Pop6.p16 = 1000;
                        Pop6.p26 = 1000;
                        Pop6.p36 = 1000;
                        Pop6.p46 = 1000;
                        Pop6.p56 = 1000;

                        // Launches without a transition override, unlike Mode, which sets fade in
                        // and fade out.
                        Intent i = new Intent(getApplicationContext(), Mode.sheet(settings));
                        startActivity(i);
                    }
                }, 1200);}

        });

        // Five-player variant: count "5", panel 5 slides, and panels 2, 3 and 4 fade.
        lPlayers5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (settings.getBoolean("my_first_round", true) == true) {
                    Log.d("Comments", "First round");
                    settings.edit().putBoolean("my_first_round", false).apply();
                }

                // Written before the delayed launch. apply updates the in-memory preferences at
                // once, so the sheet reads "5" even if the disk write is still pending.
                settings.edit().putString("players", "5").apply();
                settings.edit().putString("mode", "new").apply();

                lPlayers5.startAnimation(translateOff);
                lPlayers2.startAnimation(alphaOff);
                lPlayers3.startAnimation(alphaOff);
                lPlayers4.startAnimation(alphaOff);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Players.this);
                        SharedPreferences.Editor edit = sp.edit();
                        // apply makes the empty state visible in memory immediately, so the sheet
                        // started below finds no old entries even before the disk write finishes.
                        edit.clear();
                        edit.apply();

                        Pop.p1 = 1000;
                        Pop.p2 = 1000;
                        Pop.p3 = 1000;
                        Pop.p4 = 1000;
                        Pop.p5 = 1000;

                        Pop2.p12 = 1000;
                        Pop2.p22 = 1000;
                        Pop2.p32 = 1000;
                        Pop2.p42 = 1000;
                        Pop2.p52 = 1000;

                        Pop3.p13 = 1000;
                        Pop3.p23 = 1000;
                        Pop3.p33 = 1000;
                        Pop3.p43 = 1000;
                        Pop3.p53 = 1000;

                        Pop4.p14 = 1000;
                        Pop4.p24 = 1000;
                        Pop4.p34 = 1000;
                        Pop4.p44 = 1000;
                        Pop4.p54 = 1000;

                        Pop5.p15 = 1000;
                        Pop5.p25 = 1000;
                        Pop5.p35 = 1000;
                        Pop5.p45 = 1000;
                        Pop5.p55 = 1000;

                        Pop6.p16 = 1000;
                        Pop6.p26 = 1000;
                        Pop6.p36 = 1000;
                        Pop6.p46 = 1000;
                        Pop6.p56 = 1000;

                        Intent i = new Intent(getApplicationContext(), Mode.sheet(settings));
                        startActivity(i);
                    }
                }, 1200);
            }
        });

    }
}
