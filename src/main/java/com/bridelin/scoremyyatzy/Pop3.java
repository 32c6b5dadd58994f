/*
 * Lets the user pick one of six values for the current player from a popup and keeps the choice in
 * two places. The window is sized to 90% of the display width with a transparent background before
 * any listener is attached. Each click sets the static field of the player given by
 * MainActivity.player, puts the same int into the default shared preferences under "dice_3_" plus
 * that number, and then closes the popup with a toast. The view p1_3_i maps to i times 3, giving
 * 0, 3, 6, 9, 12 or 15.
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

public class Pop3 extends Activity {

    /**
     * Per-player values for players 1 to 5. They start at 1000 and change only when a listener
     * runs while that player is current. As statics, they survive this activity closing.
     */
    public static int p13 = 1000;
    public static int p23 = 1000;
    public static int p33 = 1000;
    public static int p43 = 1000;
    public static int p53 = 1000;

    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop3window);
        // A single editor, captured by every listener. Each listener makes one putInt followed by
        // apply.
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor edit = sp.edit();


        // Holds the default display's pixel size once getMetrics has filled it.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;

        // For example, a 720 px wide display gives 720 × 0.9 = 648 px. The height wraps the
        // layout.
        getWindow().setLayout((int) (width * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        // Clears the window's own background so the popup edges come only from the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));

        // The lookup order does not matter, since each view gets its own listener below. Every id
        // must be present in pop3window, or the listener setup fails on null.
        TextView p1_3_1 = (TextView) findViewById(R.id.p1_3_1);
        TextView p1_3_2 = (TextView) findViewById(R.id.p1_3_2);
        TextView p1_3_3 = (TextView) findViewById(R.id.p1_3_3);
        TextView p1_3_4 = (TextView) findViewById(R.id.p1_3_4);
        TextView p1_3_5 = (TextView) findViewById(R.id.p1_3_5);
        TextView p1_3_0 = (TextView) findViewById(R.id.p1_3_0);

        // Records 0 for the current player.
        p1_3_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A player number outside 1 to 5 matches no branch. No field changes in that case,
                // yet the key "dice_3_" plus that number is still saved.
                if (MainActivity.player == 1) {
                    p13 = 0;
                } else if (MainActivity.player == 2) {
                    p23 = 0;
                } else if (MainActivity.player == 3) {
                    p33 = 0;
                } else if (MainActivity.player == 4) {
                    p43 = 0;
                } else if (MainActivity.player == 5) {
                    p53 = 0;
                }
                // For player 1 the key is "dice_3_1". Storing again for the same player overwrites
                // the old entry.
                edit.putInt("dice_3_" + MainActivity.player, 0);
                // apply does not block: memory is updated now and the file is written later.
                edit.apply();
                // Finishing happens after the value is stored, so the new value is already in
                // place when the popup closes.
                onBackPressed();
                // Shows the chosen number, matching what was stored.
                Toast.makeText(Pop3.this, "0", Toast.LENGTH_SHORT).show();
            }
        });

        // Index 1 stores 1 × 3 = 3.
        p1_3_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.player == 1) {
                    p13 = 3;
                } else if (MainActivity.player == 2) {
                    p23 = 3;
                } else if (MainActivity.player == 3) {
                    p33 = 3;
                } else if (MainActivity.player == 4) {
                    p43 = 3;
                } else if (MainActivity.player == 5) {
                    p53 = 3;
                }
                edit.putInt("dice_3_"+MainActivity.player,3);
                edit.apply();
                onBackPressed();
                Toast.makeText(Pop3.this, "3", Toast.LENGTH_SHORT).show();
            }
        });

        // Index 2 stores 2 × 3 = 6.
        p1_3_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.player == 1) {
                    p13 = 6;
                } else if (MainActivity.player == 2) {
                    p23 = 6;
                } else if (MainActivity.player == 3) {
                    p33 = 6;
                } else if (MainActivity.player == 4) {
                    p43 = 6;
                } else if (MainActivity.player == 5) {
                    p53 = 6;
                }
                edit.putInt("dice_3_"+MainActivity.player, 6);
                edit.apply();
                onBackPressed();
                Toast.makeText(Pop3.this, "6", Toast.LENGTH_SHORT).show();
            }
        });

        // Index 3 stores 3 × 3 = 9. For player 4 this means p43 = 9 and key "dice_3_4".
        p1_3_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.player==1) {p13 = 9;}
                else if (MainActivity.player==2) {p23 = 9;}
                else if (MainActivity.player==3) {p33 = 9;}
                else if (MainActivity.player==4) {p43 = 9;}
                else if (MainActivity.player==5) {p53 = 9;}
                edit.putInt("dice_3_"+MainActivity.player,9);
                edit.apply();
                onBackPressed();
                Toast.makeText(Pop3.this, "9", Toast.LENGTH_SHORT).show();
            }
        });

        // Index 4 stores 4 × 3 = 12.
        p1_3_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.player==1) {p13 = 12;}
                else if (MainActivity.player==2) {p23 = 12;}
                else if (MainActivity.player==3) {p33 = 12;}
                else if (MainActivity.player==4) {p43 = 12;}
                else if (MainActivity.player==5) {p53 = 12;}
                edit.putInt("dice_3_"+MainActivity.player,12);
                edit.apply();
                onBackPressed();
                Toast.makeText(Pop3.this, "12", Toast.LENGTH_SHORT).show();
            }
        });

        // Index 5 stores the top value, 5 × 3 = 15.
        p1_3_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.player==1) {p13 = 15;}
                else if (MainActivity.player==2) {p23 = 15;}
                else if (MainActivity.player==3) {p33 = 15;}
                else if (MainActivity.player==4) {p43 = 15;}
                else if (MainActivity.player==5) {p53 = 15;}
                edit.putInt("dice_3_"+MainActivity.player,15);
                edit.apply();
                onBackPressed();
                Toast.makeText(Pop3.this, "15", Toast.LENGTH_SHORT).show();
            }
        });

    }

}
