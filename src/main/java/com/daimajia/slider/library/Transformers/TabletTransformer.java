/*
 * Tilts each page around the Y axis by up to 30 degrees about its top center, turning pages on the
 * left one way and pages on the right the other. The page's X translation is set to how far that
 * rotation pulls its bottom-right corner inward, signed like the rotation. The corner is measured
 * by projecting it through the same camera rotation.
 */
package com.daimajia.slider.library.Transformers;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public class TabletTransformer extends BaseTransformer {
  /**
   * These are shared by all instances and calls to avoid allocating per frame, so
   * getOffsetXForRotation() must not run on two threads at once.
   */
  private static final Matrix OFFSET_MATRIX = new Matrix();
  private static final Camera OFFSET_CAMERA = new Camera();
  private static final float[] OFFSET_TEMP_FLOAT = new float[2];

  @Override protected void onTransform(View page, float position) {

    // Position -0.5 gives 15 degrees and 0.5 gives -15; the size peaks at 30 at either edge.
    float rotation = (position < 0 ? 30f : -30f) * Math.abs(position);

    ViewHelper.setTranslationX(page, getOffsetXForRotation(rotation, page.getWidth(), page.getHeight()));
    ViewHelper.setPivotX(page, page.getWidth() * 0.5f);
    ViewHelper.setPivotY(page, 0);
    ViewHelper.setRotationY(page, rotation);
  }

  // Horizontal shift of the page's far corner caused by rotating it around the Y axis.
  protected static final float getOffsetXForRotation(float rot, int width, int height) {
    OFFSET_MATRIX.reset();
    // Saving and restoring stops each rotateY from adding onto the previous one on the shared
    // camera.
    OFFSET_CAMERA.save();
    // The sign is reapplied on return, so only the magnitude is rotated here.
    OFFSET_CAMERA.rotateY(Math.abs(rot));
    OFFSET_CAMERA.getMatrix(OFFSET_MATRIX);
    OFFSET_CAMERA.restore();

    // Shifting by half the size puts the pivot at the page center.
    OFFSET_MATRIX.preTranslate(-width * 0.5f, -height * 0.5f);
    OFFSET_MATRIX.postTranslate(width * 0.5f, height * 0.5f);

    OFFSET_TEMP_FLOAT[0] = width;
    OFFSET_TEMP_FLOAT[1] = height;

    OFFSET_MATRIX.mapPoints(OFFSET_TEMP_FLOAT);
    // A corner mapped to x 380 on a 400 wide page gives 20; the result is negated when rot is 0 or
    // less.
    return (rot > 0.0f ? 1.0f : -1.0f) * (width - OFFSET_TEMP_FLOAT[0]);
  }

}
