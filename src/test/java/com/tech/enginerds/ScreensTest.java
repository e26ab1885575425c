/*
 * Drives the whole app under Robolectric: the bottom bar swaps screens in one frame, and the
 * events screen shows four tabbed card lists. Cards share or open details, the two forms validate
 * and send email, the about links open pages, and the sponsors slider fills. Helpers select a
 * bottom-bar item, move the events pager, fill and submit a form, and read the next started
 * intent. sponsorsPager is public so that TransformersTest can reuse the same slider.
 */
package com.tech.enginerds;

import static com.tech.enginerds.StartTest.idle;
import static com.tech.enginerds.StartTest.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderAdapter;
import com.daimajia.slider.library.Tricks.InfinitePagerAdapter;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.tech.enginerds.adapter.SectionsPagerAdapter;
import com.tech.enginerds.fragments.AboutFragment;
import com.tech.enginerds.fragments.ContactUsFragment;
import com.tech.enginerds.fragments.EventsFragment;
import com.tech.enginerds.fragments.RegistrationFragment;
import com.tech.enginerds.fragments.SponsorsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * This ending is shared by both share texts, and each test compares the whole text, so a
     * change in either part fails.
     */
    private static final String STORE = " in Enginerds 2K17. Download the app today - "
            + "http://play.google.com/store/apps/details?id=com.tech.enginerds";

    /**
     * Each test replaces it, and the helpers read it, so it must be set before any helper runs.
     */
    private MainActivity main;

    /**
     * Returns whatever fragment sits in frame_layout after the selection, so a wrong or missing
     * screen shows up as a class mismatch or a null.
     */
    private Fragment select(int itemId) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_bar)).setSelectedItemId(itemId);
        idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    private Intent nextStarted() {
        // Robolectric removes the intent it returns, so two calls give two different starts, and
        // null means nothing was started since the last call.
        return shadowOf(main).getNextStartedActivity();
    }

    /** The tab's list, after the pager moved to that tab. */
    private RecyclerView list(int tab) {
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
        pager.setCurrentItem(tab, false);
        idle();
        // The fragment's root view must itself be the RecyclerView; setCurrentItem without a
        // smooth scroll puts the tab in place at once.
        return (RecyclerView) ((SectionsPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    private View card(RecyclerView list, int position) {
        // The card must already be laid out, because findViewHolderForAdapterPosition gives no
        // holder for rows that are off screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Each item must put its own fragment class in the frame, checked in the order listed.
     */
    @Test
    public void bottomBarPutsEachScreenInFrame() throws Exception {
        main = start();
        int[] items = {R.id.action_register, R.id.action_sponsors, R.id.action_about, R.id.action_contact, R.id.action_events};
        Class<?>[] screens = {RegistrationFragment.class, SponsorsFragment.class, AboutFragment.class,
                ContactUsFragment.class, EventsFragment.class};
        for (int i = 0; i < items.length; i++) {
            assertEquals(screens[i], select(items[i]).getClass());
        }
        // The screen that the user chose is still shown after the activity is recreated.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        select(R.id.action_sponsors);
        main = controller.recreate().get();
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof SponsorsFragment);
        assertEquals(R.id.action_sponsors,
                ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_bar)).getSelectedItemId());
    }

    @Test
    public void eventsScreenHasToolbarAndFourTabsWithIcons() throws Exception {
        main = start();
        assertNotNull(main.getSupportActionBar());
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tabs);
        String[] titles = {"Technical Events", "Abstract Events", "Gamers Zone", "Workshops"};
        // Each icon is compared by the resource id its drawable was created from, read through the
        // drawable's shadow.
        int[] icons = {R.drawable.robot, R.drawable.camera, R.drawable.joystick, R.drawable.gear};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText());
            assertEquals(icons[i], shadowOf(tabs.getTabAt(i).getIcon()).getCreatedFromResId());
        }
    }

    @Test
    public void eachTabListsItsEventCards() throws Exception {
        main = start();
        // Workshops has four cards and the other tabs have six; the title of card 0 is compared on
        // every tab.
        int[] counts = {6, 6, 6, 4};
        String[] firstTitles = {"Martian Colonizer", "Pixelicht", "Counter Strike", "Python"};
        for (int tab = 0; tab < 4; tab++) {
            RecyclerView list = list(tab);
            assertEquals(counts[tab], list.getAdapter().getItemCount());
            assertEquals(firstTitles[tab], ((TextView) card(list, 0).findViewById(R.id.option_title)).getText().toString());
        }
        // the notes are shown as HTML, so no tag is left in the text
        View card = card(list(0), 0);
        assertEquals("Team of up to 3", ((TextView) card.findViewById(R.id.option_description)).getText().toString());
    }

    @Test
    public void shareUsesWorkshopOrEventWording() throws Exception {
        main = start();
        // Card 1 of tab 3 is the Java workshop, so its text uses the workshop wording with the
        // title alone; the share goes out as a chooser titled Share via that wraps a plain-text
        // ACTION_SEND.
        card(list(3), 1).findViewById(R.id.action_share).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Hey check out this cool workshop on Java" + STORE, send.getStringExtra(Intent.EXTRA_TEXT));

        card(list(2), 0).findViewById(R.id.action_share).performClick();
        // Only the inner text of the second share is read; the event card uses "event-" followed
        // by its title.
        send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Hey check out this cool event- Counter Strike" + STORE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void detailsButtonAndCardOpenEventDetails() throws Exception {
        main = start();
        View card = card(list(1), 1);
        card.findViewById(R.id.action_details).performClick();
        Intent intent = nextStarted();
        card.performClick();
        // filterEquals compares action, data, type, component and categories but not extras, so
        // the extras below are checked only on the button's intent.
        assertTrue(intent.filterEquals(nextStarted()));
        assertEquals(EventDetails.class.getName(), intent.getComponent().getClassName());
        assertEquals("Srishti", intent.getStringExtra("selected_event_title"));
        assertEquals(main.getString(R.string.abstract_srishti_extra_notes), intent.getStringExtra("selected_event_extra_notes"));
        // Srishti has no contact, so both contact extras are empty strings rather than missing.
        assertEquals("", intent.getStringExtra("selected_event_contact_name"));
        assertEquals("", intent.getStringExtra("selected_event_contact_number"));

        EventDetails details = Robolectric.buildActivity(EventDetails.class, intent).setup().get();
        assertEquals("Srishti", details.getSupportActionBar().getTitle());
        assertEquals(main.getString(R.string.abstract_srishti_description),
                ((TextView) details.findViewById(R.id.event_description_long_text)).getText().toString());
        Toolbar toolbar = (Toolbar) details.findViewById(R.id.toolbar);
        // Every ImageButton child is clicked, which reaches the toolbar's navigation button
        // without needing its id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(details.isFinishing());
    }

    /**
     * Both arrays list the fields in the same order as the values in the form tests, so index 2 is
     * always the phone number.
     */
    private static final int[] REGISTER = {R.id.reg_full_name_edit_text, R.id.reg_email_edit_text,
            R.id.reg_mob_num_edit_text, R.id.reg_events_edit_text};
    private static final int[] CONTACT = {R.id.full_name_edit_text, R.id.email_edit_text,
            R.id.mob_num_edit_text, R.id.query_edit_text};

    /** Opens the form, fills it with spaces in the field at blank (or none), and presses its button. */
    private Intent send(int[] fields, String[] values, int blank) {
        // fields is compared with CONTACT by identity, so only that exact array selects the
        // contact screen and the ask button; any other array means registration.
        View form = select(fields == CONTACT ? R.id.action_contact : R.id.action_register).getView();
        // Three spaces check that a field holding only whitespace counts as blank.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(i == blank ? "   " : values[i]);
        }
        form.findViewById(fields == CONTACT ? R.id.ask_btn : R.id.reg_btn).performClick();
        // Null when validation stopped the send, since nothing was started.
        return nextStarted();
    }

    private String error(int field) {
        CharSequence error = ((EditText) main.findViewById(field)).getError();
        // Null when the field shows no error.
        return error == null ? null : error.toString();
    }

    @Test
    public void formsSendEmailWhenRequiredFieldsAreFilled() throws Exception {
        main = start();
        String[] values = {"Asha Rao", "asha@mail.example", "9876543210", "Sudoku, Java"};
        // -1 matches no index, so every field gets its value.
        Intent chooser = send(REGISTER, values, -1);
        assertEquals("Send Email", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[] {"examplefest@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Registration", email.getStringExtra(Intent.EXTRA_SUBJECT));
        // Each body line joins a label and its value with no space after the dash, in field order.
        assertEquals("Name-Asha Rao\nEmail-asha@mail.example\nMobile number -9876543210"
                + "\nI want to register for these events-Sudoku, Java", email.getStringExtra(Intent.EXTRA_TEXT));

        // the query is optional
        email = send(CONTACT, values, 3).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Query", email.getStringExtra(Intent.EXTRA_SUBJECT));
        // The query field held only spaces, yet the body ends at the dash, so those spaces never
        // reach the text.
        assertEquals("Name-Asha Rao\nEmail-asha@mail.example\nMobile number -9876543210\nQuery -",
                email.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void formsMarkFirstBlankFieldAndSendNothing() throws Exception {
        main = start();
        String[] values = {"Asha Rao", "asha@mail.example", "9876543210", "Sudoku"};
        String[] errors = {"Please enter your name", "Please enter your email", "Please enter your phone number",
                "Please enter atleast one event"};
        for (int[] fields : new int[][] {REGISTER, CONTACT}) {
            // The contact form's query is optional, so only its first three fields are blanked;
            // errors[3] applies only to registration.
            for (int blank = 0; blank < (fields == REGISTER ? 4 : 3); blank++) {
                assertNull(send(fields, values, blank));
                for (int i = 0; i < fields.length; i++) {
                    // Only the blank field carries an error and every other field must read null,
                    // so an error left over from the previous round fails the test.
                    assertEquals(i == blank ? errors[i] : null, error(fields[i]));
                }
            }
        }
        // The email field holds spaces and the phone field is empty, yet only the email is marked,
        // so checking stops at the first blank field in order.
        values[2] = "";
        assertNull(send(REGISTER, values, 1));
        assertEquals(errors[1], error(REGISTER[1]));
        assertNull(error(REGISTER[2]));
    }

    @Test
    public void aboutLinksOpenTheirAddresses() throws Exception {
        main = start();
        View about = select(R.id.action_about).getView();
        // links and urls are paired by index, so reordering one array without the other fails the
        // test.
        int[] links = {R.id.facebook_link, R.id.twitter_link, R.id.youtube_link, R.id.google_plus_link,
                R.id.pinterest_link, R.id.instagram_link};
        String[] urls = {"https://www.facebook.com/examplefestpage/", "https://twitter.com/examplefest",
                "https://www.youtube.com/channel/UCexamplechannel?view_as=subscriber",
                "https://plus.google.com/u/0/100000000000000000000", "https://in.pinterest.com/examplefest/",
                "https://www.instagram.com/examplefest/"};
        for (int i = 0; i < links.length; i++) {
            about.findViewById(links[i]).performClick();
            Intent view = nextStarted();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(urls[i], view.getDataString());
        }
    }

    /**
     * Leaves the activity on the sponsors screen and returns the slider's pager, found by the
     * library's own id rather than an app id.
     */
    public static ViewPagerEx sponsorsPager(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_bar)).setSelectedItemId(R.id.action_sponsors);
        idle();
        return (ViewPagerEx) main.findViewById(com.daimajia.slider.library.R.id.daimajia_slider_viewpager);
    }

    @Test
    public void sponsorsSliderHoldsThirteenSlides() throws Exception {
        main = start();
        ViewPagerEx pager = sponsorsPager(main);
        // The pager's adapter is an InfinitePagerAdapter wrapping the real slide adapter, so the
        // count comes from getRealCount and not from the repeated count.
        InfinitePagerAdapter infinite = (InfinitePagerAdapter) pager.getAdapter();
        SliderAdapter slides = infinite.getRealAdapter();
        assertEquals(13, infinite.getRealCount());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 13; i++) {
            titles.add(slides.getSliderView(i).getDescription());
            assertEquals(titles.get(i), slides.getSliderView(i).getBundle().getString("extra"));
        }
        // Titles are sorted before the comparison, so slide order doesn't matter, but the full
        // list, including two Online Partner and two Tshirt Partner entries, is fixed.
        Collections.sort(titles);
        assertEquals(Arrays.asList("Banking Partner", "Event Partner", "Online Media Partner", "Online Partner",
                "Online Partner", "Other Sponsors - MyWbut", "Other Sponsors - Oracle",
                "Other Sponsors - Vani Institute", "Radio Partner", "Startup Partner", "Student Partner",
                "Tshirt Partner", "Tshirt Partner"), titles);

        ImageView image = null;
        // Polls at most 50 times, each try being a 50 ms real sleep plus a 250 ms advance of the
        // main looper, until the slider image has a drawable. The image is looked up again on each
        // try because the pager may not hold it yet.
        for (int tries = 0; tries < 50 && (image == null || image.getDrawable() == null); tries++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            image = (ImageView) pager.findViewById(com.daimajia.slider.library.R.id.daimajia_slider_image);
        }
        assertNotNull(image.getDrawable());
    }
}
