// Stand-in for androidx AppCompatActivity: a FragmentActivity (no action-bar or theme layer).
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
