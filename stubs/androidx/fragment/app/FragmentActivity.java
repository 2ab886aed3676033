// Stand-in for androidx FragmentActivity: an Activity whose lifecycle drives its FragmentManager.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

public class FragmentActivity extends Activity {
    final FragmentManager mFragments = new FragmentManager(this, null);

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragments.moveTo(FragmentManager.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mFragments.moveTo(FragmentManager.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFragments.moveTo(FragmentManager.RESUMED);
    }

    @Override
    protected void onPause() {
        mFragments.moveTo(FragmentManager.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mFragments.moveTo(FragmentManager.VIEW);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mFragments.moveTo(0);
        super.onDestroy();
    }
}
