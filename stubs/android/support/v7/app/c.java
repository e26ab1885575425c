package android.support.v7.app;

import android.support.v4.a.m;
import android.support.v7.widget.Toolbar;

/** Stand-in for the shrunk name of AppCompatActivity: hands each called member on to it. */
public class c extends AppCompatActivity {

    /** setSupportActionBar */
    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** getSupportActionBar */
    public a g() {
        return new a(getSupportActionBar());
    }

    /** getSupportFragmentManager */
    public m f() {
        return new m(getSupportFragmentManager());
    }
}
