// Stand-in for androidx FragmentActivity: an Activity whose lifecycle drives its FragmentManager; Back pops its back
// stack first; results go back to the fragment or launcher that asked.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

/**
 * Activity that forwards its lifecycle to a FragmentManager and routes results by request code;
 * unlike androidx, fragments are never saved or restored across recreation.
 */
public class FragmentActivity extends Activity {
    final FragmentManager mFragments = new FragmentManager(this, null);
    private final java.util.Map<Integer, androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>> mResults = new java.util.HashMap<>();
    private int mNextRequest = 0xF000;

    /** Starts intent for a result that goes to callback (a fragment's request or a registered launcher). */
    void startForResult(android.content.Intent intent, int requestCode, androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> callback) {
        if (requestCode < 0) requestCode = mNextRequest++;
        mResults.put(requestCode, callback);
        android.content.IntentSender sender = intent.getParcelableExtra(
                androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult.EXTRA_INTENT_SENDER_REQUEST);
        if (sender == null) {
            startActivityForResult(intent, requestCode);
            return;
        }
        try {
            startIntentSenderForResult(sender, requestCode, null, 0, 0, 0);
        } catch (android.content.IntentSender.SendIntentException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> callback = mResults.remove(requestCode);
        if (callback != null) callback.onActivityResult(new androidx.activity.result.ActivityResult(resultCode, data));
        else super.onActivityResult(requestCode, resultCode, data);
    }

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    public void onBackPressed() {
        if (!mFragments.popBackStackImmediate()) super.onBackPressed();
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
        // Runs onDestroy on each fragment but never onDetach, and the fragments stay added;
        // androidx detaches them when the activity is destroyed.
        mFragments.moveTo(0);
        super.onDestroy();
    }
}
