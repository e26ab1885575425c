/*
 * Builds the events screen from a toolbar and a four-page ViewPager. The toolbar is installed as
 * the host activity's action bar, and a TabLayout mirrors the pager's pages. onCreateView must
 * first fill the pager, then link the tab layout to it, then set the icons. The tabs only exist
 * once the pager has its adapter and the layout has been linked.
 */
package com.tech.enginerds.fragments;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tech.enginerds.R;
import com.tech.enginerds.adapter.SectionsPagerAdapter;
import com.tech.enginerds.fragments2.AbstractEventsFragment;
import com.tech.enginerds.fragments2.GamersZoneFragment;
import com.tech.enginerds.fragments2.TechnicalEventsFragment;
import com.tech.enginerds.fragments2.WorkshopsFragment;

/**
 * This class is used to define functionalities of EventsFragment.
 */
public class EventsFragment extends Fragment
{
    private TabLayout tabLayout;
    private ViewPager viewPager;

    public static EventsFragment newInstance() {
        EventsFragment fragment = new EventsFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_events, container, false);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        setTabIcons();
        return view;
    }

    /**
     * This function is used to display logos on tabs
     */
    private void setTabIcons() {
        // Indexes 0 to 3 match the four pages added in setupViewPager. If a page is removed,
        // getTabAt returns null for the missing index and the setIcon call throws.
        tabLayout.getTabAt(0).setIcon(R.drawable.robot);
        tabLayout.getTabAt(1).setIcon(R.drawable.camera);
        tabLayout.getTabAt(2).setIcon(R.drawable.joystick);
        tabLayout.getTabAt(3).setIcon(R.drawable.gear);
    }


    /**
     * This function is used to define tabs inside viewpager
     * @param viewPager - A ViewPager object.
     */
    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager is used because the pages are nested inside this fragment.
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new TechnicalEventsFragment(), "Technical Events");
        adapter.addFragment(new AbstractEventsFragment(), "Abstract Events");
        adapter.addFragment(new GamersZoneFragment(), "Gamers Zone");
        adapter.addFragment(new WorkshopsFragment(),"Workshops");
        viewPager.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one alive, so from the first page the
        // second and third pages stay built.
        viewPager.setOffscreenPageLimit(2);
    }
}
