/*
 * Flips each page around its vertical axis like a card, with scale and rotation taken from r, the
 * distance still left to an edge. The page is pinned at the pager's current scroll, so it turns in
 * place instead of sliding. Only the page near the center stays visible.
 */
package com.daimajia.slider.library.Transformers;

import android.os.Build;
import android.view.View;

import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.nineoldandroids.view.ViewHelper;

public class FlipPageViewTransformer extends BaseTransformer {

  @Override protected void onTransform(View page, float position) {
    // Position 0.25 gives r 0.75, and r falls to 0 at either edge.
    float r = 1f - Math.abs(position);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
      // This is only called on HONEYCOMB_MR2 and newer.
      page.setCameraDistance(12000);
    }

    setVisibility(page, position);
    setTranslation(page);
    // An exact 0 or 1 keeps full size; otherwise the scale equals r, so position -0.5 gives 0.5.
    setSize(page, position, r);
    setRotation(page, position, r);
  }

  private void setVisibility(View page, float position) {
    // Only a page within half a page of center is visible.
    if (position < 0.5 && position > -0.5) {
      page.setVisibility(View.VISIBLE);
    } else {
      page.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * With scrollX 100 and left 0 this gives 100, which overrides the base class's scroll-cancelling
   * translation.
   */
  private void setTranslation(View page) {
    // The parent must be a Tricks.ViewPagerEx, or the cast throws; the value is scrollX minus left.
    ViewHelper.setTranslationX(page, ((ViewPagerEx) page.getParent()).getScrollX() - page.getLeft());
  }

  private void setSize(View page, float position, float r) {
    ViewHelper.setScaleX(page, position == 0 || position == 1 ? 1f : r);
    ViewHelper.setScaleY(page, position == 0 || position == 1 ? 1f : r);
  }

  private void setRotation(View page, float position, float r) {
    if (position > 0) {
      // Position 0.25 gives -315; position 0 takes the else branch and gives 360.
      ViewHelper.setRotationY(page, -180f * (1f + r));
    } else {
      ViewHelper.setRotationY(page, 180f * (1f + r));
    }
  }
}
