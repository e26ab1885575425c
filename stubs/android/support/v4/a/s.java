package android.support.v4.a;

import android.support.v4.app.FragmentTransaction;

/** Stand-in for the shrunk name of the support FragmentTransaction: hands each called member on. */
public class s {
    private final FragmentTransaction transaction;

    s(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** replace */
    public s a(int containerViewId, h fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    /** commit */
    public int c() {
        return transaction.commit();
    }
}
