/*
 * Binds one checkbox to the boolean "my_ads_on" in the private MyPrefsFile preferences, reading it
 * once on create and writing it on every toggle.
 */
package com.bridelin.scoremyyatzy;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * Ad Settings, opened from the sheets' menu. The box shows and stores "my_ads_on" in MyPrefsFile,
 * the flag the sheets and the dice roller read before they load an ad.
 */
public class settings extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        final SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        CheckBox checkAds = (CheckBox) findViewById(R.id.check_ads);
        // An unset key reads as true, so ads count as on until the box is first cleared.
        checkAds.setChecked(settings.getBoolean("my_ads_on", true));
        checkAds.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so later reads in the app see the new value right away.
                settings.edit().putBoolean("my_ads_on", isChecked).apply();
            }
        });
    }
}
