/*
 * Keeps a Yatzy score sheet for up to five players. On creation it restores every cell from the
 * default SharedPreferences, and it writes each change back as soon as it is made. A Handler
 * repaints the upper cells and every total about every 1.5 seconds. Upper cells are read from
 * static fields of Pop to Pop6, whose screens are opened by tapping a cell after the column number
 * is written to player; lower cells are typed in or cycled by taps. The value 1000 marks an empty
 * cell everywhere: it is stored, loaded, shown blank and dropped from sums by a remainder modulo
 * 1000.
 */
package com.bridelin.scoremyyatzy;

// Each cell tap writes the tapped column's number to MainActivity.player, the one value that Pop
// to Pop6 read, before opening a screen. Reset sets it to 0.
import static com.bridelin.scoremyyatzy.MainActivity.player;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.Collections;

/**
 * Holds the whole sheet as flat per-player fields: views, scores and tap indexes are repeated once
 * for each column p1 to p5. A new row or player therefore needs a field, a findViewById call, a
 * load, a listener and a term in the refresh sums, each added by hand in the same pattern. Columns
 * 1 and 2 are never hidden; columns 3 to 5 follow the stored player count. Anonymous listeners
 * inside onCreate write these fields directly, and the refresh Runnable reads them on the main
 * thread.
 */
public class Mode_Yatzy extends AppCompatActivity {

    /**
     * Created together with the activity on the main thread, so it posts to the main looper, and
     * every refresh pass may touch views directly. It only ever carries updateTimerThread, which
     * is posted in onCreate and onRestart, re-posted by the Runnable itself and removed in onStop.
     */
    private Handler customHandler = new Handler();
    /**
     * Looked up and loaded only when the my_ads_on flag is true. With ads off it stays null, so
     * any later use of it needs a null check first.
     */
    private AdView mAdView; // Ads

    /**
     * Inside an anonymous OnClickListener the word this names the listener, not the activity. The
     * reset dialog builder needs the activity as its Context, and this field supplies it.
     */
    final Context context = this;

    /**
     * Editable name boxes at the head of each column. Each box has a TextWatcher that stores its
     * text under p1_name to p5_name on every change, and reset reads them again so the names
     * survive the wipe of the store.
     */
    EditText p1_name_save, p2_name_save, p3_name_save, p4_name_save,
            p5_name_save;

    /**
     * Tapping it sets player to 1 and opens DiceRoll; it has no other role on this screen.
     */
    ImageView tDiceRoll;

    /**
     * Whole-column containers for each player, shown or hidden together with that column's cells
     * by the player-count checks in onCreate.
     */
    LinearLayout p1_layout_background, p2_layout_background, p3_layout_background, p4_layout_background,
            p5_layout_background;

    /**
     * Copies of the names as last read from or written to storage. They are loaded with an empty
     * default, so a first run shows blank name boxes.
     */
    String player1_name_save, player2_name_save, player3_name_save, player4_name_save,
            player5_name_save;
    
    //Yatzy
    TextView p1_1, p2_1, p3_1, p4_1, p5_1, 
            p1_2, p2_2, p3_2, p4_2, p5_2,
            p1_3, p2_3, p3_3, p4_3, p5_3, 
            p1_4, p2_4, p3_4, p4_4, p5_4, 
            p1_5, p2_5, p3_5, p4_5, p5_5,
            p1_6, p2_6, p3_6, p4_6, p5_6, 
            p1_small, p2_small, p3_small, p4_small, p5_small, 
            p1_large, p2_large, p3_large, p4_large, p5_large, 
            p1_full, p2_full, p3_full, p4_full, p5_full; 
    
    /**
     * Lower-section cells that the user types into. On every change, each field's TextWatcher
     * parses the text and stores the number, or 1000 when the text is empty or not a whole int.
     * Typing 1 and then 2 therefore stores 1 and then 12, and deleting both digits stores 1000.
     */
    EditText p1_1pair, p2_1pair, p3_1pair, p4_1pair, p5_1pair,
            p1_2pair, p2_2pair, p3_2pair, p4_2pair, p5_2pair,
            p1_3ofakind, p2_3ofakind, p3_3ofakind, p4_3ofakind, p5_3ofakind, 
            p1_4ofakind, p2_4ofakind, p3_4ofakind, p4_4ofakind, p5_4ofakind, 
            p1_chance, p2_chance, p3_chance, p4_chance, p5_chance; 

    /**
     * The yahtzee cells cycle on tap, like the small, large and full cells. The upper total,
     * bonus, lower total and master total cells have no listeners and are written only by the
     * refresh Runnable, so any text put into them elsewhere is replaced on the next pass.
     */
    TextView p1_yahtzee, p2_yahtzee, p3_yahtzee, p4_yahtzee, p5_yahtzee, 
            p1_upper_total, p2_upper_total, p3_upper_total, p4_upper_total, 
            p5_upper_total, p1_bonus, p2_bonus, p3_bonus, p4_bonus, p5_bonus,
            p1_lower_total, p2_lower_total, p3_lower_total, p4_lower_total,
            p5_lower_total, p1_master_total, p2_master_total, p3_master_total,
            p4_master_total, p5_master_total;

    // Yatzy Index
    int p1_small_index = 0, p2_small_index = 0, p3_small_index = 0, p4_small_index = 0, p5_small_index=0,
            p1_large_index = 0, p2_large_index = 0, p3_large_index = 0, p4_large_index = 0, p5_large_index = 0,
            p1_full_index = 0, p2_full_index = 0, p3_full_index = 0, p4_full_index = 0, p5_full_index = 0,
            p1_yahtzee_index = 0, p2_yahtzee_index = 0, p3_yahtzee_index = 0, p4_yahtzee_index = 0, p5_yahtzee_index = 0;
    
    // Yatzy Score
    int p1_1pair_score = 0, p2_1pair_score = 0, p3_1pair_score = 0, p4_1pair_score = 0, p5_1pair_score = 0,
            p1_2pair_score = 0, p2_2pair_score = 0, p3_2pair_score = 0, p4_2pair_score = 0, p5_2pair_score = 0,
            p1_3ofakind_score = 0, p2_3ofakind_score = 0, p3_3ofakind_score = 0, p4_3ofakind_score = 0, p5_3ofakind_score = 0,
            p1_4ofakind_score = 0, p2_4ofakind_score = 0, p3_4ofakind_score = 0, p4_4ofakind_score = 0, p5_4ofakind_score = 0,
            p1_chance_score = 0, p2_chance_score = 0, p3_chance_score = 0, p4_chance_score = 0, p5_chance_score = 0,
            p1_yahtzee_score, p2_yahtzee_score, p3_yahtzee_score, p4_yahtzee_score, p5_yahtzee_score,
            p1_full_score, p2_full_score, p3_full_score, p4_full_score, p5_full_score,
            p1_small_score, p2_small_score, p3_small_score, p4_small_score, p5_small_score,
            p1_large_score, p2_large_score, p3_large_score, p4_large_score, p5_large_score,
            p1_bonus_score = 0, p2_bonus_score = 0, p3_bonus_score = 0, p4_bonus_score = 0, p5_bonus_score = 0;

