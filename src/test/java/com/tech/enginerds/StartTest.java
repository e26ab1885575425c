/*
 * Resolves the manifest's launcher intent to an activity class, drives it through Robolectric's
 * lifecycle, then drains the main looper so posted work has run. The test then checks the fragment
 * in the frame layout and the bottom bar's item count.
 */
package com.tech.enginerds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;

import com.tech.enginerds.fragments.EventsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its launcher does; `mvn -B test -Dtest=StartTest` is the README's start. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Launches the activity that the manifest's launcher intent names, and lets it settle. */
    public static MainActivity start() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher activity, so the next line would throw
        // NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> activity = Class.forName(launch.getComponent().getClassName());
        // asSubclass throws ClassCastException unless the launcher class is a MainActivity;
        // setup() runs create, start and resume before get() returns it.
        MainActivity main = (MainActivity) Robolectric.buildActivity(activity.asSubclass(MainActivity.class), launch)
                .setup().get();
        // Runs queued main-thread tasks, such as posted fragment commits, so callers see a settled
        // view tree.
        idle();
        return main;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsEventsAndFiveItemBar() throws Exception {
        MainActivity main = start();
        // Looked up by container id, so it holds whichever fragment was committed there last.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof EventsFragment);
        BottomNavigationView bar = (BottomNavigationView) main.findViewById(R.id.bottom_navigation_bar);
        assertEquals(5, bar.getMenu().size());
    }
}
