/*
 * Hosts the main screen, where a bottom navigation bar switches between five section fragments
 * shown in one frame layout. Each tap builds a new instance of the chosen section and swaps it
 * into the frame in place of whatever was there. The listener is set up before the first fragment
 * is placed, and the events section is the screen shown on a fresh start.
 */
package com.tech.enginerds;

import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.tech.enginerds.fragments.AboutFragment;
import com.tech.enginerds.fragments.ContactUsFragment;
import com.tech.enginerds.fragments.EventsFragment;
import com.tech.enginerds.fragments.RegistrationFragment;
import com.tech.enginerds.fragments.SponsorsFragment;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.bottom_navigation_bar);
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                Fragment fragment = null;
                // Each case maps a menu item id of the navigation bar to a new instance of its
                // section; an id matching no case leaves fragment null.
                switch (item.getItemId()) {
                    case R.id.action_register:
                        fragment = RegistrationFragment.newInstance();
                        break;
                    case R.id.action_sponsors:
                        fragment = SponsorsFragment.newInstance();
                        break;
                    case R.id.action_about:
                        fragment = AboutFragment.newInstance();
                        break;
                    case R.id.action_events:
                        fragment = EventsFragment.newInstance();
                        break;
                    case R.id.action_contact:
                        fragment = ContactUsFragment.newInstance();
                        break;
                }
                // replace removes the fragment currently in frame_layout and adds the new one, so
                // only one section is shown at a time; with no addToBackStack call, back does not
                // step through earlier sections.
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame_layout, fragment);
                fragmentTransaction.commit();
                // Returning true makes the navigation bar mark the tapped item as selected.
                return true;
            }
        });
        // On the first start this puts the events fragment in place as the starting screen; after
        // the activity is recreated, the fragment manager has already restored the chosen screen.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.frame_layout, EventsFragment.newInstance());
            ft.commit();
        }
    }
}
