package android.support.v4.a;

import android.support.v4.app.FragmentManager;

/** Stand-in for the shrunk name of the support FragmentManager: hands beginTransaction on to it. */
public class m {
    final FragmentManager manager;

    public m(FragmentManager manager) {
        this.manager = manager;
    }

    /** beginTransaction */
    public s a() {
        return new s(manager.beginTransaction());
    }
}
