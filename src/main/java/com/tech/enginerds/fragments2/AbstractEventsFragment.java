package com.tech.enginerds.fragments2;

import android.os.Bundle;
import android.support.v4.a.h;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tech.enginerds.R;
import com.tech.enginerds.adapter.MenuOptionsAdapter;
import com.tech.enginerds.classes.MenuOptions;

import java.util.ArrayList;

/**
 * Shows the abstract events as one vertical list. The layout and recycler id are shared with the
 * other three event fragments, so renaming either one affects all four.
 */
public class AbstractEventsFragment extends h {

    private RecyclerView recyclerView;

    private MenuOptionsAdapter adapter;

    private ArrayList<MenuOptions> menuOptions;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the inflater does not add the view to container. The view is
        // only returned.
        View view = inflater.inflate(R.layout.fragment_technical_events,container,false);
        recyclerView = (RecyclerView) view.findViewById(R.id.tech_event_options_recycler_view);
        // This holds because the list is filled before the adapter is set and never changed here
        // afterwards.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(d()));
        // A new list is built on every call, so a recreated view rebuilds all entries and reads
        // nothing from savedInstanceState.
        menuOptions = new ArrayList<>();
        menuOptions.clear();
        // Insertion order is display order. Each entry repeats the category label as its first
        // argument.
        menuOptions.add(new MenuOptions("Abstract Events","Pixelicht",a(R.string.abstract_pixelchit_description),a(R.string.abstract_pixelchit_extra_notes),"",""));
        menuOptions.add(new MenuOptions("Abstract Events","Srishti",a(R.string.abstract_srishti_description),a(R.string.abstract_srishti_extra_notes),"",""));
        menuOptions.add(new MenuOptions("Abstract Events","TrailBlazer",a(R.string.abstract_trail_blazer_description),a(R.string.abstract_trail_blazer_extra_notes),"",""));
        menuOptions.add(new MenuOptions("Abstract Events","Techy Talk",a(R.string.abstract_paintball_description),a(R.string.abstract_paintball_extra_notes),"",""));
        menuOptions.add(new MenuOptions("Abstract Events","Sudoku",a(R.string.abstract_sudoku_description),a(R.string.abstract_sudoku_extra_notes),"",""));
        menuOptions.add(new MenuOptions("Abstract Events","Quriosity",a(R.string.abstract_quiz_description),a(R.string.abstract_quiz_extra_notes),"",""));

        adapter = new MenuOptionsAdapter(menuOptions,d());
        recyclerView.setAdapter(adapter);
        return view;
    }
}
