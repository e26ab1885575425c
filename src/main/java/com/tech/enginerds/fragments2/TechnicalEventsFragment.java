/*
 * Shows the "Technical Events" category as a vertical list of six competition entries.
 * onCreateView inflates the shared layout and finds its RecyclerView. It fills a new MenuOptions
 * list with each event's category, title, description and extra notes from string resources. The
 * list and context then go to MenuOptionsAdapter, which draws one row per entry. Each entry has
 * two empty string arguments.
 */
package com.tech.enginerds.fragments2;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tech.enginerds.R;
import com.tech.enginerds.adapter.MenuOptionsAdapter;
import com.tech.enginerds.classes.MenuOptions;

import java.util.ArrayList;

public class TechnicalEventsFragment extends Fragment {

    private RecyclerView recyclerView;

    private MenuOptionsAdapter adapter;

    private ArrayList<MenuOptions> menuOptions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is passed only so the layout's root parameters resolve; the view itself is
        // returned, not attached.
        View view = inflater.inflate(R.layout.fragment_technical_events,container,false);
        recyclerView = (RecyclerView) view.findViewById(R.id.tech_event_options_recycler_view);
        recyclerView.setHasFixedSize(true);
        // LinearLayoutManager with the default settings stacks the rows vertically from top to
        // bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A fresh list per view creation keeps the count at six when the fragment's view is
        // destroyed and recreated.
        menuOptions = new ArrayList<>();
        menuOptions.clear();
        // The first constructor argument is the same category label for every row in this
        // fragment.
        menuOptions.add(new MenuOptions("Technical Events","Martian Colonizer",getString(R.string.tech_martian_colonizer_description),getString(R.string.tech_martian_colonizer_extra_notes),"",""));
        menuOptions.add(new MenuOptions("Technical Events","Webgenesis",getString(R.string.tech_web_genesis_description),getString(R.string.tech_web_genesis_extra_notes),"",""));
        menuOptions.add(new MenuOptions("Technical Events","Line Sequidor",getString(R.string.tech_line_sequidor_description),getString(R.string.tech_line_sequidor_extra_notes),"",""));
        menuOptions.add(new MenuOptions("Technical Events","ATVista",getString(R.string.tech_atvista_description),getString(R.string.tech_atvista_extra_notes),"",""));
        menuOptions.add(new MenuOptions("Technical Events","Bug Buster",getString(R.string.tech_bug_buster_description),getString(R.string.tech_bug_buster_extra_notes),"",""));
        menuOptions.add(new MenuOptions("Technical Events","Rubik's Cube",getString(R.string.tech_rubiks_cube_description),getString(R.string.tech_rubiks_cube_extra_notes),"",""));
        // The list and context go to the adapter, which turns each entry into one row.
        adapter = new MenuOptionsAdapter(menuOptions,getContext());
        recyclerView.setAdapter(adapter);
        return view;
    }
}
