package com.daimajia.slider.library.b.a;

/** Stand-in for the shrunk name of the slider's BaseSliderView.ScaleType (the called value only). */
public enum c {
    FitCenterCrop
}
