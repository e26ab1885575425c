/*
 * Shows the about screen and turns six social-media TextViews into links: onCreateView inflates
 * the layout, looks up each view by id and gives it a click listener. Each listener writes its
 * fixed address into the shared selectedUrl field and passes it to openUrl. openUrl hands the
 * address to the system as a view intent, so whichever installed app handles that address opens
 * it. The only state kept between clicks is the last address chosen.
 */
package com.tech.enginerds.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tech.enginerds.R;

public class AboutFragment extends Fragment
{
    private TextView facebookLink;
    private TextView twitterLink;
    private TextView youtubeLink;
    private TextView googlePlusLink;
    private TextView pinterestLink;
    private TextView instagramLink;
    /**
     * Overwritten by every listener just before openUrl is called, so it only ever holds the
     * address of the last link clicked.
     */
    private String selectedUrl;

    public static AboutFragment newInstance() {
        AboutFragment fragment = new AboutFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_about, container, false);

        // Each lookup must match an id in fragment_about; a missing id gives null here, and the
        // setOnClickListener call below would then throw a NullPointerException.
        facebookLink = (TextView) view.findViewById(R.id.facebook_link);
        twitterLink = (TextView) view.findViewById(R.id.twitter_link);
        youtubeLink = (TextView) view.findViewById(R.id.youtube_link);
        googlePlusLink = (TextView) view.findViewById(R.id.google_plus_link);
        pinterestLink = (TextView) view.findViewById(R.id.pinterest_link);
        instagramLink = (TextView) view.findViewById(R.id.instagram_link);

        facebookLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedUrl = "https://www.facebook.com/examplefestpage/";
                openUrl(selectedUrl);
            }
        });

        youtubeLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedUrl = "https://www.youtube.com/channel/UCexamplechannel?view_as=subscriber";
                openUrl(selectedUrl);
            }
        });

        instagramLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedUrl = "https://www.instagram.com/examplefest/";
                openUrl(selectedUrl);
            }
        });

        twitterLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedUrl = "https://twitter.com/examplefest";
                openUrl(selectedUrl);
            }
        });

        googlePlusLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedUrl = "https://plus.google.com/u/0/100000000000000000000";
                openUrl(selectedUrl);
            }
        });

        pinterestLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedUrl = "https://in.pinterest.com/examplefest/";
                openUrl(selectedUrl);
            }
        });
        // The returned view becomes this fragment's content, and the listeners stay attached to
        // its TextViews for as long as that view lives.
        return view;
    }

    /**
     * Parses the string into a Uri and starts an ACTION_VIEW activity from this fragment, so the
     * fragment has to be attached to an activity when a link is clicked.
     */
    private void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }
}