    /**
     * Builds the sheet in a fixed order: content view, preferences, ads, the first refresh post,
     * view lookups, column visibility, loading stored values, and finally listeners. Stored values
     * go into the views before any TextWatcher is attached, so loading does not echo them back
     * into storage. Moving the listener setup above the loads would make every restored field
     * rewrite its own key with a reparsed value. The first refresh is posted early but runs only
     * after onCreate returns, by which time all views have been found.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Show the Up button in the action bar.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Action Bar Back Button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);


        // Must come before any findViewById. Every lookup below returns null without it, and the
        // refresh Runnable posted a little further down depends on those lookups being done by the
        // time it first runs.
        setContentView(R.layout.activity_mode_yatzy);

        //Save the scores
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // One editor serves every score listener and the reset dialog for the whole life of the
        // screen. Each listener puts one key and calls apply, which updates the in-memory values
        // at once and writes to disk in the background. The anonymous classes can use it because
        // the local is never reassigned.
        SharedPreferences.Editor edit = sp.edit();

        //Save Names
        SharedPreferences spnames = PreferenceManager.getDefaultSharedPreferences(this);
        // Opens the same default preferences file as sp, so names and scores share one store. This
        // is why reset has to put the names back after clearing the store through the other
        // editor.
        SharedPreferences.Editor editnames = spnames.edit();

        //Settings
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        //Ads
        boolean setting_ads = settings.getBoolean("my_ads_on", true);
        // Ads load only when the stored flag is true. A missing flag counts as true, so a fresh
        // install shows ads until the setting is turned off elsewhere.
        if(setting_ads){
            Log.d("Comments","Ads enabled");
            mAdView = (AdView)findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();

            mAdView.loadAd(adRequest);
        }
        // Only logs. This code does not hide or otherwise touch the AdView when ads are off.
        if(!setting_ads){
            Log.d("Comments","Ads disabled");
        }

        // Keep the keyboard hidden when the board opens
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Refresh Board Handler
        customHandler.postDelayed(updateTimerThread, 0);

        //Sets
        p1_name_save = (EditText)findViewById(R.id.p1_name);
        p2_name_save = (EditText)findViewById(R.id.p2_name);
        p3_name_save = (EditText)findViewById(R.id.p3_name);
        p4_name_save = (EditText)findViewById(R.id.p4_name);
        p5_name_save = (EditText)findViewById(R.id.p5_name);
        
        tDiceRoll = (ImageView)findViewById(R.id.imageDiceRoll); 
        
        // Grid cells are named p<column>_<row>: p1_1 to p5_1 form row 1 across the five players,
        // and so on down to row 6. Each row is fed by one of Pop to Pop6, and tapping a cell opens
        // that row's screen with player set to the cell's column.
        p1_1 = (TextView)findViewById(R.id.p1_1); 
        p2_1 = (TextView)findViewById(R.id.p2_1); 
        p3_1 = (TextView)findViewById(R.id.p3_1); 
        p4_1 = (TextView)findViewById(R.id.p4_1);
        p5_1 = (TextView)findViewById(R.id.p5_1); 
        
        p1_2 = (TextView)findViewById(R.id.p1_2); 
        p2_2 = (TextView)findViewById(R.id.p2_2); 
        p3_2 = (TextView)findViewById(R.id.p3_2); 
        p4_2 = (TextView)findViewById(R.id.p4_2);
        p5_2 = (TextView)findViewById(R.id.p5_2);

        p1_3 = (TextView)findViewById(R.id.p1_3);
        p2_3 = (TextView)findViewById(R.id.p2_3);
        p3_3 = (TextView)findViewById(R.id.p3_3);
        p4_3 = (TextView)findViewById(R.id.p4_3);
        p5_3 = (TextView)findViewById(R.id.p5_3);

        p1_4 = (TextView)findViewById(R.id.p1_4);
        p2_4 = (TextView)findViewById(R.id.p2_4);
        p3_4 = (TextView)findViewById(R.id.p3_4);
        p4_4 = (TextView)findViewById(R.id.p4_4);
        p5_4 = (TextView)findViewById(R.id.p5_4);

        p1_5 = (TextView)findViewById(R.id.p1_5);
        p2_5 = (TextView)findViewById(R.id.p2_5);
        p3_5 = (TextView)findViewById(R.id.p3_5);
        p4_5 = (TextView)findViewById(R.id.p4_5);
        p5_5 = (TextView)findViewById(R.id.p5_5);

        p1_6 = (TextView)findViewById(R.id.p1_6);
        p2_6 = (TextView)findViewById(R.id.p2_6);
        p3_6 = (TextView)findViewById(R.id.p3_6);
        p4_6 = (TextView)findViewById(R.id.p4_6);
        p5_6 = (TextView)findViewById(R.id.p5_6);
        
        p1_small = (TextView)findViewById(R.id.p1_small);
        p2_small = (TextView)findViewById(R.id.p2_small);
        p3_small = (TextView)findViewById(R.id.p3_small);
        p4_small = (TextView)findViewById(R.id.p4_small);
        p5_small = (TextView)findViewById(R.id.p5_small);
        
        p1_large = (TextView)findViewById(R.id.p1_large);
        p2_large = (TextView)findViewById(R.id.p2_large);
        p3_large = (TextView)findViewById(R.id.p3_large);
        p4_large = (TextView)findViewById(R.id.p4_large);
        p5_large = (TextView)findViewById(R.id.p5_large);
        
        p1_full = (TextView)findViewById(R.id.p1_full);
        p2_full = (TextView)findViewById(R.id.p2_full);
        p3_full = (TextView)findViewById(R.id.p3_full);
        p4_full = (TextView)findViewById(R.id.p4_full);
        p5_full = (TextView)findViewById(R.id.p5_full);
        
        p1_yahtzee = (TextView)findViewById(R.id.p1_yahtzee);
        p2_yahtzee = (TextView)findViewById(R.id.p2_yahtzee);
        p3_yahtzee = (TextView)findViewById(R.id.p3_yahtzee);
        p4_yahtzee = (TextView)findViewById(R.id.p4_yahtzee);
        p5_yahtzee = (TextView)findViewById(R.id.p5_yahtzee);
        
        // The layout ids say onepair and twopair while the fields say 1pair and 2pair, so a text
        // search for one spelling will not find the other.
        p1_1pair = (EditText)findViewById(R.id.p1_onepair);
        p2_1pair = (EditText)findViewById(R.id.p2_onepair);
        p3_1pair = (EditText)findViewById(R.id.p3_onepair);
        p4_1pair = (EditText)findViewById(R.id.p4_onepair);
        p5_1pair = (EditText)findViewById(R.id.p5_onepair);

        p1_2pair = (EditText)findViewById(R.id.p1_twopair);
        p2_2pair = (EditText)findViewById(R.id.p2_twopair);
        p3_2pair = (EditText)findViewById(R.id.p3_twopair);
        p4_2pair = (EditText)findViewById(R.id.p4_twopair);
        p5_2pair = (EditText)findViewById(R.id.p5_twopair);

        p1_3ofakind = (EditText)findViewById(R.id.p1_3ofakind);
        p2_3ofakind = (EditText)findViewById(R.id.p2_3ofakind);
        p3_3ofakind = (EditText)findViewById(R.id.p3_3ofakind);
        p4_3ofakind = (EditText)findViewById(R.id.p4_3ofakind);
        p5_3ofakind = (EditText)findViewById(R.id.p5_3ofakind);

        p1_4ofakind = (EditText)findViewById(R.id.p1_4ofakind);
        p2_4ofakind = (EditText)findViewById(R.id.p2_4ofakind);
        p3_4ofakind = (EditText)findViewById(R.id.p3_4ofakind);
        p4_4ofakind = (EditText)findViewById(R.id.p4_4ofakind);
        p5_4ofakind = (EditText)findViewById(R.id.p5_4ofakind);
        
        p1_chance = (EditText)findViewById(R.id.p1_chance);
        p2_chance = (EditText)findViewById(R.id.p2_chance);
        p3_chance = (EditText)findViewById(R.id.p3_chance);
        p4_chance = (EditText)findViewById(R.id.p4_chance);
        p5_chance = (EditText)findViewById(R.id.p5_chance);
        
        p1_upper_total = (TextView)findViewById(R.id.p1_upper_total); 
        p2_upper_total = (TextView)findViewById(R.id.p2_upper_total); 
        p3_upper_total = (TextView)findViewById(R.id.p3_upper_total); 
        p4_upper_total = (TextView)findViewById(R.id.p4_upper_total); 
        p5_upper_total = (TextView)findViewById(R.id.p5_upper_total); 
        
        p1_bonus = (TextView)findViewById(R.id.p1_bonus);
        p2_bonus = (TextView)findViewById(R.id.p2_bonus);
        p3_bonus = (TextView)findViewById(R.id.p3_bonus);
        p4_bonus = (TextView)findViewById(R.id.p4_bonus);
        p5_bonus = (TextView)findViewById(R.id.p5_bonus);
        
        p1_lower_total = (TextView)findViewById(R.id.p1_lower_total);
        p2_lower_total = (TextView)findViewById(R.id.p2_lower_total);
        p3_lower_total = (TextView)findViewById(R.id.p3_lower_total);
        p4_lower_total = (TextView)findViewById(R.id.p4_lower_total);
        p5_lower_total = (TextView)findViewById(R.id.p5_lower_total);
        
        p1_master_total = (TextView)findViewById(R.id.p1_master_total);
        p2_master_total = (TextView)findViewById(R.id.p2_master_total);
        p3_master_total = (TextView)findViewById(R.id.p3_master_total);
        p4_master_total = (TextView)findViewById(R.id.p4_master_total);
        p5_master_total = (TextView)findViewById(R.id.p5_master_total);

        p1_layout_background = (LinearLayout)findViewById(R.id.layoutBackgroundP1);
        p2_layout_background = (LinearLayout)findViewById(R.id.layoutBackgroundP2);
        p3_layout_background = (LinearLayout)findViewById(R.id.layoutBackgroundP3);
        p4_layout_background = (LinearLayout)findViewById(R.id.layoutBackgroundP4);
        p5_layout_background = (LinearLayout)findViewById(R.id.layoutBackgroundP5);

        //Change Visible Stuff Based on Setting
        if(settings.getString("players", "5").contains("5")) {
            // The four player-count checks are separate ifs, not an else chain, and they run in
            // the order 5, 4, 3, 2. Each block sets every column it touches, so for a one-digit
            // value such as 3 only the matching block runs. The count comes from MyPrefsFile, not
            // from the score store, and means five players when it is unset.
            p5_name_save.setVisibility(View.VISIBLE);
            p5_1.setVisibility(View.VISIBLE);
            p5_2.setVisibility(View.VISIBLE);
            p5_3.setVisibility(View.VISIBLE);
            p5_4.setVisibility(View.VISIBLE);
            p5_5.setVisibility(View.VISIBLE);
            p5_6.setVisibility(View.VISIBLE);
            p5_small.setVisibility(View.VISIBLE);
            p5_large.setVisibility(View.VISIBLE);
            p5_1pair.setVisibility(View.VISIBLE);
            p5_2pair.setVisibility(View.VISIBLE);
            p5_3ofakind.setVisibility(View.VISIBLE);
            p5_4ofakind.setVisibility(View.VISIBLE);
            p5_bonus.setVisibility(View.VISIBLE);
            p5_chance.setVisibility(View.VISIBLE);
            p5_yahtzee.setVisibility(View.VISIBLE);
            p5_full.setVisibility(View.VISIBLE);
            p5_lower_total.setVisibility(View.VISIBLE);
            p5_upper_total.setVisibility(View.VISIBLE);
            p5_master_total.setVisibility(View.VISIBLE);
            p5_layout_background.setVisibility(View.VISIBLE);
            p4_name_save.setVisibility(View.VISIBLE);
            p4_1.setVisibility(View.VISIBLE);
            p4_2.setVisibility(View.VISIBLE);
            p4_3.setVisibility(View.VISIBLE);
            p4_4.setVisibility(View.VISIBLE);
            p4_5.setVisibility(View.VISIBLE);
            p4_6.setVisibility(View.VISIBLE);
            p4_small.setVisibility(View.VISIBLE);
            p4_large.setVisibility(View.VISIBLE);
            p4_1pair.setVisibility(View.VISIBLE);
            p4_2pair.setVisibility(View.VISIBLE);
            p4_3ofakind.setVisibility(View.VISIBLE);
            p4_4ofakind.setVisibility(View.VISIBLE);
            p4_bonus.setVisibility(View.VISIBLE);
            p4_chance.setVisibility(View.VISIBLE);
            p4_yahtzee.setVisibility(View.VISIBLE);
            p4_full.setVisibility(View.VISIBLE);
            p4_lower_total.setVisibility(View.VISIBLE);
            p4_upper_total.setVisibility(View.VISIBLE);
            p4_master_total.setVisibility(View.VISIBLE);
            p4_layout_background.setVisibility(View.VISIBLE);
            p3_name_save.setVisibility(View.VISIBLE);
            p3_1.setVisibility(View.VISIBLE);
            p3_2.setVisibility(View.VISIBLE);
            p3_3.setVisibility(View.VISIBLE);
            p3_4.setVisibility(View.VISIBLE);
            p3_5.setVisibility(View.VISIBLE);
            p3_6.setVisibility(View.VISIBLE);
            p3_small.setVisibility(View.VISIBLE);
            p3_large.setVisibility(View.VISIBLE);
            p3_1pair.setVisibility(View.VISIBLE);
            p3_2pair.setVisibility(View.VISIBLE);
            p3_3ofakind.setVisibility(View.VISIBLE);
            p3_4ofakind.setVisibility(View.VISIBLE);
            p3_bonus.setVisibility(View.VISIBLE);
            p3_chance.setVisibility(View.VISIBLE);
            p3_yahtzee.setVisibility(View.VISIBLE);
            p3_full.setVisibility(View.VISIBLE);
            p3_lower_total.setVisibility(View.VISIBLE);
            p3_upper_total.setVisibility(View.VISIBLE);
            p3_master_total.setVisibility(View.VISIBLE);
            p3_layout_background.setVisibility(View.VISIBLE);
        }
        // Four players: hides every cell of column 5 and explicitly sets columns 3 and 4 visible,
        // instead of relying on the state the layout gives them.
        if(settings.getString("players", "5").contains("4")) {
            p5_name_save.setVisibility(View.GONE);
            p5_1.setVisibility(View.GONE);
            p5_2.setVisibility(View.GONE);
            p5_3.setVisibility(View.GONE);
            p5_4.setVisibility(View.GONE);
            p5_5.setVisibility(View.GONE);
            p5_6.setVisibility(View.GONE);
            p5_small.setVisibility(View.GONE);
            p5_large.setVisibility(View.GONE);
            p5_1pair.setVisibility(View.GONE);
            p5_2pair.setVisibility(View.GONE);
            p5_3ofakind.setVisibility(View.GONE);
            p5_4ofakind.setVisibility(View.GONE);
            p5_bonus.setVisibility(View.GONE);
            p5_chance.setVisibility(View.GONE);
            p5_yahtzee.setVisibility(View.GONE);
            p5_full.setVisibility(View.GONE);
            p5_lower_total.setVisibility(View.GONE);
            p5_upper_total.setVisibility(View.GONE);
            p5_master_total.setVisibility(View.GONE);
            p5_layout_background.setVisibility(View.GONE);
            p4_name_save.setVisibility(View.VISIBLE);
            p4_1.setVisibility(View.VISIBLE);
            p4_2.setVisibility(View.VISIBLE);
            p4_3.setVisibility(View.VISIBLE);
            p4_4.setVisibility(View.VISIBLE);
            p4_5.setVisibility(View.VISIBLE);
            p4_6.setVisibility(View.VISIBLE);
            p4_small.setVisibility(View.VISIBLE);
            p4_large.setVisibility(View.VISIBLE);
            p4_1pair.setVisibility(View.VISIBLE);
            p4_2pair.setVisibility(View.VISIBLE);
            p4_3ofakind.setVisibility(View.VISIBLE);
            p4_4ofakind.setVisibility(View.VISIBLE);
            p4_bonus.setVisibility(View.VISIBLE);
            p4_chance.setVisibility(View.VISIBLE);
            p4_yahtzee.setVisibility(View.VISIBLE);
            p4_full.setVisibility(View.VISIBLE);
            p4_lower_total.setVisibility(View.VISIBLE);
            p4_upper_total.setVisibility(View.VISIBLE);
            p4_master_total.setVisibility(View.VISIBLE);
            p4_layout_background.setVisibility(View.VISIBLE);
            p3_name_save.setVisibility(View.VISIBLE);
            p3_1.setVisibility(View.VISIBLE);
            p3_2.setVisibility(View.VISIBLE);
            p3_3.setVisibility(View.VISIBLE);
            p3_4.setVisibility(View.VISIBLE);
            p3_5.setVisibility(View.VISIBLE);
            p3_6.setVisibility(View.VISIBLE);
            p3_small.setVisibility(View.VISIBLE);
            p3_large.setVisibility(View.VISIBLE);
            p3_1pair.setVisibility(View.VISIBLE);
            p3_2pair.setVisibility(View.VISIBLE);
            p3_3ofakind.setVisibility(View.VISIBLE);
            p3_4ofakind.setVisibility(View.VISIBLE);
            p3_bonus.setVisibility(View.VISIBLE);
            p3_chance.setVisibility(View.VISIBLE);
            p3_yahtzee.setVisibility(View.VISIBLE);
            p3_full.setVisibility(View.VISIBLE);
            p3_lower_total.setVisibility(View.VISIBLE);
            p3_upper_total.setVisibility(View.VISIBLE);
            p3_master_total.setVisibility(View.VISIBLE);
            p3_layout_background.setVisibility(View.VISIBLE);
        }
        // Three players: hides columns 4 and 5 and shows column 3. A stored value of 3 skips the 5
        // and 4 blocks, runs this one and skips the 2 block, which leaves columns 1 to 3 on
        // screen.
        if(settings.getString("players", "5").contains("3")) {
            p5_name_save.setVisibility(View.GONE);
            p5_1.setVisibility(View.GONE);
            p5_2.setVisibility(View.GONE);
            p5_3.setVisibility(View.GONE);
            p5_4.setVisibility(View.GONE);
            p5_5.setVisibility(View.GONE);
            p5_6.setVisibility(View.GONE);
            p5_small.setVisibility(View.GONE);
            p5_large.setVisibility(View.GONE);
            p5_1pair.setVisibility(View.GONE);
            p5_2pair.setVisibility(View.GONE);
            p5_3ofakind.setVisibility(View.GONE);
            p5_4ofakind.setVisibility(View.GONE);
            p5_bonus.setVisibility(View.GONE);
            p5_chance.setVisibility(View.GONE);
            p5_yahtzee.setVisibility(View.GONE);
            p5_full.setVisibility(View.GONE);
            p5_lower_total.setVisibility(View.GONE);
            p5_upper_total.setVisibility(View.GONE);
            p5_master_total.setVisibility(View.GONE);
            p5_layout_background.setVisibility(View.GONE);
            p4_name_save.setVisibility(View.GONE);
            p4_1.setVisibility(View.GONE);
            p4_2.setVisibility(View.GONE);
            p4_3.setVisibility(View.GONE);
            p4_4.setVisibility(View.GONE);
            p4_5.setVisibility(View.GONE);
            p4_6.setVisibility(View.GONE);
            p4_small.setVisibility(View.GONE);
            p4_large.setVisibility(View.GONE);
            p4_1pair.setVisibility(View.GONE);
            p4_2pair.setVisibility(View.GONE);
            p4_3ofakind.setVisibility(View.GONE);
            p4_4ofakind.setVisibility(View.GONE);
            p4_bonus.setVisibility(View.GONE);
            p4_chance.setVisibility(View.GONE);
            p4_yahtzee.setVisibility(View.GONE);
            p4_full.setVisibility(View.GONE);
            p4_lower_total.setVisibility(View.GONE);
            p4_upper_total.setVisibility(View.GONE);
            p4_master_total.setVisibility(View.GONE);
            p4_layout_background.setVisibility(View.GONE);
            p3_name_save.setVisibility(View.VISIBLE);
            p3_1.setVisibility(View.VISIBLE);
            p3_2.setVisibility(View.VISIBLE);
            p3_3.setVisibility(View.VISIBLE);
            p3_4.setVisibility(View.VISIBLE);
            p3_5.setVisibility(View.VISIBLE);
            p3_6.setVisibility(View.VISIBLE);
            p3_small.setVisibility(View.VISIBLE);
            p3_large.setVisibility(View.VISIBLE);
            p3_1pair.setVisibility(View.VISIBLE);
            p3_2pair.setVisibility(View.VISIBLE);
            p3_3ofakind.setVisibility(View.VISIBLE);
            p3_4ofakind.setVisibility(View.VISIBLE);
            p3_bonus.setVisibility(View.VISIBLE);
            p3_chance.setVisibility(View.VISIBLE);
            p3_yahtzee.setVisibility(View.VISIBLE);
            p3_full.setVisibility(View.VISIBLE);
            p3_lower_total.setVisibility(View.VISIBLE);
            p3_upper_total.setVisibility(View.VISIBLE);
            p3_master_total.setVisibility(View.VISIBLE);
            p3_layout_background.setVisibility(View.VISIBLE);
        }
        // Two players: hides columns 3 to 5. Only visibility changes, so hidden columns keep their
        // stored scores and the refresh still sums them and includes them when choosing the
        // leader.
        if(settings.getString("players", "5").contains("2")) {
            p5_name_save.setVisibility(View.GONE);
            p5_1.setVisibility(View.GONE);
            p5_2.setVisibility(View.GONE);
            p5_3.setVisibility(View.GONE);
            p5_4.setVisibility(View.GONE);
            p5_5.setVisibility(View.GONE);
            p5_6.setVisibility(View.GONE);
            p5_small.setVisibility(View.GONE);
            p5_large.setVisibility(View.GONE);
            p5_1pair.setVisibility(View.GONE);
            p5_2pair.setVisibility(View.GONE);
            p5_3ofakind.setVisibility(View.GONE);
            p5_4ofakind.setVisibility(View.GONE);
            p5_bonus.setVisibility(View.GONE);
            p5_chance.setVisibility(View.GONE);
            p5_yahtzee.setVisibility(View.GONE);
            p5_full.setVisibility(View.GONE);
            p5_lower_total.setVisibility(View.GONE);
            p5_upper_total.setVisibility(View.GONE);
            p5_master_total.setVisibility(View.GONE);
            p5_layout_background.setVisibility(View.GONE);
            p4_name_save.setVisibility(View.GONE);
            p4_1.setVisibility(View.GONE);
            p4_2.setVisibility(View.GONE);
            p4_3.setVisibility(View.GONE);
            p4_4.setVisibility(View.GONE);
            p4_5.setVisibility(View.GONE);
            p4_6.setVisibility(View.GONE);
            p4_small.setVisibility(View.GONE);
            p4_large.setVisibility(View.GONE);
            p4_1pair.setVisibility(View.GONE);
            p4_2pair.setVisibility(View.GONE);
            p4_3ofakind.setVisibility(View.GONE);
            p4_4ofakind.setVisibility(View.GONE);
            p4_bonus.setVisibility(View.GONE);
            p4_chance.setVisibility(View.GONE);
            p4_yahtzee.setVisibility(View.GONE);
            p4_full.setVisibility(View.GONE);
            p4_lower_total.setVisibility(View.GONE);
            p4_upper_total.setVisibility(View.GONE);
            p4_master_total.setVisibility(View.GONE);
            p4_layout_background.setVisibility(View.GONE);
            p3_name_save.setVisibility(View.GONE);
            p3_1.setVisibility(View.GONE);
            p3_2.setVisibility(View.GONE);
            p3_3.setVisibility(View.GONE);
            p3_4.setVisibility(View.GONE);
            p3_5.setVisibility(View.GONE);
            p3_6.setVisibility(View.GONE);
            p3_small.setVisibility(View.GONE);
            p3_large.setVisibility(View.GONE);
            p3_1pair.setVisibility(View.GONE);
            p3_2pair.setVisibility(View.GONE);
            p3_3ofakind.setVisibility(View.GONE);
            p3_4ofakind.setVisibility(View.GONE);
            p3_bonus.setVisibility(View.GONE);
            p3_chance.setVisibility(View.GONE);
            p3_yahtzee.setVisibility(View.GONE);
            p3_full.setVisibility(View.GONE);
            p3_lower_total.setVisibility(View.GONE);
            p3_upper_total.setVisibility(View.GONE);
            p3_master_total.setVisibility(View.GONE);
            p3_layout_background.setVisibility(View.GONE);
        }

        // Load Player Names
        player1_name_save = spnames.getString("p1_name", "");
        // Names come from the same default store as the scores, under p1_name to p5_name. The
        // empty default means an unnamed player shows a blank box, not a placeholder.
        player2_name_save = spnames.getString("p2_name", "");
        player3_name_save = spnames.getString("p3_name", "");
        player4_name_save = spnames.getString("p4_name", "");
        player5_name_save = spnames.getString("p5_name", "");

        // Retrieve Saved Stuff
        Pop.p1 = sp.getInt("dice_1_1", 1000);
        // Upper cells are stored under dice_<row>_<column>. For example, Pop3.p43 is shown in p4_3
        // and loads from dice_3_4, while Pop.p4 is shown in p4_1 and loads from dice_1_4. Any
        // missing key loads as 1000, the empty marker, so a first run or a store that has just
        // been cleared gives blank cells.
        Pop2.p12 = sp.getInt("dice_2_1", 1000);
        Pop3.p13 = sp.getInt("dice_3_1", 1000);
        Pop4.p14 = sp.getInt("dice_4_1", 1000);
        Pop5.p15 = sp.getInt("dice_5_1", 1000);
        Pop6.p16 = sp.getInt("dice_6_1", 1000);

        // Row 2 loads into Pop2, with the column first in the field name: Pop2.p32 is column 3 and
        // comes from dice_2_3.
        Pop.p2 = sp.getInt("dice_1_2", 1000);
        Pop2.p22 = sp.getInt("dice_2_2", 1000);
        Pop3.p23 = sp.getInt("dice_3_2", 1000);
        Pop4.p24 = sp.getInt("dice_4_2", 1000);
        Pop5.p25 = sp.getInt("dice_5_2", 1000);
        Pop6.p26 = sp.getInt("dice_6_2", 1000);


        // Row 3 follows the same scheme: Pop3.p53 is column 5 and comes from dice_3_5.
        Pop.p3 = sp.getInt("dice_1_3", 1000);
        Pop2.p32 = sp.getInt("dice_2_3", 1000);
        Pop3.p33 = sp.getInt("dice_3_3", 1000);
        Pop4.p34 = sp.getInt("dice_4_3", 1000);
        Pop5.p35 = sp.getInt("dice_5_3", 1000);
        Pop6.p36 = sp.getInt("dice_6_3", 1000);


        // Row 4: Pop4.p24 is column 2, loaded from dice_4_2 and later shown in p2_4.
        Pop.p4 = sp.getInt("dice_1_4", 1000);
        Pop2.p42 = sp.getInt("dice_2_4", 1000);
        Pop3.p43 = sp.getInt("dice_3_4", 1000);
        Pop4.p44 = sp.getInt("dice_4_4", 1000);
        Pop5.p45 = sp.getInt("dice_5_4", 1000);
        Pop6.p46 = sp.getInt("dice_6_4", 1000);


        // Row 5: Pop5.p15 is column 1, loaded from dice_5_1 and later shown in p1_5.
        Pop.p5 = sp.getInt("dice_1_5", 1000);
        Pop2.p52 = sp.getInt("dice_2_5", 1000);
        Pop3.p53 = sp.getInt("dice_3_5", 1000);
        Pop4.p54 = sp.getInt("dice_4_5", 1000);
        Pop5.p55 = sp.getInt("dice_5_5", 1000);
        Pop6.p56 = sp.getInt("dice_6_5", 1000);

        // dice_1pair_1
        p1_1pair_score = sp.getInt("dice_1pair_1",1000);
        // dice_2pair_1
        p1_2pair_score = sp.getInt("dice_2pair_1",1000);
        // dice_3ofakind_1
        p1_3ofakind_score = sp.getInt("dice_3ofakind_1",1000);
        // dice_4ofakind_1
        p1_4ofakind_score = sp.getInt("dice_4ofakind_1",1000);
        // dice_chance_1
        p1_chance_score = sp.getInt("dice_chance_1",1000);
        // dice_yahtzee_1
        p1_yahtzee_score  = sp.getInt("dice_yahtzee_1",1000);
        // dice_full_1
        p1_full_score  = sp.getInt("dice_full_1",1000);


        //dice_1pair_2
        p2_1pair_score= sp.getInt("dice_1pair_2",1000);
        //dice_2pair_2
        p2_2pair_score = sp.getInt("dice_2pair_2",1000);
        //dice_3ofakind_2
        p2_3ofakind_score = sp.getInt("dice_3ofakind_2",1000);
        //dice_4ofakind_2
        p2_4ofakind_score = sp.getInt("dice_4ofakind_2",1000);
        //dice_chance_2
        p2_chance_score = sp.getInt("dice_chance_2",1000);
        //dice_yahtzee_2
        p2_yahtzee_score = sp.getInt("dice_yahtzee_2",1000);
        //dice_full_2
        p2_full_score = sp.getInt("dice_full_2",1000);


        //dice_1pair_3
        p3_1pair_score = sp.getInt("dice_1pair_3",1000);
        //dice_2pair_3
        p3_2pair_score = sp.getInt("dice_2pair_3",1000);
        //dice_3ofakind_3
        p3_3ofakind_score = sp.getInt("dice_3ofakind_3",1000);
        //dice_4ofakind_3
        p3_4ofakind_score = sp.getInt("dice_4ofakind_3",1000);
        //dice_chance_3
        p3_chance_score = sp.getInt("dice_chance_3",1000);
        //dice_yahtzee_3
        p3_yahtzee_score = sp.getInt("dice_yahtzee_3",1000);
        //dice_full_3
        p3_full_score = sp.getInt("dice_full_3",1000);


        //dice_1pair_4
        p4_1pair_score = sp.getInt("dice_1pair_4",1000);
        //dice_2pair_4
        p4_2pair_score = sp.getInt("dice_2pair_4",1000);
        //dice_3ofakind_4
        p4_3ofakind_score = sp.getInt("dice_3ofakind_4",1000);
        //dice_4ofakind_4
        p4_4ofakind_score = sp.getInt("dice_4ofakind_4",1000);
        //dice_chance_4
        p4_chance_score = sp.getInt("dice_chance_4",1000);
        //dice_yahtzee_4
        p4_yahtzee_score = sp.getInt("dice_yahtzee_4",1000);
        //dice_full_4
        p4_full_score = sp.getInt("dice_full_4",1000);


        //dice_1pair_5
        p5_1pair_score = sp.getInt("dice_1pair_5",1000);
        //dice_2pair_5
        p5_2pair_score = sp.getInt("dice_2pair_5",1000);
        //dice_3ofakind_5
        p5_3ofakind_score = sp.getInt("dice_3ofakind_5",1000);
        //dice_4ofakind_5
        p5_4ofakind_score = sp.getInt("dice_4ofakind_5",1000);
        //dice_chance_5
        p5_chance_score = sp.getInt("dice_chance_5",1000);
        //dice_yahtzee_5
        p5_yahtzee_score = sp.getInt("dice_yahtzee_5",1000);
        //dice_full_5
        p5_full_score = sp.getInt("dice_full_5",1000);

        // Tap-cycled cells use dice_small_<column> and dice_large_<column>, the same keys their
        // click listeners build from player, so a value stored by a tap on p4_small comes back
        // here as p4_small_score.
        p1_small_score = sp.getInt("dice_small_1",1000);
        p2_small_score = sp.getInt("dice_small_2",1000);
        p3_small_score = sp.getInt("dice_small_3",1000);
        p4_small_score = sp.getInt("dice_small_4",1000);
        p5_small_score = sp.getInt("dice_small_5",1000);

        p1_large_score = sp.getInt("dice_large_1",1000);
        p2_large_score = sp.getInt("dice_large_2",1000);
        p3_large_score = sp.getInt("dice_large_3",1000);
        p4_large_score = sp.getInt("dice_large_4",1000);
        p5_large_score = sp.getInt("dice_large_5",1000);

        // Set Names
        p1_name_save.setText(player1_name_save);
        // Names are set before their TextWatchers are attached further down, so restoring them
        // does not trigger a write back to storage.
        p2_name_save.setText(player2_name_save);
        p3_name_save.setText(player3_name_save);
        p4_name_save.setText(player4_name_save);
        p5_name_save.setText(player5_name_save);

        // 1000 shows as a blank cell, and any other value, including 0, is shown as a number. The
        // refresh Runnable repeats these checks as soon as onCreate returns, so this block only
        // decides the very first frame.
        if (Pop.p1 == 1000) {
            p1_1.setText("");
        } else {
            p1_1.setText(Integer.toString(Pop.p1));
        }
        if (Pop.p2 == 1000) {
            p2_1.setText("");
        } else {
            p2_1.setText(Integer.toString(Pop.p2));
        }
        if (Pop.p3 == 1000) {
            p3_1.setText("");
        } else {
            p3_1.setText(Integer.toString(Pop.p3));
        }
        if (Pop.p4 == 1000) {
            p4_1.setText("");
        } else {
            p4_1.setText(Integer.toString(Pop.p4));
        }
        if (Pop.p5 == 1000) {
            p5_1.setText("");
        } else {
            p5_1.setText(Integer.toString(Pop.p5));
        }

        // Row 2 cells show Pop2's fields, with p1_2 taking Pop2.p12 and p5_2 taking Pop2.p52,
        // using the same rule that 1000 means blank.
        if (Pop2.p12 == 1000) {
            p1_2.setText("");
        } else {
            p1_2.setText(Integer.toString(Pop2.p12));
        }
        if (Pop2.p22 == 1000) {
            p2_2.setText("");
        } else {
            p2_2.setText(Integer.toString(Pop2.p22));
        }
        if (Pop2.p32 == 1000) {
            p3_2.setText("");
        } else {
            p3_2.setText(Integer.toString(Pop2.p32));
        }
        if (Pop2.p42 == 1000) {
            p4_2.setText("");
        } else {
            p4_2.setText(Integer.toString(Pop2.p42));
        }
        if (Pop2.p52 == 1000) {
            p5_2.setText("");
        } else {
            p5_2.setText(Integer.toString(Pop2.p52));
        }

        // Row 3 cells show Pop3's fields: p2_3 takes Pop3.p23, and so on across the columns.
        if (Pop3.p13 == 1000) {
            p1_3.setText("");
        } else {
            p1_3.setText(Integer.toString(Pop3.p13));
        }
        if (Pop3.p23 == 1000) {
            p2_3.setText("");
        } else {
            p2_3.setText(Integer.toString(Pop3.p23));
        }
        if (Pop3.p33 == 1000) {
            p3_3.setText("");
        } else {
            p3_3.setText(Integer.toString(Pop3.p33));
        }
        if (Pop3.p43 == 1000) {
            p4_3.setText("");
        } else {
            p4_3.setText(Integer.toString(Pop3.p43));
        }
        if (Pop3.p53 == 1000) {
            p5_3.setText("");
        } else {
            p5_3.setText(Integer.toString(Pop3.p53));
        }

        // Row 4 cells show Pop4's fields: p3_4 takes Pop4.p34.
        if (Pop4.p14 == 1000) {
            p1_4.setText("");
        } else {
            p1_4.setText(Integer.toString(Pop4.p14));
        }
        if (Pop4.p24 == 1000) {
            p2_4.setText("");
        } else {
            p2_4.setText(Integer.toString(Pop4.p24));
        }
        if (Pop4.p34 == 1000) {
            p3_4.setText("");
        } else {
            p3_4.setText(Integer.toString(Pop4.p34));
        }
        if (Pop4.p44 == 1000) {
            p4_4.setText("");
        } else {
            p4_4.setText(Integer.toString(Pop4.p44));
        }
        if (Pop4.p54 == 1000) {
            p5_4.setText("");
        } else {
            p5_4.setText(Integer.toString(Pop4.p54));
        }

        // Row 5 cells show Pop5's fields: p4_5 takes Pop5.p45.
        if (Pop5.p15 == 1000) {
            p1_5.setText("");
        } else {
            p1_5.setText(Integer.toString(Pop5.p15));
        }
        if (Pop5.p25 == 1000) {
            p2_5.setText("");
        } else {
            p2_5.setText(Integer.toString(Pop5.p25));
        }
        if (Pop5.p35 == 1000) {
            p3_5.setText("");
        } else {
            p3_5.setText(Integer.toString(Pop5.p35));
        }
        if (Pop5.p45 == 1000) {
            p4_5.setText("");
        } else {
            p4_5.setText(Integer.toString(Pop5.p45));
        }
        if (Pop5.p55 == 1000) {
            p5_5.setText("");
        } else {
            p5_5.setText(Integer.toString(Pop5.p55));
        }

        // Row 6 cells show Pop6's fields: p5_6 takes Pop6.p56, stored under dice_6_5.
        if (Pop6.p16 == 1000) {
            p1_6.setText("");
        } else {
            p1_6.setText(Integer.toString(Pop6.p16));
        }
        if (Pop6.p26 == 1000) {
            p2_6.setText("");
        } else {
            p2_6.setText(Integer.toString(Pop6.p26));
        }
        if (Pop6.p36 == 1000) {
            p3_6.setText("");
        } else {
            p3_6.setText(Integer.toString(Pop6.p36));
        }
        if (Pop6.p46 == 1000) {
            p4_6.setText("");
        } else {
            p4_6.setText(Integer.toString(Pop6.p46));
        }
        if (Pop6.p56 == 1000) {
            p5_6.setText("");
        } else {
            p5_6.setText(Integer.toString(Pop6.p56));
        }

        // Load Scores onto screen pair
        if (p1_1pair_score == 1000) {
            // Lower fields are filled while no TextWatcher is attached yet, so a loaded 12 stays
            // 12 in storage instead of being reparsed and rewritten. A loaded 1000 becomes an
            // empty field, and the in-memory score keeps 1000, which the refresh sums to nothing.
            p1_1pair.setText("");
        } else {
            p1_1pair.setText(String.valueOf(p1_1pair_score));
        }
        // Load Scores onto screen pair
        if (p1_2pair_score == 1000) {
            p1_2pair.setText("");
        } else {
            p1_2pair.setText(String.valueOf(p1_2pair_score));
        }
        //dice_3ofakind_1
        if (p1_3ofakind_score == 1000) {
            p1_3ofakind.setText("");
        } else {
            p1_3ofakind.setText(String.valueOf(p1_3ofakind_score));
        }
        //dice_4ofakind_1
        if (p1_4ofakind_score == 1000) {
            p1_4ofakind.setText("");
        } else {
            p1_4ofakind.setText(String.valueOf(p1_4ofakind_score));
        }
        //dice_chance_1
        if (p1_chance_score == 1000) {
            p1_chance.setText("");
        } else {
            p1_chance.setText(String.valueOf(p1_chance_score));
        }
        //dice_yahtzee_1
        if (p1_yahtzee_score == 1000) {
            p1_yahtzee.setText("");
        } else {
            p1_yahtzee.setText(String.valueOf(p1_yahtzee_score));
        }
        //dice_full_1
        if (p1_full_score == 1000) {
            p1_full.setText("");
        } else {
            p1_full.setText(String.valueOf(p1_full_score));
        }

        //dice_1pair_2
        if (p2_1pair_score == 1000) {
            p2_1pair.setText("");
        } else {
            p2_1pair.setText(String.valueOf(p2_1pair_score));
        }
        //dice_2pair_2
        if (p2_2pair_score == 1000) {
            p2_2pair.setText("");
        } else {
            p2_2pair.setText(String.valueOf(p2_2pair_score));
        }
        //dice_3ofakind_2
        if (p2_3ofakind_score == 1000) {
            p2_3ofakind.setText("");
        } else {
            p2_3ofakind.setText(String.valueOf(p2_3ofakind_score));
        }
        //dice_4ofakind_2
        if (p2_4ofakind_score == 1000) {
            p2_4ofakind.setText("");
        } else {
            p2_4ofakind.setText(String.valueOf(p2_4ofakind_score));
        }
        //dice_chance_2
        if (p2_chance_score == 1000) {
            p2_chance.setText("");
        } else {
            p2_chance.setText(String.valueOf(p2_chance_score));
        }
        //dice_yahtzee_2
        if (p2_yahtzee_score == 1000) {
            p2_yahtzee.setText("");
        } else {
            p2_yahtzee.setText(String.valueOf(p2_yahtzee_score));
        }
        //dice_full_2
        if (p2_full_score == 1000) {
            p2_full.setText("");
        } else {
            p2_full.setText(String.valueOf(p2_full_score));
        }


        //dice_1pair_3
        if (p3_1pair_score == 1000) {
            p3_1pair.setText("");
        } else {
            p3_1pair.setText(String.valueOf(p3_1pair_score));
        }
        //dice_2pair_3
        if (p3_2pair_score == 1000) {
            p3_2pair.setText("");
        } else {
            p3_2pair.setText(String.valueOf(p3_2pair_score));
        }
        //dice_3ofakind_3
        if (p3_3ofakind_score == 1000) {
            p3_3ofakind.setText("");
        } else {
            p3_3ofakind.setText(String.valueOf(p3_3ofakind_score));
        }
        //dice_4ofakind_3
        if (p3_4ofakind_score == 1000) {
            p3_4ofakind.setText("");
        } else {
            p3_4ofakind.setText(String.valueOf(p3_4ofakind_score));
        }
        //dice_chance_3
        if (p3_chance_score == 1000) {
            p3_chance.setText("");
        } else {
            p3_chance.setText(String.valueOf(p3_chance_score));
        }
        //dice_yahtzee_3
        if (p3_yahtzee_score == 1000) {
            p3_yahtzee.setText("");
        } else {
            p3_yahtzee.setText(String.valueOf(p3_yahtzee_score));
        }
        //dice_full_3
        if (p3_full_score == 1000) {
            p3_full.setText("");
        } else {
            p3_full.setText(String.valueOf(p3_full_score));
        }


        //dice_1pair_4
        if (p4_1pair_score == 1000) {
            p4_1pair.setText("");
        } else {
            p4_1pair.setText(String.valueOf(p4_1pair_score));
        }
        //dice_2pair_4
        if (p4_2pair_score == 1000) {
            p4_2pair.setText("");
        } else {
            p4_2pair.setText(String.valueOf(p4_2pair_score));
        }
        //dice_3ofakind_4
        if (p4_3ofakind_score == 1000) {
            p4_3ofakind.setText("");
        } else {
            p4_3ofakind.setText(String.valueOf(p4_3ofakind_score));
        }
        //dice_4ofakind_4
        if (p4_4ofakind_score == 1000) {
            p4_4ofakind.setText("");
        } else {
            p4_4ofakind.setText(String.valueOf(p4_4ofakind_score));
        }
        //dice_chance_4
        if (p4_chance_score == 1000) {
            p4_chance.setText("");
        } else {
            p4_chance.setText(String.valueOf(p4_chance_score));
        }
        //dice_yahtzee_4
        if (p4_yahtzee_score == 1000) {
            p4_yahtzee.setText("");
        } else {
            p4_yahtzee.setText(String.valueOf(p4_yahtzee_score));
        }
        //dice_full_4
        if (p4_full_score == 1000) {
            p4_full.setText("");
        } else {
            p4_full.setText(String.valueOf(p4_full_score));
        }

        //dice_1pair_5
        if (p5_1pair_score == 1000) {
            p5_1pair.setText("");
        } else {
            p5_1pair.setText(String.valueOf(p5_1pair_score));
        }
        //dice_2pair_5
        if (p5_2pair_score == 1000) {
            p5_2pair.setText("");
        } else {
            p5_2pair.setText(String.valueOf(p5_2pair_score));
        }
        //dice_3ofakind_5
        if (p5_3ofakind_score == 1000) {
            p5_3ofakind.setText("");
        } else {
            p5_3ofakind.setText(String.valueOf(p5_3ofakind_score));
        }
        //dice_4ofakind_5
        if (p5_4ofakind_score == 1000) {
            p5_4ofakind.setText("");
        } else {
            p5_4ofakind.setText(String.valueOf(p5_4ofakind_score));
        }
        //dice_chance_5
        if (p5_chance_score == 1000) {
            p5_chance.setText("");
        } else {
            p5_chance.setText(String.valueOf(p5_chance_score));
        }
        //dice_yahtzee_5
        if (p5_yahtzee_score == 1000) {
            p5_yahtzee.setText("");
        } else {
            p5_yahtzee.setText(String.valueOf(p5_yahtzee_score));
        }
        //dice_full_5
        if (p5_full_score == 1000) {
            p5_full.setText("");
        } else {
            p5_full.setText(String.valueOf(p5_full_score));
        }

        // Small and large cells are TextViews with click listeners, not watchers, so setting their
        // text here writes nothing back. Their scores keep the loaded value, and 1000 shows as
        // blank.
        if (p1_small_score == 1000) {
            p1_small.setText("");
        } else {
            p1_small.setText(String.valueOf(p1_small_score));
        }
        if (p1_large_score == 1000) {
            p1_large.setText("");
        } else {
            p1_large.setText(String.valueOf(p1_large_score));
        }

        if (p2_small_score == 1000) {
            p2_small.setText("");
        } else {
            p2_small.setText(String.valueOf(p2_small_score));
        }
        if (p2_large_score == 1000) {
            p2_large.setText("");
        } else {
            p2_large.setText(String.valueOf(p2_large_score));
        }

        if (p3_small_score == 1000) {
            p3_small.setText("");
        } else {
            p3_small.setText(String.valueOf(p3_small_score));
        }
        if (p3_large_score == 1000) {
            p3_large.setText("");
        } else {
            p3_large.setText(String.valueOf(p3_large_score));
        }

        if (p4_small_score == 1000) {
            p4_small.setText("");
        } else {
            p4_small.setText(String.valueOf(p4_small_score));
        }
        if (p4_large_score == 1000) {
            p4_large.setText("");
        } else {
            p4_large.setText(String.valueOf(p4_large_score));
        }

        if (p5_small_score == 1000) {
            p5_small.setText("");
        } else {
            p5_small.setText(String.valueOf(p5_small_score));
        }
        if (p5_large_score == 1000) {
            p5_large.setText("");
        } else {
            p5_large.setText(String.valueOf(p5_large_score));
        }

        //New Game Option
        TextView button_new = (TextView) findViewById(R.id.button_new);
        // Asks for confirmation before the wipe. The dialog is not cancelable, so tapping outside
        // it or pressing Back does not dismiss it, and the user must choose Yes or No.
        button_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                        context);
                // set title
                alertDialogBuilder.setTitle("Reset Board");
                // set dialog message
                alertDialogBuilder.setMessage("This will reset everything.\n" +
                        " \n" +
                        "Are you sure you want to start from scratch?")
                        .setCancelable(false)
                        .setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                            // Runs the reset in an order that matters: the score store is cleared
                            // first, the names are put back, the in-memory scores and upper cells
                            // are reset, and only then are the fields emptied. Emptying a lower
                            // EditText runs its TextWatcher, which parses the empty text, sets
                            // that score to 1000 and stores 1000 under its key. Because the clear
                            // was applied first, those writes land after it and are kept.
                            public void onClick(DialogInterface dialog,int id) {
                                Toast.makeText(Mode_Yatzy.this, "Resetting", Toast.LENGTH_SHORT).show();
                                // 0 is outside the column numbers 1 to 5 that cell taps write, so
                                // no column from before the reset stays in player until the next
                                // tap sets one.
                                player = 0;
                                // clear drops every key in the default store, including the five
                                // names, because both editors point at one file. apply then
                                // commits the empty state before any name or score is put again.
                                edit.clear();
                                edit.apply();
                                // Names are read back from the boxes and stored again, so the
                                // players keep their names across a reset even though the clear
                                // just removed them.
                                player1_name_save = p1_name_save.getText().toString();
                                editnames.putString("p1_name",player1_name_save);
                                player2_name_save = p2_name_save.getText().toString();
                                editnames.putString("p2_name",player2_name_save);
                                player3_name_save = p3_name_save.getText().toString();
                                editnames.putString("p3_name",player3_name_save);
                                player4_name_save = p4_name_save.getText().toString();
                                editnames.putString("p4_name",player4_name_save);
                                player5_name_save = p5_name_save.getText().toString();
                                editnames.putString("p5_name",player5_name_save);
                                editnames.apply();
                                // The refresh recomputes every bonus from the upper totals on each
                                // pass, so these zeros hold only until the next tick, when the
                                // cleared upper cells give a total below 63 anyway.
                                p1_bonus_score = 0;
                                p2_bonus_score = 0;
                                p3_bonus_score = 0;
                                p4_bonus_score = 0;
                                p5_bonus_score = 0;
                                // Upper cells go back to 1000, not 0, so they display blank. On
                                // the next pass the refresh sums a column of them as 6000, and the
                                // remainder modulo 1000 turns that into an upper total of 0.
                                Pop.p1 = 1000;
                                Pop2.p12 = 1000;
                                Pop3.p13 = 1000;
                                Pop4.p14 = 1000;
                                Pop5.p15 = 1000;
                                Pop6.p16 = 1000;
                                Pop.p2 = 1000;
                                Pop2.p22 = 1000;
                                Pop3.p23 = 1000;
                                Pop4.p24 = 1000;
                                Pop5.p25 = 1000;
                                Pop6.p26 = 1000;
                                Pop.p3 = 1000;
                                Pop2.p32 = 1000;
                                Pop3.p33 = 1000;
                                Pop4.p34 = 1000;
                                Pop5.p35 = 1000;
                                Pop6.p36 = 1000;
                                Pop.p4 = 1000;
                                Pop2.p42 = 1000;
                                Pop3.p43 = 1000;
                                Pop4.p44 = 1000;
                                Pop5.p45 = 1000;
                                Pop6.p46 = 1000;
                                Pop.p5 = 1000;
                                Pop2.p52 = 1000;
                                Pop3.p53 = 1000;
                                Pop4.p54 = 1000;
                                Pop5.p55 = 1000;
                                Pop6.p56 = 1000;
                                // The scores are first set to 0. The setText calls that follow
                                // trigger the TextWatchers, which replace each 0 with 1000. Either
                                // value adds nothing to the lower total after the remainder modulo
                                // 1000, so the mix of 0s and 1000s still gives a lower total of 0.
                                p1_1pair_score = 0;
                                p1_2pair_score = 0;
                                p1_3ofakind_score = 0;
                                p1_4ofakind_score = 0;
                                p1_chance_score = 0;
                                p1_yahtzee_score  = 0;
                                p1_full_score  = 0;
                                // Column 1 fields are emptied here, before the other columns'
                                // scores are zeroed. Each watcher only touches its own score and
                                // key, so this split order gives the same end state as handling
                                // all five columns together.
                                p1_1pair.setText("");
                                p1_2pair.setText("");
                                p1_3ofakind.setText("");
                                p1_4ofakind.setText("");
                                p1_chance.setText("");
                                p1_yahtzee.setText("");
                                p1_full.setText("");
                                p2_1pair_score = 0;
                                p2_2pair_score = 0;
                                p2_3ofakind_score = 0;
                                p2_4ofakind_score = 0;
                                p2_chance_score = 0;
                                p2_yahtzee_score  = 0;
                                p2_full_score  = 0;
                                p3_1pair_score = 0;
                                p3_2pair_score = 0;
                                p3_3ofakind_score = 0;
                                p3_4ofakind_score = 0;
                                p3_chance_score = 0;
                                p3_yahtzee_score  = 0;
                                p3_full_score  = 0;
                                p4_1pair_score = 0;
                                p4_2pair_score = 0;
                                p4_3ofakind_score = 0;
                                p4_4ofakind_score = 0;
                                p4_chance_score = 0;
                                p4_yahtzee_score  = 0;
                                p4_full_score  = 0;
                                p5_1pair_score = 0;
                                p5_2pair_score = 0;
                                p5_3ofakind_score = 0;
                                p5_4ofakind_score = 0;
                                p5_chance_score = 0;
                                p5_yahtzee_score  = 0;
                                p5_full_score  = 0;
                                p2_1pair.setText("");
                                p2_2pair.setText("");
                                p2_3ofakind.setText("");
                                p2_4ofakind.setText("");
                                p2_chance.setText("");
                                p2_yahtzee.setText("");
                                p2_full.setText("");
                                p3_1pair.setText("");
                                p3_2pair.setText("");
                                p3_3ofakind.setText("");
                                p3_4ofakind.setText("");
                                p3_chance.setText("");
                                p3_yahtzee.setText("");
                                p3_full.setText("");
                                p4_1pair.setText("");
                                p4_2pair.setText("");
                                p4_3ofakind.setText("");
                                p4_4ofakind.setText("");
                                p4_chance.setText("");
                                p4_yahtzee.setText("");
                                p4_full.setText("");
                                p5_1pair.setText("");
                                p5_2pair.setText("");
                                p5_3ofakind.setText("");
                                p5_4ofakind.setText("");
                                p5_chance.setText("");
                                p5_yahtzee.setText("");
                                p5_full.setText("");
                                // Tap-cycled cells have no watchers, so their score fields stay at
                                // 0 after their text is cleared. A 0 adds nothing to the lower
                                // sum, and the blank cell looks the same as one loaded as 1000.
                                p1_small.setText("");
                                p2_small.setText("");
                                p3_small.setText("");
                                p4_small.setText("");
                                p5_small.setText("");
                                p1_small_score = 0;
                                p2_small_score = 0;
                                p3_small_score = 0;
                                p4_small_score = 0;
                                p5_small_score = 0;
                                p1_large.setText("");
                                p2_large.setText("");
                                p3_large.setText("");
                                p4_large.setText("");
                                p5_large.setText("");
                                p1_large_score = 0;
                                p2_large_score = 0;
                                p3_large_score = 0;
                                p4_large_score = 0;
                                p5_large_score = 0;
                                // The tap indexes go back to 0, so the next tap on a cleared
                                // cell gives "0".
                                p1_small_index = 0;
                                p2_small_index = 0;
                                p3_small_index = 0;
                                p4_small_index = 0;
                                p5_small_index = 0;
                                p1_large_index = 0;
                                p2_large_index = 0;
                                p3_large_index = 0;
                                p4_large_index = 0;
                                p5_large_index = 0;
                                p1_full_index = 0;
                                p2_full_index = 0;
                                p3_full_index = 0;
                                p4_full_index = 0;
                                p5_full_index = 0;
                                p1_yahtzee_index = 0;
                                p2_yahtzee_index = 0;
                                p3_yahtzee_index = 0;
                                p4_yahtzee_index = 0;
                                p5_yahtzee_index = 0;
                                p1_full.setText("");
                                p2_full.setText("");
                                p3_full.setText("");
                                p4_full.setText("");
                                p5_full.setText("");
                                p1_yahtzee.setText("");
                                p2_yahtzee.setText("");
                                p3_yahtzee.setText("");
                                p4_yahtzee.setText("");
                                p5_yahtzee.setText("");
                            }
                        })
                        .setNegativeButton("No",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                // if this button is clicked, just close
                                // the dialog box and do nothing
                                dialog.cancel();
                            }
                        });
                // create alert dialog
                AlertDialog alertDialog = alertDialogBuilder.create();
                // show it
                alertDialog.show();
            }
        });

        //Roll Dice
        tDiceRoll.setOnClickListener(new View.OnClickListener() {
            // Opens DiceRoll with player set to column 1. Anything later written to the static Pop
            // fields reaches this sheet through the refresh, either on the next tick or at once
            // through onRestart.
            public void onClick(View v) {
                player = 1; //Make it first player after roll
                Intent i = new Intent(getApplicationContext(), DiceRoll.class);
                startActivity(i);
            }
        });

        //Row 1
        p1_1.setOnClickListener(new View.OnClickListener() {
            // Row 1 cells each record their column in player and open Pop. The tapped cell itself
            // is not changed here; it picks up Pop's static value for that column on a later
            // refresh, for example Pop.p3 for p3_1.
            public void onClick(View v) {
                player = 1;
                Intent i = new Intent(getApplicationContext(), Pop.class);
                startActivity(i);
            }
        });
        p2_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 2;
                Intent i = new Intent(getApplicationContext(), Pop.class);
                startActivity(i);
            }
        });
        p3_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 3;
                Intent i = new Intent(getApplicationContext(), Pop.class);
                startActivity(i);
            }
        });
        p4_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 4;
                Intent i = new Intent(getApplicationContext(), Pop.class);
                startActivity(i);
            }
        });
        p5_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 5;
                Intent i = new Intent(getApplicationContext(), Pop.class);
                startActivity(i);
            }
        });

        //Row 2
        p1_2.setOnClickListener(new View.OnClickListener() {
            // Row 2 uses the same pattern with Pop2. For example, p4_2 shows Pop2.p42 after the
            // refresh, and onCreate loads that value from dice_2_4.
            public void onClick(View v) {
                player = 1;
                Intent i = new Intent(getApplicationContext(), Pop2.class);
                startActivity(i);
            }
        });
        p2_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 2;
                Intent i = new Intent(getApplicationContext(), Pop2.class);
                startActivity(i);
            }
        });
        p3_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 3;
                Intent i = new Intent(getApplicationContext(), Pop2.class);
                startActivity(i);
            }
        });
        p4_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 4;
                Intent i = new Intent(getApplicationContext(), Pop2.class);
                startActivity(i);
            }
        });
        p5_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 5;
                Intent i = new Intent(getApplicationContext(), Pop2.class);
                startActivity(i);
            }
        });

        //Row 3
        p1_3.setOnClickListener(new View.OnClickListener() {
            // Row 3 uses Pop3. p2_3 is refreshed from Pop3.p23.
            public void onClick(View v) {
                player = 1;
                Intent i = new Intent(getApplicationContext(), Pop3.class);
                startActivity(i);
            }
        });
        p2_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 2;
                Intent i = new Intent(getApplicationContext(), Pop3.class);
                startActivity(i);
            }
        });
        p3_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 3;
                Intent i = new Intent(getApplicationContext(), Pop3.class);
                startActivity(i);
            }
        });
        p4_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 4;
                Intent i = new Intent(getApplicationContext(), Pop3.class);
                startActivity(i);
            }
        });
        p5_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 5;
                Intent i = new Intent(getApplicationContext(), Pop3.class);
                startActivity(i);
            }
        });

        //Row 4
        p1_4.setOnClickListener(new View.OnClickListener() {
            // Row 4 uses Pop4. p5_4 is refreshed from Pop4.p54, which onCreate loads from
            // dice_4_5.
            public void onClick(View v) {
                player = 1;
                Intent i = new Intent(getApplicationContext(), Pop4.class);
                startActivity(i);
            }
        });
        p2_4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 2;
                Intent i = new Intent(getApplicationContext(), Pop4.class);
                startActivity(i);
            }
        });
        p3_4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 3;
                Intent i = new Intent(getApplicationContext(), Pop4.class);
                startActivity(i);
            }
        });
        p4_4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 4;
                Intent i = new Intent(getApplicationContext(), Pop4.class);
                startActivity(i);
            }
        });
        p5_4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 5;
                Intent i = new Intent(getApplicationContext(), Pop4.class);
                startActivity(i);
            }
        });

        //Row 5
        p1_5.setOnClickListener(new View.OnClickListener() {
            // Row 5 uses Pop5, with the column number again written to player before the screen
            // opens.
            public void onClick(View v) {
                player = 1;
                Intent i = new Intent(getApplicationContext(), Pop5.class);
                startActivity(i);
            }
        });
        p2_5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 2;
                Intent i = new Intent(getApplicationContext(), Pop5.class);
                startActivity(i);
            }
        });
        p3_5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 3;
                Intent i = new Intent(getApplicationContext(), Pop5.class);
                startActivity(i);
            }
        });
        p4_5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 4;
                Intent i = new Intent(getApplicationContext(), Pop5.class);
                startActivity(i);
            }
        });
        p5_5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 5;
                Intent i = new Intent(getApplicationContext(), Pop5.class);
                startActivity(i);
            }
        });

        //Row 6
        p1_6.setOnClickListener(new View.OnClickListener() {
            // Row 6 uses Pop6. These six values make up the last part of each upper total.
            public void onClick(View v) {
                player = 1;
                Intent i = new Intent(getApplicationContext(), Pop6.class);
                startActivity(i);
            }
        });
        p2_6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 2;
                Intent i = new Intent(getApplicationContext(), Pop6.class);
                startActivity(i);
            }
        });
        p3_6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 3;
                Intent i = new Intent(getApplicationContext(), Pop6.class);
                startActivity(i);
            }
        });
        p4_6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 4;
                Intent i = new Intent(getApplicationContext(), Pop6.class);
                startActivity(i);
            }
        });
        p5_6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 5;
                Intent i = new Intent(getApplicationContext(), Pop6.class);
                startActivity(i);
            }
        });

        // Save Player Field Names On Change
        p1_name_save.addTextChangedListener(new TextWatcher() {
            // Only afterTextChanged does any work. The other two methods are required by the
            // TextWatcher interface and are left empty.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            // Every keystroke stores the whole name again under p1_name, so the store always holds
            // the box's current text, including an empty string when the box is cleared.
            public void afterTextChanged(Editable s) {
                player1_name_save = p1_name_save.getText().toString();
                editnames.putString("p1_name", player1_name_save);
                editnames.apply();
            }
        });
        p2_name_save.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                player2_name_save = p2_name_save.getText().toString();
                editnames.putString("p2_name", player2_name_save);
                editnames.apply();


            }
        });
        p3_name_save.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                player3_name_save = p3_name_save.getText().toString();
                editnames.putString("p3_name", player3_name_save);
                editnames.apply();


            }
        });
        p4_name_save.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                player4_name_save = p4_name_save.getText().toString();
                editnames.putString("p4_name", player4_name_save);
                editnames.apply();


            }
        });
        p5_name_save.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                player5_name_save = p5_name_save.getText().toString();
                editnames.putString("p5_name", player5_name_save);
                editnames.apply();


            }
        });

        // Save Scores On Change
        p1_1pair.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            // Parses the whole field on each change. "25" stores 25 and "-5" stores -5, while an
            // empty field, a lone minus sign, any text that is not a whole number, or a number too
            // large for an int fails to parse and stores 1000, which the sheet shows as blank and
            // leaves out of the lower total.
            public void afterTextChanged(Editable s) {
                try {
                    p1_1pair_score = Integer.parseInt(p1_1pair.getText().toString());
                } catch (NumberFormatException e) {
                    p1_1pair_score = 1000;
                }
                // dice_1pair_1 is the key onCreate reads into p1_1pair_score, so the key text here
                // and the load there must change together.
                edit.putInt("dice_1pair_1", p1_1pair_score);
                edit.apply();
            }
        });
        p2_1pair.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                try {
                    // In these watchers the column number is written into each key by hand; in the
                    // tap-cycled cells it is built from player instead.
                    p2_1pair_score = Integer.parseInt(p2_1pair.getText().toString());
                } catch (NumberFormatException e) {
                    p2_1pair_score = 1000;
                }
                edit.putInt("dice_1pair_2", p2_1pair_score);
                edit.apply();

            }
        });
        p3_1pair.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                try {
                    p3_1pair_score = Integer.parseInt(p3_1pair.getText().toString());
                } catch (NumberFormatException e) {
                    p3_1pair_score = 1000;
                }
                edit.putInt("dice_1pair_3", p3_1pair_score);
                edit.apply();

            }
        });
        p4_1pair.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                try {
                    p4_1pair_score = Integer.parseInt(p4_1pair.getText().toString());
                } catch (NumberFormatException e) {
                    p4_1pair_score = 1000;
                }
                edit.putInt("dice_1pair_4", p4_1pair_score);
                edit.apply();

            }
        });
        p5_1pair.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                try {
                    p5_1pair_score = Integer.parseInt(p5_1pair.getText().toString());
                } catch (NumberFormatException e) {
                    p5_1pair_score = 1000;
                }
                edit.putInt("dice_1pair_5", p5_1pair_score);
                edit.apply();

            }
        });
        p1_2pair.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            // Two pairs use the same parse-and-store scheme, under dice_2pair_<column>, with 1000
            // for any text that does not parse.
            public void afterTextChanged(Editable s) {
                try {
                    p1_2pair_score = Integer.parseInt(p1_2pair.getText().toString());
                } catch (NumberFormatException e) {
                    p1_2pair_score = 1000;
                }
                edit.putInt("dice_2pair_1", p1_2pair_score);
                edit.apply();
            }
        });
        p2_2pair.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                try {
                    p2_2pair_score = Integer.parseInt(p2_2pair.getText().toString());
                } catch (NumberFormatException e) {
                    p2_2pair_score = 1000;
                }
                edit.putInt("dice_2pair_2", p2_2pair_score);
                edit.apply();

            }
        });
        p3_2pair.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                try {
                    p3_2pair_score = Integer.parseInt(p3_2pair.getText().toString());
                } catch (NumberFormatException e) {
                    p3_2pair_score = 1000;
                }
                edit.putInt("dice_2pair_3", p3_2pair_score);
                edit.apply();

            }
        });
        p4_2pair.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                try {
                    p4_2pair_score = Integer.parseInt(p4_2pair.getText().toString());
                } catch (NumberFormatException e) {
                    p4_2pair_score = 1000;
                }
                edit.putInt("dice_2pair_4", p4_2pair_score);
                edit.apply();

            }
        });
        p5_2pair.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                try {
                    p5_2pair_score = Integer.parseInt(p5_2pair.getText().toString());
                } catch (NumberFormatException e) {
                    p5_2pair_score = 1000;
                }
                edit.putInt("dice_2pair_5", p5_2pair_score);
                edit.apply();

            }
        });
        p1_3ofakind.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            // Three of a kind uses the same scheme, under dice_3ofakind_<column>.
            public void afterTextChanged(Editable s) {
                try {
                    p1_3ofakind_score = Integer.parseInt(p1_3ofakind.getText().toString());
                } catch (NumberFormatException e) {
                    p1_3ofakind_score = 1000;
                }
                edit.putInt("dice_3ofakind_1", p1_3ofakind_score);
                edit.apply();
            }
        });
        p2_3ofakind.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                try {
                    p2_3ofakind_score = Integer.parseInt(p2_3ofakind.getText().toString());
                } catch (NumberFormatException e) {
                    p2_3ofakind_score = 1000;
                }
                edit.putInt("dice_3ofakind_2", p2_3ofakind_score);
                edit.apply();

            }
        });
        p3_3ofakind.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                try {
                    p3_3ofakind_score = Integer.parseInt(p3_3ofakind.getText().toString());
                } catch (NumberFormatException e) {
                    p3_3ofakind_score = 1000;
                }
                edit.putInt("dice_3ofakind_3", p3_3ofakind_score);
                edit.apply();

            }
        });
        p4_3ofakind.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                try {
                    p4_3ofakind_score = Integer.parseInt(p4_3ofakind.getText().toString());
                } catch (NumberFormatException e) {
                    p4_3ofakind_score = 1000;
                }
                edit.putInt("dice_3ofakind_4", p4_3ofakind_score);
                edit.apply();

            }
        });
        p5_3ofakind.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                try {
                    p5_3ofakind_score = Integer.parseInt(p5_3ofakind.getText().toString());
                } catch (NumberFormatException e) {
                    p5_3ofakind_score = 1000;
                }
                edit.putInt("dice_3ofakind_5", p5_3ofakind_score);
                edit.apply();

            }
        });


        p1_4ofakind.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            // Four of a kind uses the same scheme, under dice_4ofakind_<column>.
            public void afterTextChanged(Editable s) {
                try {
                    p1_4ofakind_score = Integer.parseInt(p1_4ofakind.getText().toString());
                } catch (NumberFormatException e) {
                    p1_4ofakind_score = 1000;
                }
                edit.putInt("dice_4ofakind_1", p1_4ofakind_score);
                edit.apply();
            }
        });
        p2_4ofakind.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                try {
                    p2_4ofakind_score = Integer.parseInt(p2_4ofakind.getText().toString());
                } catch (NumberFormatException e) {
                    p2_4ofakind_score = 1000;
                }
                edit.putInt("dice_4ofakind_2", p2_4ofakind_score);
                edit.apply();

            }
        });
        p3_4ofakind.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                try {
                    p3_4ofakind_score = Integer.parseInt(p3_4ofakind.getText().toString());
                } catch (NumberFormatException e) {
                    p3_4ofakind_score = 1000;
                }
                edit.putInt("dice_4ofakind_3", p3_4ofakind_score);
                edit.apply();

            }
        });
        p4_4ofakind.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                try {
                    p4_4ofakind_score = Integer.parseInt(p4_4ofakind.getText().toString());
                } catch (NumberFormatException e) {
                    p4_4ofakind_score = 1000;
                }
                edit.putInt("dice_4ofakind_4", p4_4ofakind_score);
                edit.apply();

            }
        });
        p5_4ofakind.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                try {
                    p5_4ofakind_score = Integer.parseInt(p5_4ofakind.getText().toString());
                } catch (NumberFormatException e) {
                    p5_4ofakind_score = 1000;
                }
                edit.putInt("dice_4ofakind_5", p5_4ofakind_score);
                edit.apply();

            }
        });

        p1_chance.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            // Chance uses the same scheme, under dice_chance_<column>. Like every typed cell, it
            // adds to the lower sum only once it holds a parsed value.
            public void afterTextChanged(Editable s) {
                try {
                    p1_chance_score = Integer.parseInt(p1_chance.getText().toString());
                } catch (NumberFormatException e) {
                    p1_chance_score = 1000;
                }
                edit.putInt("dice_chance_1", p1_chance_score);
                edit.apply();
            }
        });
        p2_chance.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                try {
                    p2_chance_score = Integer.parseInt(p2_chance.getText().toString());
                } catch (NumberFormatException e) {
                    p2_chance_score = 1000;
                }
                edit.putInt("dice_chance_2", p2_chance_score);
                edit.apply();

            }
        });
        p3_chance.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                try {
                    p3_chance_score = Integer.parseInt(p3_chance.getText().toString());
                } catch (NumberFormatException e) {
                    p3_chance_score = 1000;
                }
                edit.putInt("dice_chance_3", p3_chance_score);
                edit.apply();

            }
        });
        p4_chance.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                try {
                    p4_chance_score = Integer.parseInt(p4_chance.getText().toString());
                } catch (NumberFormatException e) {
                    p4_chance_score = 1000;
                }
                edit.putInt("dice_chance_4", p4_chance_score);
                edit.apply();

            }
        });
        p5_chance.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                try {
                    p5_chance_score = Integer.parseInt(p5_chance.getText().toString());
                } catch (NumberFormatException e) {
                    p5_chance_score = 1000;
                }
                edit.putInt("dice_chance_5", p5_chance_score);
                edit.apply();

            }
        });

        //Small Listeners
        String[] rangesmall = {"", "0", "30"};
        // Each tap moves the cell through three states in turn: blank (stored as 1000), 0, and 30,
        // and then back to blank. rangesmall gives the text for each index. For example, a blank
        // cell tapped twice shows 0 and then 30 and stores 0 and then 30, and a third tap blanks
        // it and stores 1000.
        p1_small.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // player is set before the switch because the storage key below is built from it.
                // It has to equal this cell's column, or the value would be stored under another
                // player's key.
                player = 1;
                switch (p1_small_index) {
                    case 0:
                        p1_small_index = 1;
                        p1_small.setText(rangesmall[p1_small_index]);
                        p1_small_score = 0;
                        break;
                    case 1:
                        p1_small_index = 2;
                        p1_small.setText(rangesmall[p1_small_index]);
                        p1_small_score = 30;
                        break;
                    case 2:
                        p1_small_index = 0;
                        p1_small.setText(rangesmall[p1_small_index]);
                        p1_small_score = 1000;
                        break;
                    // The index only ever holds 0, 1 or 2, because only these listeners and the
                    // reset assign it, so default is not reached. If it were reached, the current
                    // score would be stored again unchanged.
                    default:
                        break;
                }
                // "dice_small_" + player gives dice_small_1 for this cell, the key onCreate loads
                // into p1_small_score.
                edit.putInt("dice_small_" + player, p1_small_score);
                edit.apply();
            }
        });
        // Column 2 repeats the same cycle with its own index and score, so taps on one column
        // never move another column's state.
        p2_small.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 2;
                switch (p2_small_index) {
                    case 0:
                        p2_small_index = 1;
                        p2_small.setText(rangesmall[p2_small_index]);
                        p2_small_score = 0;
                        break;
                    case 1:
                        p2_small_index = 2;
                        p2_small.setText(rangesmall[p2_small_index]);
                        p2_small_score = 30;
                        break;
                    case 2:
                        p2_small_index = 0;
                        p2_small.setText(rangesmall[p2_small_index]);
                        p2_small_score = 1000;
                        break;
                    default:
                        break;
                }
                edit.putInt("dice_small_" + player, p2_small_score);
                edit.apply();
            }
        });
        p3_small.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 3;
                switch (p3_small_index) {
                    case 0:
                        p3_small_index = 1;
                        p3_small.setText(rangesmall[p3_small_index]);
                        p3_small_score = 0;
                        break;
                    case 1:
                        p3_small_index = 2;
                        p3_small.setText(rangesmall[p3_small_index]);
                        p3_small_score = 30;
                        break;
                    case 2:
                        p3_small_index = 0;
                        p3_small.setText(rangesmall[p3_small_index]);
                        p3_small_score = 1000;
                        break;
                    default:
                        break;
                }
                edit.putInt("dice_small_" + player, p3_small_score);
                edit.apply();
            }
        });
        p4_small.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 4;
                switch (p4_small_index) {
                    case 0:
                        p4_small_index = 1;
                        p4_small.setText(rangesmall[p4_small_index]);
                        p4_small_score = 0;
                        break;
                    case 1:
                        p4_small_index = 2;
                        p4_small.setText(rangesmall[p4_small_index]);
                        p4_small_score = 30;
                        break;
                    case 2:
                        p4_small_index = 0;
                        p4_small.setText(rangesmall[p4_small_index]);
                        p4_small_score = 1000;
                        break;
                    default:
                        break;
                }
                edit.putInt("dice_small_" + player, p4_small_score);
                edit.apply();
            }
        });
        p5_small.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 5;
                switch (p5_small_index) {
                    case 0:
                        p5_small_index = 1;
                        p5_small.setText(rangesmall[p5_small_index]);
                        p5_small_score = 0;
                        break;
                    case 1:
                        p5_small_index = 2;
                        p5_small.setText(rangesmall[p5_small_index]);
                        p5_small_score = 30;
                        break;
                    case 2:
                        p5_small_index = 0;
                        p5_small.setText(rangesmall[p5_small_index]);
                        p5_small_score = 1000;
                        break;
                    default:
                        break;
                }
                edit.putInt("dice_small_" + player, p5_small_score);
                edit.apply();
            }
        });

        // Large Listeners
        String[] rangelarge = {"", "0", "40"};
        // Large cells cycle blank, 0, 40 in the same way, storing 1000, 0 and 40 under
        // dice_large_<column>.
        p1_large.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 1;
                switch (p1_large_index) {
                    case 0:
                        p1_large_index = 1;
                        p1_large.setText(rangelarge[p1_large_index]);
                        p1_large_score = 0;
                        break;
                    case 1:
                        p1_large_index = 2;
                        p1_large.setText(rangelarge[p1_large_index]);
                        p1_large_score = 40;
                        break;
                    case 2:
                        p1_large_index = 0;
                        p1_large.setText(rangelarge[p1_large_index]);
                        p1_large_score = 1000;
                        break;
                    default:
                        break;
                }
                edit.putInt("dice_large_" + player, p1_large_score);
                edit.apply();
            }
        });
        // Column 2 large cell: same three-step cycle, stored under dice_large_2.
        p2_large.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 2;
                switch (p2_large_index) {
                    case 0:
                        p2_large_index = 1;
                        p2_large.setText(rangelarge[p2_large_index]);
                        p2_large_score = 0;
                        break;
                    case 1:
                        p2_large_index = 2;
                        p2_large.setText(rangelarge[p2_large_index]);
                        p2_large_score = 40;
                        break;
                    case 2:
                        p2_large_index = 0;
                        p2_large.setText(rangelarge[p2_large_index]);
                        p2_large_score = 1000;
                        break;
                    default:
                        break;
                }
                edit.putInt("dice_large_" + player, p2_large_score);
                edit.apply();
            }
        });
        p3_large.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 3;
                switch (p3_large_index) {
                    case 0:
                        p3_large_index = 1;
                        p3_large.setText(rangelarge[p3_large_index]);
                        p3_large_score = 0;
                        break;
                    case 1:
                        p3_large_index = 2;
                        p3_large.setText(rangelarge[p3_large_index]);
                        p3_large_score = 40;
                        break;
                    case 2:
                        p3_large_index = 0;
                        p3_large.setText(rangelarge[p3_large_index]);
                        p3_large_score = 1000;
                        break;
                    default:
                        break;
                }
                edit.putInt("dice_large_" + player, p3_large_score);
                edit.apply();
            }
        });
        p4_large.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 4;
                switch (p4_large_index) {
                    case 0:
                        p4_large_index = 1;
                        p4_large.setText(rangelarge[p4_large_index]);
                        p4_large_score = 0;
                        break;
                    case 1:
                        p4_large_index = 2;
                        p4_large.setText(rangelarge[p4_large_index]);
                        p4_large_score = 40;
                        break;
                    case 2:
                        p4_large_index = 0;
                        p4_large.setText(rangelarge[p4_large_index]);
                        p4_large_score = 1000;
                        break;
                    default:
                        break;
                }
                edit.putInt("dice_large_" + player, p4_large_score);
                edit.apply();
            }
        });
        p5_large.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 5;
                switch (p5_large_index) {
                    case 0:
                        p5_large_index = 1;
                        p5_large.setText(rangelarge[p5_large_index]);
                        p5_large_score = 0;
                        break;
                    case 1:
                        p5_large_index = 2;
                        p5_large.setText(rangelarge[p5_large_index]);
                        p5_large_score = 40;
                        break;
                    case 2:
                        p5_large_index = 0;
                        p5_large.setText(rangelarge[p5_large_index]);
                        p5_large_score = 1000;
                        break;
                    default:
                        break;
                }
                edit.putInt("dice_large_" + player, p5_large_score);
                edit.apply();
            }
        });

        // Full Listeners
        String[] rangefull = {"", "0", "25"};
        // Full cells cycle blank, 0, 25, storing 1000, 0 and 25 under dice_full_<column>, which
        // onCreate reads back into the full score fields.
        p1_full.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 1;
                switch (p1_full_index) {
                    case 0:
                        p1_full_index = 1;
                        p1_full.setText(rangefull[p1_full_index]);
                        p1_full_score = 0;
                        break;
                    case 1:
                        p1_full_index = 2;
                        p1_full.setText(rangefull[p1_full_index]);
                        p1_full_score = 25;
                        break;
                    case 2:
                        p1_full_index = 0;
                        p1_full.setText(rangefull[p1_full_index]);
                        p1_full_score = 1000;
                        break;
                    default:
                        break;
                }
                edit.putInt("dice_full_" + player, p1_full_score);
                edit.apply();
            }
        });
        // Column 2 full cell: same cycle, stored under dice_full_2.
        p2_full.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 2;
                switch (p2_full_index) {
                    case 0:
                        p2_full_index = 1;
                        p2_full.setText(rangefull[p2_full_index]);
                        p2_full_score = 0;
                        break;
                    case 1:
                        p2_full_index = 2;
                        p2_full.setText(rangefull[p2_full_index]);
                        p2_full_score = 25;
                        break;
                    case 2:
                        p2_full_index = 0;
                        p2_full.setText(rangefull[p2_full_index]);
                        p2_full_score = 1000;
                        break;
                    default:
                        break;
                }
                edit.putInt("dice_full_" + player, p2_full_score);
                edit.apply();
            }
        });
        p3_full.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 3;
                switch (p3_full_index) {
                    case 0:
                        p3_full_index = 1;
                        p3_full.setText(rangefull[p3_full_index]);
                        p3_full_score = 0;
                        break;
                    case 1:
                        p3_full_index = 2;
                        p3_full.setText(rangefull[p3_full_index]);
                        p3_full_score = 25;
                        break;
                    case 2:
                        p3_full_index = 0;
                        p3_full.setText(rangefull[p3_full_index]);
                        p3_full_score = 1000;
                        break;
                    default:
                        break;
                }
                edit.putInt("dice_full_" + player, p3_full_score);
                edit.apply();
            }
        });
        p4_full.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 4;
                switch (p4_full_index) {
                    case 0:
                        p4_full_index = 1;
                        p4_full.setText(rangefull[p4_full_index]);
                        p4_full_score = 0;
                        break;
                    case 1:
                        p4_full_index = 2;
                        p4_full.setText(rangefull[p4_full_index]);
                        p4_full_score = 25;
                        break;
                    case 2:
                        p4_full_index = 0;
                        p4_full.setText(rangefull[p4_full_index]);
                        p4_full_score = 1000;
                        break;
                    default:
                        break;
                }
                edit.putInt("dice_full_" + player, p4_full_score);
                edit.apply();
            }
        });
        p5_full.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 5;
                switch (p5_full_index) {
                    case 0:
                        p5_full_index = 1;
                        p5_full.setText(rangefull[p5_full_index]);
                        p5_full_score = 0;
                        break;
                    case 1:
                        p5_full_index = 2;
                        p5_full.setText(rangefull[p5_full_index]);
                        p5_full_score = 25;
                        break;
                    case 2:
                        p5_full_index = 0;
                        p5_full.setText(rangefull[p5_full_index]);
                        p5_full_score = 1000;
                        break;
                    default:
                        break;
                }
                edit.putInt("dice_full_" + player, p5_full_score);
                edit.apply();
            }
        });


        // Yahtzee Listeners
        String[] rangeyahtzee = {"", "0", "50", "150", "250"};
        // Yahtzee cells cycle through five states, blank, 0, 50, 150 and 250, and then back to
        // blank, storing 1000, 0, 50, 150 and 250. The two top values get a different text color,
        // which goes back to the first color for blank, 0 and 50.
        p1_yahtzee.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 1;
                switch (p1_yahtzee_index) {
                    case 0:
                        p1_yahtzee_index = 1;
                        p1_yahtzee.setText(rangeyahtzee[p1_yahtzee_index]);
                        // The color is set in every case, not only when it changes, so each state
                        // fully decides how the cell looks whatever state came before it.
                        p1_yahtzee.setTextColor(Color.parseColor("#000000"));
                        p1_yahtzee_score = 0;
                        break;
                    case 1:
                        p1_yahtzee_index = 2;
                        p1_yahtzee.setText(rangeyahtzee[p1_yahtzee_index]);
                        p1_yahtzee.setTextColor(Color.parseColor("#000000"));
                        p1_yahtzee_score = 50;
                        break;
                    case 2:
                        p1_yahtzee_index = 3;
                        p1_yahtzee.setText(rangeyahtzee[p1_yahtzee_index]);
                        p1_yahtzee.setTextColor(Color.parseColor("#FF3D93BF"));
                        p1_yahtzee_score = 150;
                        break;
                    case 3:
                        p1_yahtzee_index = 4;
                        p1_yahtzee.setText(rangeyahtzee[p1_yahtzee_index]);
                        p1_yahtzee.setTextColor(Color.parseColor("#FF3D93BF"));
                        p1_yahtzee_score = 250;
                        break;
                    case 4:
                        p1_yahtzee_index = 0;
                        p1_yahtzee.setText(rangeyahtzee[p1_yahtzee_index]);
                        p1_yahtzee.setTextColor(Color.parseColor("#000000"));
                        p1_yahtzee_score = 1000;
                        break;
                    default:
                        break;
                }
                // The key becomes dice_yahtzee_1 here, the same key onCreate reads into
                // p1_yahtzee_score, so a value of 150 stored by a tap comes back as 150 on the
                // next launch.
                edit.putInt("dice_yahtzee_" + player, p1_yahtzee_score);
                edit.apply();
            }
        });
        // Column 2 yahtzee cell: same five-step cycle and colors, stored under dice_yahtzee_2.
        p2_yahtzee.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 2;
                switch (p2_yahtzee_index) {
                    case 0:
                        p2_yahtzee_index = 1;
                        p2_yahtzee.setText(rangeyahtzee[p2_yahtzee_index]);
                        p2_yahtzee.setTextColor(Color.parseColor("#000000"));
                        p2_yahtzee_score = 0;
                        break;
                    case 1:
                        p2_yahtzee_index = 2;
                        p2_yahtzee.setText(rangeyahtzee[p2_yahtzee_index]);
                        p2_yahtzee.setTextColor(Color.parseColor("#000000"));
                        p2_yahtzee_score = 50;
                        break;
                    case 2:
                        p2_yahtzee_index = 3;
                        p2_yahtzee.setText(rangeyahtzee[p2_yahtzee_index]);
                        p2_yahtzee.setTextColor(Color.parseColor("#FF3D93BF"));
                        p2_yahtzee_score = 150;
                        break;
                    case 3:
                        p2_yahtzee_index = 4;
                        p2_yahtzee.setText(rangeyahtzee[p2_yahtzee_index]);
                        p2_yahtzee.setTextColor(Color.parseColor("#FF3D93BF"));
                        p2_yahtzee_score = 250;
                        break;
                    case 4:
                        p2_yahtzee_index = 0;
                        p2_yahtzee.setText(rangeyahtzee[p2_yahtzee_index]);
                        p2_yahtzee.setTextColor(Color.parseColor("#000000"));
                        p2_yahtzee_score = 1000;
                        break;
                    default:
                        break;
                }
                edit.putInt("dice_yahtzee_" + player, p2_yahtzee_score);
                edit.apply();
            }
        });
        p3_yahtzee.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 3;
                switch (p3_yahtzee_index) {
                    case 0:
                        p3_yahtzee_index = 1;
                        p3_yahtzee.setText(rangeyahtzee[p3_yahtzee_index]);
                        p3_yahtzee.setTextColor(Color.parseColor("#000000"));
                        p3_yahtzee_score = 0;
                        break;
                    case 1:
                        p3_yahtzee_index = 2;
                        p3_yahtzee.setText(rangeyahtzee[p3_yahtzee_index]);
                        p3_yahtzee.setTextColor(Color.parseColor("#000000"));
                        p3_yahtzee_score = 50;
                        break;
                    case 2:
                        p3_yahtzee_index = 3;
                        p3_yahtzee.setText(rangeyahtzee[p3_yahtzee_index]);
                        p3_yahtzee.setTextColor(Color.parseColor("#FF3D93BF"));
                        p3_yahtzee_score = 150;
                        break;
                    case 3:
                        p3_yahtzee_index = 4;
                        p3_yahtzee.setText(rangeyahtzee[p3_yahtzee_index]);
                        p3_yahtzee.setTextColor(Color.parseColor("#FF3D93BF"));
                        p3_yahtzee_score = 250;
                        break;
                    case 4:
                        p3_yahtzee_index = 0;
                        p3_yahtzee.setText(rangeyahtzee[p3_yahtzee_index]);
                        p3_yahtzee.setTextColor(Color.parseColor("#000000"));
                        p3_yahtzee_score = 1000;
                        break;
                    default:
                        break;
                }
                edit.putInt("dice_yahtzee_" + player, p3_yahtzee_score);
                edit.apply();
            }
        });
        p4_yahtzee.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 4;
                switch (p4_yahtzee_index) {
                    case 0:
                        p4_yahtzee_index = 1;
                        p4_yahtzee.setText(rangeyahtzee[p4_yahtzee_index]);
                        p4_yahtzee.setTextColor(Color.parseColor("#000000"));
                        p4_yahtzee_score = 0;
                        break;
                    case 1:
                        p4_yahtzee_index = 2;
                        p4_yahtzee.setText(rangeyahtzee[p4_yahtzee_index]);
                        p4_yahtzee.setTextColor(Color.parseColor("#000000"));
                        p4_yahtzee_score = 50;
                        break;
                    case 2:
                        p4_yahtzee_index = 3;
                        p4_yahtzee.setText(rangeyahtzee[p4_yahtzee_index]);
                        p4_yahtzee.setTextColor(Color.parseColor("#FF3D93BF"));
                        p4_yahtzee_score = 150;
                        break;
                    case 3:
                        p4_yahtzee_index = 4;
                        p4_yahtzee.setText(rangeyahtzee[p4_yahtzee_index]);
                        p4_yahtzee.setTextColor(Color.parseColor("#FF3D93BF"));
                        p4_yahtzee_score = 250;
                        break;
                    case 4:
                        p4_yahtzee_index = 0;
                        p4_yahtzee.setText(rangeyahtzee[p4_yahtzee_index]);
                        p4_yahtzee.setTextColor(Color.parseColor("#000000"));
                        p4_yahtzee_score = 1000;
                        break;
                    default:
                        break;
                }
                edit.putInt("dice_yahtzee_" + player, p4_yahtzee_score);
                edit.apply();
            }
        });
        p5_yahtzee.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                player = 5;
                switch (p5_yahtzee_index) {
                    case 0:
                        p5_yahtzee_index = 1;
                        p5_yahtzee.setText(rangeyahtzee[p5_yahtzee_index]);
                        p5_yahtzee.setTextColor(Color.parseColor("#000000"));
                        p5_yahtzee_score = 0;
                        break;
                    case 1:
                        p5_yahtzee_index = 2;
                        p5_yahtzee.setText(rangeyahtzee[p5_yahtzee_index]);
                        p5_yahtzee.setTextColor(Color.parseColor("#000000"));
                        p5_yahtzee_score = 50;
                        break;
                    case 2:
                        p5_yahtzee_index = 3;
                        p5_yahtzee.setText(rangeyahtzee[p5_yahtzee_index]);
                        p5_yahtzee.setTextColor(Color.parseColor("#FF3D93BF"));
                        p5_yahtzee_score = 150;
                        break;
                    case 3:
                        p5_yahtzee_index = 4;
                        p5_yahtzee.setText(rangeyahtzee[p5_yahtzee_index]);
                        p5_yahtzee.setTextColor(Color.parseColor("#FF3D93BF"));
                        p5_yahtzee_score = 250;
                        break;
                    case 4:
                        p5_yahtzee_index = 0;
                        p5_yahtzee.setText(rangeyahtzee[p5_yahtzee_index]);
                        p5_yahtzee.setTextColor(Color.parseColor("#000000"));
                        p5_yahtzee_score = 1000;
                        break;
                    default:
                        break;
                }
                edit.putInt("dice_yahtzee_" + player, p5_yahtzee_score);
                edit.apply();
            }
        });

    } //Ends Create

    // Handles score update
    private Runnable updateTimerThread = new Runnable() {
        // One refresh pass. It repaints the 30 upper cells from the static Pop fields, recomputes
        // upper totals, bonuses, lower totals and master totals for all five columns, highlights
        // the leader, and then schedules itself again. It reads the in-memory score fields, not
        // storage, so a value appears here only after a listener, the load or the reset has set
        // the field.
        public void run() {

            // Same blank-for-1000 rule as in onCreate. Repeating it on every pass is what shows
            // changes made through Pop to Pop6 while this screen stays active.
            if (Pop.p1 == 1000) { p1_1.setText("");} else {p1_1.setText(Integer.toString(Pop.p1));}
            if (Pop.p2 == 1000) { p2_1.setText("");} else {p2_1.setText(Integer.toString(Pop.p2));}
            if (Pop.p3 == 1000) { p3_1.setText("");} else {p3_1.setText(Integer.toString(Pop.p3));}
            if (Pop.p4 == 1000) { p4_1.setText("");} else {p4_1.setText(Integer.toString(Pop.p4));}
            if (Pop.p5 == 1000) { p5_1.setText("");} else {p5_1.setText(Integer.toString(Pop.p5));}

            if (Pop2.p12 == 1000) { p1_2.setText("");} else {p1_2.setText(Integer.toString(Pop2.p12));}
            if (Pop2.p22 == 1000) { p2_2.setText("");} else {p2_2.setText(Integer.toString(Pop2.p22));}
            if (Pop2.p32 == 1000) { p3_2.setText("");} else {p3_2.setText(Integer.toString(Pop2.p32));}
            if (Pop2.p42 == 1000) { p4_2.setText("");} else {p4_2.setText(Integer.toString(Pop2.p42));}
            if (Pop2.p52 == 1000) { p5_2.setText("");} else {p5_2.setText(Integer.toString(Pop2.p52));}

            if (Pop3.p13 == 1000) { p1_3.setText("");} else {p1_3.setText(Integer.toString(Pop3.p13));}
            if (Pop3.p23 == 1000) { p2_3.setText("");} else {p2_3.setText(Integer.toString(Pop3.p23));}
            if (Pop3.p33 == 1000) { p3_3.setText("");} else {p3_3.setText(Integer.toString(Pop3.p33));}
            if (Pop3.p43 == 1000) { p4_3.setText("");} else {p4_3.setText(Integer.toString(Pop3.p43));}
            if (Pop3.p53 == 1000) { p5_3.setText("");} else {p5_3.setText(Integer.toString(Pop3.p53));}

            if (Pop4.p14 == 1000) { p1_4.setText("");} else {p1_4.setText(Integer.toString(Pop4.p14));}
            if (Pop4.p24 == 1000) { p2_4.setText("");} else {p2_4.setText(Integer.toString(Pop4.p24));}
            if (Pop4.p34 == 1000) { p3_4.setText("");} else {p3_4.setText(Integer.toString(Pop4.p34));}
            if (Pop4.p44 == 1000) { p4_4.setText("");} else {p4_4.setText(Integer.toString(Pop4.p44));}
            if (Pop4.p54 == 1000) { p5_4.setText("");} else {p5_4.setText(Integer.toString(Pop4.p54));}

            if (Pop5.p15 == 1000) { p1_5.setText("");} else {p1_5.setText(Integer.toString(Pop5.p15));}
            if (Pop5.p25 == 1000) { p2_5.setText("");} else {p2_5.setText(Integer.toString(Pop5.p25));}
            if (Pop5.p35 == 1000) { p3_5.setText("");} else {p3_5.setText(Integer.toString(Pop5.p35));}
            if (Pop5.p45 == 1000) { p4_5.setText("");} else {p4_5.setText(Integer.toString(Pop5.p45));}
            if (Pop5.p55 == 1000) { p5_5.setText("");} else {p5_5.setText(Integer.toString(Pop5.p55));}

            if (Pop6.p16 == 1000) { p1_6.setText("");} else {p1_6.setText(Integer.toString(Pop6.p16));}
            if (Pop6.p26 == 1000) { p2_6.setText("");} else {p2_6.setText(Integer.toString(Pop6.p26));}
            if (Pop6.p36 == 1000) { p3_6.setText("");} else {p3_6.setText(Integer.toString(Pop6.p36));}
            if (Pop6.p46 == 1000) { p4_6.setText("");} else {p4_6.setText(Integer.toString(Pop6.p46));}
            if (Pop6.p56 == 1000) { p5_6.setText("");} else {p5_6.setText(Integer.toString(Pop6.p56));}

            // Score Maker
            int p1_upper, p2_upper, p3_upper, p4_upper, p5_upper;

            // Empty upper cells hold 1000, so the remainder modulo 1000 removes them. With only 3
            // and 18 entered and four blanks, 3 + 18 + 4000 = 4021, and 4021 % 1000 = 21. This
            // keeps the real sum only while that sum stays below 1000.
            p1_upper = (Pop.p1 + Pop2.p12 + Pop3.p13 + Pop4.p14 + Pop5.p15 + Pop6.p16) % 1000;
            p2_upper = (Pop.p2 + Pop2.p22 + Pop3.p23 + Pop4.p24 + Pop5.p25 + Pop6.p26) % 1000;
            p3_upper = (Pop.p3 + Pop2.p32 + Pop3.p33 + Pop4.p34 + Pop5.p35 + Pop6.p36) % 1000;
            p4_upper = (Pop.p4 + Pop2.p42 + Pop3.p43 + Pop4.p44 + Pop5.p45 + Pop6.p46) % 1000;
            p5_upper = (Pop.p5 + Pop2.p52 + Pop3.p53 + Pop4.p54 + Pop5.p55 + Pop6.p56) % 1000;

            p1_upper_total.setText(Integer.toString(p1_upper));
            p2_upper_total.setText(Integer.toString(p2_upper));
            p3_upper_total.setText(Integer.toString(p3_upper));
            p4_upper_total.setText(Integer.toString(p4_upper));
            p5_upper_total.setText(Integer.toString(p5_upper));

            // The bonus is 50 once the upper total reaches 63, for example 3 + 6 + 9 + 12 + 15 +
            // 18 = 63. At 62 the cell is blank and adds 0. It is recomputed on every pass, so
            // lowering a cell below the line removes the bonus again.
            if (p1_upper >= 63){
                p1_bonus.setText("+50");
                p1_bonus_score = 50;
            }
            else{
                p1_bonus.setText("");
                p1_bonus_score = 0;
            }
            if (p2_upper >= 63){
                p2_bonus.setText("+50");
                p2_bonus_score = 50;
            }
            else{
                p2_bonus.setText("");
                p2_bonus_score = 0;
            }
            if (p3_upper >= 63){
                p3_bonus.setText("+50");
                p3_bonus_score = 50;
            }
            else{
                p3_bonus.setText("");
                p3_bonus_score = 0;
            }
            if (p4_upper >= 63){
                p4_bonus.setText("+50");
                p4_bonus_score = 50;
            }
            else{
                p4_bonus.setText("");
                p4_bonus_score = 0;
            }
            if (p5_upper >= 63){
                p5_bonus.setText("+50");
                p5_bonus_score = 50;
            }
            else{
                p5_bonus.setText("");
                p5_bonus_score = 0;
            }

            // Set Lower Scores
            int p1_lower, p2_lower, p3_lower, p4_lower, p5_lower;
            // The lower sum uses the same remainder-modulo-1000 rule over nine cells. For example,
            // one pair 12, chance 20, small 30 and six blanks give 12 + 20 + 30 + 6000 = 6062,
            // shown as 62. After a reset some cells hold 0 and others 1000, and both give 0 after
            // the remainder.
            p1_lower = (p1_1pair_score + p1_2pair_score + p1_3ofakind_score + p1_4ofakind_score + p1_chance_score + p1_full_score + p1_yahtzee_score + p1_large_score + p1_small_score) % 1000;
            p2_lower = (p2_1pair_score + p2_2pair_score + p2_3ofakind_score + p2_4ofakind_score + p2_chance_score + p2_full_score + p2_yahtzee_score + p2_large_score + p2_small_score) % 1000;
            p3_lower = (p3_1pair_score + p3_2pair_score + p3_3ofakind_score + p3_4ofakind_score + p3_chance_score + p3_full_score + p3_yahtzee_score + p3_large_score + p3_small_score) % 1000;
            p4_lower = (p4_1pair_score + p4_2pair_score + p4_3ofakind_score + p4_4ofakind_score + p4_chance_score + p4_full_score + p4_yahtzee_score + p4_large_score + p4_small_score) % 1000;
            p5_lower = (p5_1pair_score + p5_2pair_score + p5_3ofakind_score + p5_4ofakind_score + p5_chance_score + p5_full_score + p5_yahtzee_score + p5_large_score + p5_small_score) % 1000;

            p1_lower_total.setText(Integer.toString(p1_lower));
            p2_lower_total.setText(Integer.toString(p2_lower));
            p3_lower_total.setText(Integer.toString(p3_lower));
            p4_lower_total.setText(Integer.toString(p4_lower));
            p5_lower_total.setText(Integer.toString(p5_lower));

            // The master total is lower + upper + bonus with no further modulo, since each part
            // has already dropped its blanks. With the examples above, 62 + 63 + 50 = 175.
            p1_master_total.setText(Integer.toString(p1_lower+p1_upper+p1_bonus_score));
            p2_master_total.setText(Integer.toString(p2_lower+p2_upper+p2_bonus_score));
            p3_master_total.setText(Integer.toString(p3_lower+p3_upper+p3_bonus_score));
            p4_master_total.setText(Integer.toString(p4_lower+p4_upper+p4_bonus_score));
            p5_master_total.setText(Integer.toString(p5_lower+p5_upper+p5_bonus_score));

            // All five columns are ranked, including columns hidden by the player-count setting,
            // because the refresh never checks visibility.
            Integer[] totals = {(p1_lower+p1_upper+p1_bonus_score),(p2_lower+p2_upper+p2_bonus_score),(p3_lower+p3_upper+p3_bonus_score),(p4_lower+p4_upper+p4_bonus_score),(p5_lower+p5_upper+p5_bonus_score)};

            // Collections.max needs boxed values in a collection, hence the Integer array wrapped
            // by Arrays.asList. With every column empty the result is 0.
            int largest = Collections.max(Arrays.asList(totals));

            // The chain picks the first column whose total equals the maximum, so on a tie the
            // lower-numbered player is highlighted; 120 for both players 2 and 4 marks only player
            // 2. The largest > 0 test leaves every total in the plain color when no one has scored
            // yet.
            if (largest > 0 && largest == p1_lower+p1_upper+p1_bonus_score){
                p1_master_total.setTextColor(Color.parseColor("#00FF00"));
                p2_master_total.setTextColor(Color.parseColor("#FFFFFF"));
                p3_master_total.setTextColor(Color.parseColor("#FFFFFF"));
                p4_master_total.setTextColor(Color.parseColor("#FFFFFF"));
                p5_master_total.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (largest > 0 && largest == p2_lower+p2_upper+p2_bonus_score){
                p1_master_total.setTextColor(Color.parseColor("#FFFFFF"));
                p2_master_total.setTextColor(Color.parseColor("#00FF00"));
                p3_master_total.setTextColor(Color.parseColor("#FFFFFF"));
                p4_master_total.setTextColor(Color.parseColor("#FFFFFF"));
                p5_master_total.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (largest > 0 && largest == p3_lower+p3_upper+p3_bonus_score){
                p1_master_total.setTextColor(Color.parseColor("#FFFFFF"));
                p2_master_total.setTextColor(Color.parseColor("#FFFFFF"));
                p3_master_total.setTextColor(Color.parseColor("#00FF00"));
                p4_master_total.setTextColor(Color.parseColor("#FFFFFF"));
                p5_master_total.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (largest > 0 && largest == p4_lower+p4_upper+p4_bonus_score){
                p1_master_total.setTextColor(Color.parseColor("#FFFFFF"));
                p2_master_total.setTextColor(Color.parseColor("#FFFFFF"));
                p3_master_total.setTextColor(Color.parseColor("#FFFFFF"));
                p4_master_total.setTextColor(Color.parseColor("#00FF00"));
                p5_master_total.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (largest > 0 && largest == p5_lower+p5_upper+p5_bonus_score){
                p1_master_total.setTextColor(Color.parseColor("#FFFFFF"));
                p2_master_total.setTextColor(Color.parseColor("#FFFFFF"));
                p3_master_total.setTextColor(Color.parseColor("#FFFFFF"));
                p4_master_total.setTextColor(Color.parseColor("#FFFFFF"));
                p5_master_total.setTextColor(Color.parseColor("#00FF00"));
            } else {
                // Reached only when the maximum is 0 or less, because a positive maximum always
                // equals some column's total and one of the branches above matches it. No column
                // stands out at the start of a game.
                p1_master_total.setTextColor(Color.parseColor("#FFFFFF"));
                p2_master_total.setTextColor(Color.parseColor("#FFFFFF"));
                p3_master_total.setTextColor(Color.parseColor("#FFFFFF"));
                p4_master_total.setTextColor(Color.parseColor("#FFFFFF"));
                p5_master_total.setTextColor(Color.parseColor("#FFFFFF"));
            }



        // Re-posting at the end makes the loop run every 1.5 seconds for as long as it is not
        // removed. Because the run goes through customHandler, onStop can cancel the pending one.
        customHandler.postDelayed(this, 1500);
        }
    };

    // The refresh stops while the screen is hidden or closed, so a sheet that is left neither
    // repaints nor stays in memory, and starts again when the screen comes back.
    @Override
    protected void onStop() {
        customHandler.removeCallbacks(updateTimerThread);
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The loop restarts in onRestart, not onStart, because onCreate already posts the first
        // run. Posting in onStart as well would queue two loops on a first launch, each re-posting
        // itself.
        customHandler.postDelayed(updateTimerThread, 0);
    }

    // Action Bar Setup
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the menu_main items inflated above appear in the action bar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the feedback and settings items are handled here. Any other item, including the Up
        // button enabled in onCreate, is passed to the superclass.
        int id = item.getItemId();

        // Each handled item shows a short toast, opens its screen and returns true, so the event
        // goes no further.
        if (id == R.id.action_feedback) {
            Toast.makeText(this, "Great, I'd love to hear it!", Toast.LENGTH_SHORT).show();
            Intent i = new Intent(getApplicationContext(), feedback.class);
            startActivity(i);
            return true;
        }
        if (id == R.id.action_settings) {
            Toast.makeText(this, "Ad Settings", Toast.LENGTH_SHORT).show();
            // settings here is the activity class, since the SharedPreferences local of the same
            // name exists only inside onCreate.
            Intent i = new Intent(getApplicationContext(), settings.class);
            startActivity(i);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * It is public, returns void and takes a single View, which is the form a layout onClick
     * attribute needs. It opens the rules screen without changing any score or player state.
     */
    public void clickRules(View v){
        Intent i = new Intent(getApplicationContext(),rules.class);
        startActivity(i);
    }

}
