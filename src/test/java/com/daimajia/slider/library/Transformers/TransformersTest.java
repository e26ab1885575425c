/*
 * Checks the page transformers under Robolectric, both on a lone 400 by 200 view and on the app's
 * sponsors slider. Each test feeds positions through transformPage and reads back scale, pivot,
 * rotation, translation, alpha and visibility. An anonymous animation interface writes every
 * callback it receives into a shared list, so their order can be compared.
 */
package com.daimajia.slider.library.Transformers;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.daimajia.slider.library.Animations.BaseAnimationInterface;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.tech.enginerds.ScreensTest;
import com.tech.enginerds.StartTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TransformersTest {
    private final List<String> calls = new ArrayList<>();
    private final BaseAnimationInterface recorder = new BaseAnimationInterface() {
        @Override public void onPrepareCurrentItemLeaveScreen(View v) { calls.add("leave"); }
        @Override public void onPrepareNextItemShowInScreen(View v) { calls.add("show"); }
        @Override public void onCurrentItemDisappear(View v) { calls.add("disappear"); }
        @Override public void onNextItemAppear(View v) { calls.add("appear"); }
    };
    private ViewPagerEx parent;
    private View page;

    /** A 400 by 200 page in a pager scrolled by 100. */
    @Before
    public void setUp() {
        parent = new ViewPagerEx(RuntimeEnvironment.getApplication());
        page = new View(RuntimeEnvironment.getApplication());
        parent.addView(page);
        page.layout(0, 0, 400, 200);
        // The pager is scrolled to 100 and the page is laid out at left 0, so
        // FlipPageViewTransformer's translation comes out as 100 - 0 = 100.
        parent.scrollTo(100, 0);
    }

    /**
     * Runs the full pre, transform and post steps on the shared page and returns that page for the
     * assertions.
     */
    private View at(BaseTransformer transformer, float position) {
        transformer.transformPage(page, position);
        return page;
    }

    /**
     * Drags the real slider a quarter page at a time until it has moved a full page. After the
     * second step it checks the pages sitting exactly half a page off center. After the drag
     * settles it checks the callback order.
     */
    @Test
    public void eachTransformerRunsOnTheSponsorsPager() throws Exception {
        ViewPagerEx pager = ScreensTest.sponsorsPager(StartTest.start());
        BaseTransformer[] transformers = {new BackgroundToForegroundTransformer(), new FlipPageViewTransformer(),
                new ForegroundToBackgroundTransformer(), new TabletTransformer()};
        // Each row is one transformer; for FlipPageViewTransformer r is 0.5, so 180 * 1.5 gives
        // 270 for the left page and -270 for the right.
        float[][] halfway = { // scale and rotationY of the pages at -0.5 and at 0.5
                {1, 0, 0.5f, 0}, {0.5f, 270, 0.5f, -270}, {0.5f, 0, 1, 0}, {1, 15, 1, -15}};
        for (int t = 0; t < 4; t++) {
            calls.clear();
            transformers[t].setCustomAnimationInterface(recorder);
            pager.setPageTransformer(false, transformers[t]);
            int seen = 0;
            pager.beginFakeDrag();
            for (int step = 1; step <= 4; step++) {
                pager.fakeDragBy(-pager.getWidth() / 4f);
                for (int k = 0; step == 2 && k < pager.getChildCount(); k++) {
                    View child = pager.getChildAt(k);
                    // The position is the left edge minus the scroll, in page widths, so a child
                    // 200 left of the scroll on a 400 wide pager is at -0.5.
                    float position = (float) (child.getLeft() - pager.getScrollX()) / pager.getWidth();
                    // This is an exact float comparison, so only a page sitting exactly half a
                    // page out is checked; seen must reach 2, one page on each side.
                    if (Math.abs(position) == 0.5f) {
                        int side = position < 0 ? 0 : 2;
                        assertEquals(halfway[t][side], child.getScaleX(), 1e-5);
                        assertEquals(halfway[t][side + 1], child.getRotationY(), 1e-3);
                        assertEquals(1f, child.getAlpha(), 0);
                        seen++;
                    }
                }
            }
            pager.endFakeDrag();
            assertEquals(2, seen);
            // disappear and appear need pages resting on exactly -1, 0 or 1, which the drag alone
            // does not reach, so the calls are read only after this.
            StartTest.idle();
            // Dragging left moves the shown page below 0, which is a leave, and brings the
            // incoming page down from above 0, which is a show; only the first four calls are
            // compared.
            assertEquals(Arrays.asList("leave", "show", "disappear", "appear"), calls.subList(0, 4));
        }
    }

    @Test
    public void baseResetsPageAndFadesPagesOutsideView() {
        // These are set before the transformer runs, so reading zero afterwards shows that the
        // base step reset them.
        page.setRotationX(5);
        page.setRotation(5);
        page.setTranslationY(5);
        assertEquals(0f, at(new ForegroundToBackgroundTransformer(), 0.5f).getRotationX(), 0);
        assertEquals(0f, page.getRotation(), 0);
        assertEquals(0f, page.getTranslationY(), 0);
        assertEquals(1f, page.getAlpha(), 0);
        for (float outside : new float[] {-1f, 1f, 1.5f}) {
            assertEquals(0f, at(new ForegroundToBackgroundTransformer(), outside).getAlpha(), 0);
        }
    }

    @Test
    public void baseReportsDirectionOnceEdgeAndCentreAndClearsAfterBoth() {
        BaseTransformer transformer = new ForegroundToBackgroundTransformer();
        transformer.setCustomAnimationInterface(recorder);
        // Traced: 0.2 then 0.1 give show; 1 gives disappear and 0 gives appear plus a clear; 0.2
        // then 0.3 give leave; -1 and 0 repeat the pair; -0.2 then -0.3 give leave; 0 then 1 clear
        // again; -0.2 then -0.1 give show.
        for (float position : new float[] {0.2f, 0.1f, 1, 0.2f, 0.3f, 0, 0.2f, 0.3f, -1, 0, -0.2f, -0.3f, 0, 1, -0.2f, -0.1f}) {
            transformer.transformPage(page, position);
        }
        assertEquals(Arrays.asList("show", "disappear", "appear", "leave", "disappear", "appear", "leave",
                "appear", "disappear", "show"), calls);
    }

    @Test
    public void zoomTransformersShrinkOneSideDownToHalf() {
        // At -0.8 the background column gives 1 and 400 * -0.8 = -320, while the foreground column
        // is held at 0.5 and gives -400 * -0.8 * 0.25 = 80.
        float[][] cases = { // position, then scale and translation for each of the two directions
                {-0.8f, 1, -320, 0.5f, 80}, {-0.5f, 1, -200, 0.5f, 50}, {-0.3f, 1, -120, 0.7f, 30},
                {0.3f, 0.7f, -30, 1, 120}, {0.5f, 0.5f, -50, 1, 200}, {0.8f, 0.5f, -80, 1, 320}};
        for (float[] x : cases) {
            for (int k = 0; k < 2; k++) {
                View p = at(k == 0 ? new BackgroundToForegroundTransformer() : new ForegroundToBackgroundTransformer(), x[0]);
                assertEquals(x[1 + 2 * k], p.getScaleX(), 1e-5);
                assertEquals(x[1 + 2 * k], p.getScaleY(), 1e-5);
                assertEquals(x[2 + 2 * k], p.getTranslationX(), 1e-3);
                assertEquals(200f, p.getPivotX(), 0);
                assertEquals(100f, p.getPivotY(), 0);
            }
        }
    }

    @Test
    public void flipTransformerTurnsScalesAndHidesPages() {
        // Position 1 has r 0 but scale 1 through the special case, turns to -180 and is hidden;
        // ±0.5 is hidden because visibility uses strict bounds.
        float[][] cases = { // position, scale, rotationY, visible
                {-0.5f, 0.5f, 270, 0}, {-0.25f, 0.75f, 315, 1}, {0, 1, 360, 1}, {0.25f, 0.75f, -315, 1},
                {0.5f, 0.5f, -270, 0}, {1, 1, -180, 0}};
        for (float[] x : cases) {
            View p = at(new FlipPageViewTransformer(), x[0]);
            assertEquals(x[1], p.getScaleX(), 1e-5);
            assertEquals(x[1], p.getScaleY(), 1e-5);
            assertEquals(x[2], p.getRotationY(), 1e-3);
            assertEquals(x[3] == 1 ? View.VISIBLE : View.INVISIBLE, p.getVisibility());
            assertEquals(100f, p.getTranslationX(), 0);
        }
    }

    @Test
    public void rotateTransformerTurnsAroundTopCentre() {
        at(new TabletTransformer(), -0.5f);
        assertEquals(15f, page.getRotationY(), 1e-4);
        assertEquals(200f, page.getPivotX(), 0);
        assertEquals(0f, page.getPivotY(), 0);
        assertEquals(-15f, at(new TabletTransformer(), 0.5f).getRotationY(), 1e-4);
        // At an edge the turn reaches the full 30 degrees, which is negative on the right.
        assertEquals(-30f, at(new TabletTransformer(), 1).getRotationY(), 1e-4);
    }
}
