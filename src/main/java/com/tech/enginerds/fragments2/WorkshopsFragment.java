/*
 * Shows the "Workshops" category as a vertical list of four workshop entries. It inflates the same
 * layout used by the event fragments and sets a linear layout manager on its RecyclerView. It then
 * adds one MenuOptions per workshop, with text from string resources, and binds the list through
 * MenuOptionsAdapter. The list is created again each time the view is built.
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

public class WorkshopsFragment extends Fragment {

    private RecyclerView recyclerView;

    private MenuOptionsAdapter adapter;

    private ArrayList<MenuOptions> menuOptions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_technical_events,container,false);
        recyclerView = (RecyclerView) view.findViewById(R.id.tech_event_options_recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list is created here, not at construction, so each new view starts with exactly four
        // entries.
        menuOptions = new ArrayList<>();
        menuOptions.clear();
        // Entry order here sets row order: Python, Java, Ethical Hacking, PHP. The last two
        // arguments are empty strings.
        menuOptions.add(new MenuOptions("Workshops","Python",getString(R.string.workshop_python_description),getString(R.string.workshop_python_extra_notes),"",""));
        menuOptions.add(new MenuOptions("Workshops","Java",getString(R.string.workshop_java_description),getString(R.string.workshop_java_extra_notes),"",""));
        menuOptions.add(new MenuOptions("Workshops","Ethical Hacking",getString(R.string.workshop_ethical_hacking_description),getString(R.string.workshop_ethical_hacking_extra_notes),"",""));
        menuOptions.add(new MenuOptions("Workshops","PHP",getString(R.string.workshop_php_extra_notes_description),getString(R.string.workshop_php_extra_notes),"",""));
        // getContext is valid here because the fragment is attached during onCreateView.
        adapter = new MenuOptionsAdapter(menuOptions,getContext());
        recyclerView.setAdapter(adapter);
        return view;
    }
}
