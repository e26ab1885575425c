/*
 * Shows the "Abstract Events" category as a vertical list of six entries. When the view is
 * created, it inflates the shared event layout and gives the RecyclerView a linear layout manager.
 * It then builds a new MenuOptions list from fixed titles and string resources and hands that list
 * and the context to MenuOptionsAdapter. The list is rebuilt on every view creation and never
 * changes afterwards.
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

public class AbstractEventsFragment extends Fragment {

    private RecyclerView recyclerView;

    private MenuOptionsAdapter adapter;

    private ArrayList<MenuOptions> menuOptions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container; attaching it here would add it twice.
        View view = inflater.inflate(R.layout.fragment_technical_events,container,false);
        recyclerView = (RecyclerView) view.findViewById(R.id.tech_event_options_recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new list on each call means a recreated view shows these six entries again instead of
        // adding them to an older list.
        menuOptions = new ArrayList<>();
        menuOptions.clear();
        // The adapter shows entries in the order they are added. Each entry takes the category, a
        // title, a description and notes from resources, and two empty strings.
        menuOptions.add(new MenuOptions("Abstract Events","Pixelicht",getString(R.string.abstract_pixelchit_description),getString(R.string.abstract_pixelchit_extra_notes),"",""));
        menuOptions.add(new MenuOptions("Abstract Events","Srishti",getString(R.string.abstract_srishti_description),getString(R.string.abstract_srishti_extra_notes),"",""));
        menuOptions.add(new MenuOptions("Abstract Events","TrailBlazer",getString(R.string.abstract_trail_blazer_description),getString(R.string.abstract_trail_blazer_extra_notes),"",""));
        menuOptions.add(new MenuOptions("Abstract Events","Techy Talk",getString(R.string.abstract_paintball_description),getString(R.string.abstract_paintball_extra_notes),"",""));
        menuOptions.add(new MenuOptions("Abstract Events","Sudoku",getString(R.string.abstract_sudoku_description),getString(R.string.abstract_sudoku_extra_notes),"",""));
        menuOptions.add(new MenuOptions("Abstract Events","Quriosity",getString(R.string.abstract_quiz_description),getString(R.string.abstract_quiz_extra_notes),"",""));

        adapter = new MenuOptionsAdapter(menuOptions,getContext());
        recyclerView.setAdapter(adapter);
        return view;
    }
}
