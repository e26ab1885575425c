package com.daimajia.slider.library.b;

import android.content.Context;
import android.os.Bundle;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.b.a.c;

/** Stand-in for the shrunk name of the slider's TextSliderView: hands each called member on to it. */
public class b extends TextSliderView {

    public b(Context context) {
        super(context);
    }

    /** description */
    public b a(String description) {
        description(description);
        return this;
    }

    /** image */
    public b a(int res) {
        image(res);
        return this;
    }

    /** setScaleType */
    public b a(c type) {
        setScaleType(BaseSliderView.ScaleType.valueOf(type.name()));
        return this;
    }

    /** bundle */
    public b a(Bundle bundle) {
        bundle(bundle);
        return this;
    }

    /** getBundle */
    public Bundle g() {
        return getBundle();
    }
}
