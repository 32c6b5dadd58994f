/*
 * Shows one screen of a chain, with a transparent window background and a "next" image. Tapping
 * the image closes this screen and opens first_2.
 */
package com.bridelin.scoremyyatzy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class first_1 extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_1);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView next = (ImageView) findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing this screen first keeps it off the back stack, so pressing Back in
                // first_2 does not return here.
                onBackPressed();
                Intent i = new Intent(getApplicationContext(), first_2.class);
                startActivity(i);
            }
        });
    }
}
