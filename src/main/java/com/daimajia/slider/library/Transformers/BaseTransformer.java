/*
 * Transforms a page in three fixed steps: it first resets rotation, scale, pivot, translation and
 * alpha, then runs the subclass's onTransform, then reports edge and center positions. When an
 * animation interface is set, the first two positions at which each page is seen inside (-1, 1)
 * decide whether that page is reported as leaving or as showing. The reachedEdge and reachedCenter
 * flags are shared by all pages. So one page reaching an edge and any page reaching the center
 * together clear the whole history, and every page is decided again.
 */
package com.daimajia.slider.library.Transformers;

import android.view.View;

import com.daimajia.slider.library.Animations.BaseAnimationInterface;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Direction decisions are made only once an animation interface is set through
 * setCustomAnimationInterface; position history is kept per page view.
 */
public abstract class BaseTransformer implements ViewPagerEx.PageTransformer {
  /**
   * Null until setCustomAnimationInterface is called; while it is null, no history is kept and no
   * callbacks run.
   */
  private BaseAnimationInterface customAnimationInterface;
  /**
   * Keyed by page view; each list grows to at most two positions and is emptied only by the clear
   * in onPostTransform.
   */
  private HashMap<View, ArrayList<Float>> history = new HashMap<>();
  // set once a page has reached an outer position (-1 or 1)
  boolean reachedEdge;
  // set once a page has reached the center position
  boolean reachedCenter;

  /**
   * Defaults are reset first, so the subclass only overrides what it changes; edge and center
   * positions are reported last.
   */
  @Override public void transformPage(View page, float position) {

    // The order matters: onTransform must follow the reset, and the callbacks see the page after
    // the subclass has placed it.
    this.onPreTransform(page, position);
    this.onTransform(page, position);
    this.onPostTransform(page, position);
  }

  // Whether pages outside the visible range are faded out.
  protected boolean hideOffscreenPages() {
    return true;
  }

  /**
   * Determines whether the current X position should be fixed.
   * If the X Position for a given View is fixed, its translation X is left at 0
   * instead of cancelling the pager's scroll offset.
   *
   * By default, it is not fixed.
   */
  protected boolean isPagingEnabled() {
    return false;
  }

  /**
   * Runs after the reset, so it sees the page at scale 1, pivot 0 and the scroll-cancelling
   * translation, and may overwrite any of these.
   */
  protected abstract void onTransform(View page, float position);

  protected void onPreTransform(View page, float position) {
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
    // Unless isPagingEnabled() holds, this cancels the scroll; for example, width 400 at position
    // 0.5 gives -200.
    ViewHelper.setTranslationX(page, isPagingEnabled() ? 0 : -width * position);

    if (hideOffscreenPages()) {
      // Pages at or beyond -1 or 1 get 0, and all others get 1.
      ViewHelper.setAlpha(page, position <= -1f || position >= 1f ? 0f : 1f);
    } else {
      ViewHelper.setAlpha(page, 1f);
    }

    if (customAnimationInterface != null) {
      // Only the first two positions inside (-1, 1) are stored, so the choice below is made once
      // per page until the history is cleared.
      if (!history.containsKey(page) || history.get(page).size() == 1) {
        if (position > -1 && position < 1) {
          // A page seen for the first time has no list yet, so one is created here.
          if (history.get(page) == null) {
            history.put(page, new ArrayList<Float>());
          }
          history.get(page).add(position);

          if (history.get(page).size() == 2) {
            float firstPosition = history.get(page).get(0);
            float secondPosition = history.get(page).get(1);
            float relativePosition = secondPosition - firstPosition;
            // 0.2 then 0.1 gives -0.1 and calls onPrepareNextItemShowInScreen; 0.2 then 0.3 calls
            // onPrepareCurrentItemLeaveScreen. A start at or below 0 swaps these.
            if (firstPosition > 0) {
              if (relativePosition > -1 && relativePosition < 0) {
                customAnimationInterface.onPrepareNextItemShowInScreen(page);
              } else {
                customAnimationInterface.onPrepareCurrentItemLeaveScreen(page);
              }
            } else {
              if (relativePosition > -1 && relativePosition < 0) {
                customAnimationInterface.onPrepareCurrentItemLeaveScreen(page);
              } else {
                customAnimationInterface.onPrepareNextItemShowInScreen(page);
              }
            }
          }
        }
      }
    }
  }

  protected void onPostTransform(View page, float position) {
    if (customAnimationInterface != null) {
      // These are exact float comparisons, so a position counts only when it lands exactly on -1,
      // 0 or 1.
      if (position == -1 || position == 1) {
        customAnimationInterface.onCurrentItemDisappear(page);
        reachedEdge = true;
      } else if (position == 0) {
        customAnimationInterface.onNextItemAppear(page);
        reachedCenter = true;
      }
      // clear history if required
      if (reachedEdge && reachedCenter) {
        // Every page is cleared at once, so the next two in-range positions of each page make a
        // fresh choice; for one page, the positions 0.2, 0.1, 1, 0 give show, disappear, appear
        // and then a clear.
        history.clear();
        reachedEdge = false;
        reachedCenter = false;
      }
    }
  }

  /**
   * Passing null turns all reporting off, but any history and flags already set are kept.
   */
  public void setCustomAnimationInterface(BaseAnimationInterface animationInterface) {
    this.customAnimationInterface = animationInterface;
  }
}
