/*
 * Shows one event's details from the extras of the intent that started it: the toolbar title comes
 * from the event title, and the long description view shows the description rendered from HTML.
 * The toolbar's back arrow acts like the system back button.
 */
package com.tech.enginerds;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

public class EventDetails extends AppCompatActivity {
    private String title, description, extraNotes, contactName, contactNumber;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_details);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // These keys must match the ones MenuOptionsAdapter puts into the intent; getStringExtra
        // gives null for any key that is absent.
        title = getIntent().getStringExtra("selected_event_title");
        description = getIntent().getStringExtra("selected_event_description");
        extraNotes = getIntent().getStringExtra("selected_event_extra_notes");
        contactName = getIntent().getStringExtra("selected_event_contact_name");
        contactNumber = getIntent().getStringExtra("selected_event_contact_number");
        getSupportActionBar().setTitle(title);
        ((TextView)findViewById(R.id.event_description_long_text)).setText(Html.fromHtml(description));
    }
}
