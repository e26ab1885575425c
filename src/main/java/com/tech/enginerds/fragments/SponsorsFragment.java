/*
 * Shows the sponsor logos as a slideshow. onCreateView maps each sponsor title to a drawable
 * resource, then makes one text slide per map entry. Each slide uses the title as its caption and
 * also stores it in the slide's bundle under extra. Two partners have a second logo, which needs
 * its own key because map keys are unique; those slides are relabelled with the plain title.
 */
package com.tech.enginerds.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.tech.enginerds.R;

import java.util.HashMap;

public class SponsorsFragment extends Fragment
{
    public static SponsorsFragment newInstance()
    {
        SponsorsFragment fragment = new SponsorsFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sponsors, container, false);

        SliderLayout sliderLayout = (SliderLayout) view.findViewById(R.id.slider);
        // A HashMap does not keep insertion order, so the slides appear in the map's iteration
        // order rather than in the order of the put calls below.
        HashMap<String,Integer> sponsorsList = new HashMap<String, Integer>();
        sponsorsList.put("Banking Partner", R.drawable.banking_partner_1);
        sponsorsList.put("Online Partner",R.drawable.online_partner_1);
        sponsorsList.put("Online Partner 2",R.drawable.online_partner_2);
        sponsorsList.put("Online Media Partner",R.drawable.online_media_partner);
        sponsorsList.put("Event Partner",R.drawable.event_partner);
        sponsorsList.put("Radio Partner",R.drawable.radio_partner);
        sponsorsList.put("Startup Partner",R.drawable.startup_partner);
        sponsorsList.put("Student Partner",R.drawable.student_partner);
        sponsorsList.put("Tshirt Partner",R.drawable.tshirt_partner);
        sponsorsList.put("Tshirt Partner 2",R.drawable.tshirt_partner_2);
        sponsorsList.put("Other Sponsors - Oracle",R.drawable.oracle);
        sponsorsList.put("Other Sponsors - Vani Institute",R.drawable.vani);
        sponsorsList.put("Other Sponsors - MyWbut",R.drawable.mywbut);
        // A fresh slide and a fresh bundle are made on every pass, so the thirteen entries give
        // thirteen slides.
        TextSliderView sliderView;
        for (String name : sponsorsList.keySet()) {
            sliderView = new TextSliderView(getContext());
            sliderView.description(name)
                    .image(sponsorsList.get(name))
                    .setScaleType(BaseSliderView.ScaleType.FitCenterCrop);
            sliderView.bundle(new Bundle());
            sliderView.getBundle().putString("extra", name);

            // Second images of a partner are shown under the partner's plain title
            if (name.equals("Online Partner 2")) {
                // Only the caption and the bundle value change; the image and scale type are set
                // to the same values as above. For example, the key Online Partner 2 still shows
                // online_partner_2 but reads Online Partner.
                sliderView.description("Online Partner")
                        .image(sponsorsList.get(name))
                        .setScaleType(BaseSliderView.ScaleType.FitCenterCrop);
                sliderView.bundle(new Bundle());
                sliderView.getBundle().putString("extra", "Online Partner");
            }

            if (name.equals("Tshirt Partner 2")) {
                sliderView.description("Tshirt Partner")
                        .image(sponsorsList.get(name))
                        .setScaleType(BaseSliderView.ScaleType.FitCenterCrop);
                sliderView.bundle(new Bundle());
                sliderView.getBundle().putString("extra", "Tshirt Partner");
            }
            // Each slide is added once per loop pass, after any relabelling, so it carries its
            // final caption.
            sliderLayout.addSlider(sliderView);
        }
        return view;
    }


}
