// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX cannot be linked here): a FragmentActivity with an AppCompatDelegate (night mode) and a Toolbar as its action bar.
package androidx.appcompat.app;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private AppCompatDelegate delegate;

    public AppCompatActivity() {
    }

    public AppCompatDelegate getDelegate() {
        if (delegate == null) delegate = new AppCompatDelegateImpl(this);
        return delegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppCompatDelegate d = getDelegate();
        AppCompatDelegate.addActiveDelegate(d);
        d.applyDayNight();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppCompatDelegate.removeActiveDelegate(getDelegate());
    }

    /** The toolbar becomes this window's action bar; the theme must have no action bar of its own. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
