/*
 * Scales and slides each pager page so that the page moving right keeps full size and follows the
 * scroll, while pages to the left sit smaller and partly behind. It mirrors
 * BackgroundToForegroundTransformer and replaces the base scale, pivot and translation.
 */
package com.daimajia.slider.library.Transformers;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public class ForegroundToBackgroundTransformer extends BaseTransformer {

  @Override protected void onTransform(View page, float position) {

    float height = page.getHeight();
    float width = page.getWidth();
    // Pages right of center keep full size; on the left, position -0.3 gives 0.7, and -0.8 is held
    // at the 0.5 floor.
    float scale = max(position > 0 ? 1f : Math.abs(1f + position), 0.5f);

    ViewHelper.setScaleX(page, scale);
    ViewHelper.setScaleY(page, scale);

    // A centered pivot makes the scale shrink toward the middle of the page, not its top-left
    // corner.
    ViewHelper.setPivotX(page, width * 0.5f);
    ViewHelper.setPivotY(page, height * .5f);
    // Width 400 at position 0.5 gives 200; at position -0.5 it gives 50.
    ViewHelper.setTranslationX(page, position > 0 ? width * position : -width * position * 0.25f);
  }

  // Returns the larger of the two values.
  private static final float max(float val, float min) {
    return val < min ? min : val;
  }
}
