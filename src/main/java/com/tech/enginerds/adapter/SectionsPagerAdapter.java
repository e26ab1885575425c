package com.tech.enginerds.adapter;

import android.support.v4.a.h;
import android.support.v4.a.m;
import android.support.v4.a.q;

import java.util.ArrayList;
import java.util.List;

public class SectionsPagerAdapter extends q {

    /**
     * Titles pair with fragments by index, and addFragment adds to both together so they stay in
     * step.
     */
    private final List<h> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public SectionsPagerAdapter(m fm) {
        super(fm);
    }

    @Override
    public h a(int position) {
        return fragments.get(position);
    }

    @Override
    public int b() {
        return fragments.size();
    }

    public void addFragment(h v, String title) {
        fragments.add(v);
        titles.add(title);
    }

    @Override
    public CharSequence c(int position) {
        // Position must be from 0 to b() - 1.
        return titles.get(position);
    }
}
