/*
 * Shows the "Gamers Zone" category as a vertical list of six game entries. It uses the same layout
 * and RecyclerView id as the other event fragments, so it differs from them only in the entries it
 * adds. In onCreateView it sets up the list view, builds the entries from fixed titles and string
 * resources, and binds them through MenuOptionsAdapter. No state is kept between view creations.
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

public class GamersZoneFragment extends Fragment {

    private RecyclerView recyclerView;

    private MenuOptionsAdapter adapter;

    private ArrayList<MenuOptions> menuOptions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, which is the form
        // onCreateView must return.
        View view = inflater.inflate(R.layout.fragment_technical_events,container,false);
        recyclerView = (RecyclerView) view.findViewById(R.id.tech_event_options_recycler_view);
        // The RecyclerView's size does not depend on its contents, so changes to the items do not
        // resize the view.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        menuOptions = new ArrayList<>();
        menuOptions.clear();
        // getString needs the fragment to be attached to its context, which holds while
        // onCreateView runs.
        menuOptions.add(new MenuOptions("Gamers Zone","Counter Strike",getString(R.string.gamers_counter_strike_description),getString(R.string.gamers_counter_strike_extra_notes),"",""));
        menuOptions.add(new MenuOptions("Gamers Zone","NFS Most Wanted",getString(R.string.gamers_nfs_description),getString(R.string.gamers_nfs_extra_notes),"",""));
        menuOptions.add(new MenuOptions("Gamers Zone","FIFA 15",getString(R.string.gamers_fifa_description),getString(R.string.gamers_fifa_extra_notes),"",""));
        menuOptions.add(new MenuOptions("Gamers Zone","Clash Royale",getString(R.string.gamers_clash_royale_description),getString(R.string.gamers_clash_extra_notes),"",""));
        menuOptions.add(new MenuOptions("Gamers Zone","Mini Militia",getString(R.string.gamers_mini_militia_description),getString(R.string.gamers_mini_militia_extra_notes),"",""));
        menuOptions.add(new MenuOptions("Gamers Zone","8 Ball Pool",getString(R.string.gamers_8_ball_pool_description),getString(R.string.gamers_8_ball_pool_extra_notes),"",""));
        // The adapter is built only after all six entries are added, so the list is complete when
        // it is first bound.
        adapter = new MenuOptionsAdapter(menuOptions,getContext());
        recyclerView.setAdapter(adapter);
        return view;
    }
}
