package com.daimajia.slider.library.c;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Direction decisions are made only once a pager is set through a(pager); position history is kept
 * per page view.
 */
public abstract class c implements com.daimajia.slider.library.Tricks.ViewPagerEx.PageTransformer {
  private com.daimajia.slider.library.Animations.BaseAnimationInterface c;
  private HashMap<View, ArrayList<Float>> d = new HashMap<>();
  // set once a page has reached an outer position (-1 or 1)
  boolean a;
  // set once a page has reached the center position
  boolean b;

  /**
   * Defaults are reset first, so the subclass only overrides what it changes; edge and center
   * positions are reported last.
   */
  @Override public void transformPage(View page, float position) {

    this.c(page, position);
    this.a(page, position);
    this.d(page, position);
  }

  // Whether pages outside the visible range are faded out.
  protected boolean a() {
    return true;
  }

  /**
   * Determines whether the current X position should be fixed.
   * If the X Position for a given View is fixed, its translation X is left at 0
   * instead of cancelling the pager's scroll offset.
   *
   * By default, it is not fixed.
   */
  protected boolean b() {
    return false;
  }

  protected abstract void a(View page, float position);

  protected void c(View page, float position) {
    float width = page.getWidth();

    /* Reset the default state */
    ViewHelper.setRotationX(page, 0);
    ViewHelper.setRotationY(page, 0);
    ViewHelper.setRotation(page, 0);
    ViewHelper.setScaleX(page, 1);
    ViewHelper.setScaleY(page, 1);
    ViewHelper.setPivotX(page, 0);
    ViewHelper.setPivotY(page, 0);
    ViewHelper.setTranslationY(page, 0);
    // Unless b() holds, this cancels the scroll; for example, width 400 at position 0.5 gives
    // -200.
    ViewHelper.setTranslationX(page, b() ? 0 : -width * position);

    if (a()) {
      // Pages at or beyond -1 or 1 get 0, and all others get 1.
      ViewHelper.setAlpha(page, position <= -1f || position >= 1f ? 0f : 1f);
    } else {
      ViewHelper.setAlpha(page, 1f);
    }

    if (c != null) {
      // Only the first two positions inside (-1, 1) are stored, so the choice below is made once
      // per page until the history is cleared.
      if (!d.containsKey(page) || d.get(page).size() == 1) {
        if (position > -1 && position < 1) {
          if (d.get(page) == null) {
            d.put(page, new ArrayList<Float>());
          }
          d.get(page).add(position);

          if (d.get(page).size() == 2) {
            float firstPosition = d.get(page).get(0);
            float secondPosition = d.get(page).get(1);
            float relativePosition = secondPosition - firstPosition;
            // 0.2 then 0.1 gives -0.1 and calls c.onPrepareNextItemShowInScreen; 0.2 then 0.3
            // calls c.onPrepareCurrentItemLeaveScreen. A start at or below 0 swaps these.
            if (firstPosition > 0) {
              if (relativePosition > -1 && relativePosition < 0) {
                c.onPrepareNextItemShowInScreen(page);
              } else {
                c.onPrepareCurrentItemLeaveScreen(page);
              }
            } else {
              if (relativePosition > -1 && relativePosition < 0) {
                c.onPrepareCurrentItemLeaveScreen(page);
              } else {
                c.onPrepareNextItemShowInScreen(page);
              }
            }
          }
        }
      }
    }
  }

  protected void d(View page, float position) {
    if (c != null) {
      // These are exact float comparisons, so a position counts only when it lands exactly on -1,
      // 0 or 1.
      if (position == -1 || position == 1) {
        c.onCurrentItemDisappear(page);
        a = true;
      } else if (position == 0) {
        c.onNextItemAppear(page);
        b = true;
      }
      // clear history if required
      if (a && b) {
        d.clear();
        a = false;
        b = false;
      }
    }
  }

  public void a(com.daimajia.slider.library.Animations.BaseAnimationInterface pager) {
    this.c = pager;
  }
}
