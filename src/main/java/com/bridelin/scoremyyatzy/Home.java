/*
 * Start screen: shows the Continue entry only when MyPrefsFile says a round has been started, and
 * turns ads on when the first-time flag is absent or true. It then slides the three title lines
 * in. Continue sets "mode" to "continue" and opens the sheet that Mode.sheet picks. New opens the
 * Mode picker, from which Players later starts the game.
 */
package com.bridelin.scoremyyatzy;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

public class Home extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        final SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        final TextView tContinue = (TextView) findViewById(R.id.text_continue);
        // Both reads of this flag default to true, so on a fresh install the key is absent and
        // Continue is hidden. The two checks together cover both values, leaving the view either
        // GONE or VISIBLE.
        if(settings.getBoolean("my_first_round", true)){
            Log.d("Comments", "No round to continue");
            tContinue.setVisibility(View.GONE);
        }
        if(settings.getBoolean("my_first_round", true) == false){
            Log.d("Comments", "Able to continue");
            tContinue.setVisibility(View.VISIBLE);
        }

        // Writes only "my_ads_on"; nothing in this method sets "my_first_time" itself.
        if(settings.getBoolean("my_first_time", true)){
            Log.d("Comments", "First time");
            settings.edit().putBoolean("my_ads_on", true).apply();
        }

        final TextView tTitle_Top = (TextView) findViewById(R.id.text_home_title_top);
        final TextView tTitle_Middle = (TextView) findViewById(R.id.text_home_title_middle);
        final TextView tTitle_Bottom = (TextView) findViewById(R.id.text_home_title_bottom);

        // Offsets are in pixels. The top line starts 300 px to the left, the middle 300 px above
        // and the bottom 300 px to the right, and each ends at its laid-out place.
        TranslateAnimation translate1 = new TranslateAnimation(-300,0,0,0);
        TranslateAnimation translate2 = new TranslateAnimation(0,0,-300,0);
        TranslateAnimation translate3 = new TranslateAnimation(300,0,0,0);
        AlphaAnimation alpha = new AlphaAnimation(0.0F,1.0F);

        // One alpha instance (fade 0 to 1) is shared by all three sets. Calling setDuration on a
        // set gives its children 1000 ms.
        AnimationSet set1 = new AnimationSet(true);
        set1.addAnimation(alpha);
        set1.addAnimation(translate1);
        set1.setDuration(1000);

        AnimationSet set2 = new AnimationSet(true);
        set2.addAnimation(alpha);
        set2.addAnimation(translate2);
        set2.setDuration(1000);

        AnimationSet set3 = new AnimationSet(true);
        set3.addAnimation(alpha);
        set3.addAnimation(translate3);
        set3.setDuration(1000);

        tTitle_Top.startAnimation(set1);
        tTitle_Middle.startAnimation(set2);
        tTitle_Bottom.startAnimation(set3);

    }


    public void clickContinue(View v) {
        final SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // "mode" is written before the sheet starts. Players writes "new" to the same key for a
        // fresh game. The sheet is the one of the rule set Mode stored under "game".
        settings.edit().putString("mode", "continue").apply();

        Intent i = new Intent(getApplicationContext(), Mode.sheet(settings));
        startActivity(i);

    }

    public void clickNew(View v) {
        Intent i = new Intent(getApplicationContext(), Mode.class);
        startActivity(i);
    }

}
