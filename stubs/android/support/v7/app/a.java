package android.support.v7.app;

/** Stand-in for the shrunk name of the support ActionBar: hands setTitle on to it. */
public class a {
    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** setTitle */
    public void a(CharSequence title) {
        actionBar.setTitle(title);
    }
}
