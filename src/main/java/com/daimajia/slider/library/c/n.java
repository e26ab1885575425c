package com.daimajia.slider.library.c;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public class n extends c {
  /**
   * These are shared by all instances and calls to avoid allocating per frame, so a() must not run
   * on two threads at once.
   */
  private static final Matrix c = new Matrix();
  private static final Camera d = new Camera();
  private static final float[] e = new float[2];

  @Override protected void a(View page, float position) {

    // Position -0.5 gives 15 degrees and 0.5 gives -15; the size peaks at 30 at either edge.
    float rotation = (position < 0 ? 30f : -30f) * Math.abs(position);

    ViewHelper.setTranslationX(page, a(rotation, page.getWidth(), page.getHeight()));
    ViewHelper.setPivotX(page, page.getWidth() * 0.5f);
    ViewHelper.setPivotY(page, 0);
    ViewHelper.setRotationY(page, rotation);
  }

  // Horizontal shift of the page's far corner caused by rotating it around the Y axis.
  protected static final float a(float rot, int width, int height) {
    c.reset();
    d.save();
    // The sign is reapplied on return, so only the magnitude is rotated here.
    d.rotateY(Math.abs(rot));
    d.getMatrix(c);
    d.restore();

    // Shifting by half the size puts the pivot at the page center.
    c.preTranslate(-width * 0.5f, -height * 0.5f);
    c.postTranslate(width * 0.5f, height * 0.5f);

    e[0] = width;
    e[1] = height;

    c.mapPoints(e);
    return (rot > 0.0f ? 1.0f : -1.0f) * (width - e[0]);
  }

}
