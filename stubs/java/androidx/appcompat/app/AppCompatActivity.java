/*
 * Stand-in for androidx.appcompat's AppCompatActivity: the app's activities need only what
 * FragmentActivity gives (fragments, Lifecycle); no action bar or theme work is done here.
 */
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public AppCompatActivity() {
        super();
    }
}
