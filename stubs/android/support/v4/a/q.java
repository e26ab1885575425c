package android.support.v4.a;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

/** Stand-in for the shrunk name of the support FragmentPagerAdapter: its members hand on to it. */
public abstract class q extends FragmentPagerAdapter {

    public q(m fm) {
        super(fm.manager);
    }

    /** getItem */
    public abstract h a(int position);

    /** getCount */
    public abstract int b();

    /** getPageTitle */
    public CharSequence c(int position) {
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        return a(position);
    }

    @Override
    public int getCount() {
        return b();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return c(position);
    }
}
