/*
 * Lets the user type feedback and, on Send, starts a chooser for any app that accepts a plain-text
 * ACTION_SEND carrying that text; the screen itself stores and sends nothing.
 */
package com.bridelin.scoremyyatzy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Feedback screen, opened from the sheets' menu. Send hands the typed text to a mail or share app.
 */
public class feedback extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback);
        final EditText feedbackText = (EditText) findViewById(R.id.feedback_text);
        TextView send = (TextView) findViewById(R.id.feedback_send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                // The field is read when Send is tapped, so the latest typed text goes out, and an
                // empty field sends an empty string.
                i.putExtra(Intent.EXTRA_TEXT, feedbackText.getText().toString());
                startActivity(Intent.createChooser(i, getString(R.string.send)));
            }
        });
    }
}
