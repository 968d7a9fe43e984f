// Stand-in for the support library's AppCompatActivity, which is on no registry reached here:
// a plain Activity, since every member the app calls is Activity's.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
