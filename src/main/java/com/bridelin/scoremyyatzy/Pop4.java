/*
 * Records which of six values the current player picked from a popup window. After the window is
 * resized to 90% of the screen width and made transparent, each of the six TextViews gets a
 * listener. A tap writes its value into the static field for MainActivity.player, saves it to the
 * default shared preferences as "dice_4_" plus the player number, closes the popup and toasts the
 * number. The view p1_4_i stands for i times 4, so the options are 0, 4, 8, 12, 16 and 20.
 */
package com.bridelin.scoremyyatzy;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

public class Pop4 extends Activity {

    /**
     * Static values for players 1 to 5, each starting at 1000. A field is replaced only by a tap
     * made while its player is current, and it keeps its value after the popup finishes.
     */
    public static int p14 = 1000;
    public static int p24 = 1000;
    public static int p34 = 1000;
    public static int p44 = 1000;
    public static int p54 = 1000;

    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop4window);
        // Shared by the six listeners below. Each one puts a single int and applies it.
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor edit = sp.edit();


        // getMetrics writes the default display's width and height in pixels into this object.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;

        // The int cast drops the fraction: a 1440 px display gives 1296 px, and a 1000 px display
        // gives 900 px. Height is sized to the content.
        getWindow().setLayout((int) (width * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        // A transparent background leaves the layout's views as the only visible part of the
        // window.
        getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));

        // The ids come from pop4window. A missing id yields null, and attaching a listener to it
        // would throw.
        TextView p1_4_1 = (TextView) findViewById(R.id.p1_4_1);
        TextView p1_4_2 = (TextView) findViewById(R.id.p1_4_2);
        TextView p1_4_3 = (TextView) findViewById(R.id.p1_4_3);
        TextView p1_4_4 = (TextView) findViewById(R.id.p1_4_4);
        TextView p1_4_5 = (TextView) findViewById(R.id.p1_4_5);
        TextView p1_4_0 = (TextView) findViewById(R.id.p1_4_0);


        // Records 0 for the current player.
        p1_4_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chain covers players 1 to 5 only. With any other number, no field is set,
                // but the preference write below still happens.
                if (MainActivity.player == 1) {
                    p14 = 0;
                } else if (MainActivity.player == 2) {
                    p24 = 0;
                } else if (MainActivity.player == 3) {
                    p34 = 0;
                } else if (MainActivity.player == 4) {
                    p44 = 0;
                } else if (MainActivity.player == 5) {
                    p54 = 0;
                }
                // The player number completes the key, so player 5 writes "dice_4_5". Each new tap
                // replaces the player's previous entry.
                edit.putInt("dice_4_" + MainActivity.player, 0);
                // apply updates the in-memory map immediately and saves to disk asynchronously,
                // leaving the click handler free to return.
                edit.apply();
                // The popup closes only after the field and the preference are both updated.
                onBackPressed();
                // The toast repeats the value that was just stored.
                Toast.makeText(Pop4.this, "0", Toast.LENGTH_SHORT).show();
            }
        });

        // Index 1 stores 1 × 4 = 4.
        p1_4_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.player == 1) {
                    p14 = 4;
                } else if (MainActivity.player == 2) {
                    p24 = 4;
                } else if (MainActivity.player == 3) {
                    p34 = 4;
                } else if (MainActivity.player == 4) {
                    p44 = 4;
                } else if (MainActivity.player == 5) {
                    p54 = 4;
                }
                edit.putInt("dice_4_"+MainActivity.player,4);
                edit.apply();
                onBackPressed();
                Toast.makeText(Pop4.this, "4", Toast.LENGTH_SHORT).show();
            }
        });

        // Index 2 stores 2 × 4 = 8.
        p1_4_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.player == 1) {
                    p14 = 8;
                } else if (MainActivity.player == 2) {
                    p24 = 8;
                } else if (MainActivity.player == 3) {
                    p34 = 8;
                } else if (MainActivity.player == 4) {
                    p44 = 8;
                } else if (MainActivity.player == 5) {
                    p54 = 8;
                }
                edit.putInt("dice_4_"+MainActivity.player, 8);
                edit.apply();
                onBackPressed();
                Toast.makeText(Pop4.this, "8", Toast.LENGTH_SHORT).show();
            }
        });

        // Index 3 stores 3 × 4 = 12. For player 1 this means p14 = 12 and key "dice_4_1".
        p1_4_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.player==1) {p14 = 12;}
                else if (MainActivity.player==2) {p24 = 12;}
                else if (MainActivity.player==3) {p34 = 12;}
                else if (MainActivity.player==4) {p44 = 12;}
                else if (MainActivity.player==5) {p54 = 12;}
                edit.putInt("dice_4_"+MainActivity.player,12);
                edit.apply();
                onBackPressed();
                Toast.makeText(Pop4.this, "12", Toast.LENGTH_SHORT).show();
            }
        });

        // Index 4 stores 4 × 4 = 16.
        p1_4_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.player==1) {p14 = 16;}
                else if (MainActivity.player==2) {p24 = 16;}
                else if (MainActivity.player==3) {p34 = 16;}
                else if (MainActivity.player==4) {p44 = 16;}
                else if (MainActivity.player==5) {p54 = 16;}
                edit.putInt("dice_4_"+MainActivity.player,16);
                edit.apply();
                onBackPressed();
                Toast.makeText(Pop4.this, "16", Toast.LENGTH_SHORT).show();
            }
        });

        // Index 5 stores the highest option, 5 × 4 = 20.
        p1_4_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.player==1) {p14 = 20;}
                else if (MainActivity.player==2) {p24 = 20;}
                else if (MainActivity.player==3) {p34 = 20;}
                else if (MainActivity.player==4) {p44 = 20;}
                else if (MainActivity.player==5) {p54 = 20;}
                edit.putInt("dice_4_"+MainActivity.player,20);
                edit.apply();
                onBackPressed();
                Toast.makeText(Pop4.this, "20", Toast.LENGTH_SHORT).show();
            }
        });

    }

}
