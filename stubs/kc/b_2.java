// Stand-in for material DynamicColors: its activity callbacks (d_2) that would apply dynamic colours; here they do nothing.
package kc;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class b_2 {
    public static class d_2 implements Application.ActivityLifecycleCallbacks {
        public d_2(c options) { }
        @Override public void onActivityCreated(Activity a, Bundle b) { }
        @Override public void onActivityStarted(Activity a) { }
        @Override public void onActivityResumed(Activity a) { }
        @Override public void onActivityPaused(Activity a) { }
        @Override public void onActivityStopped(Activity a) { }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        @Override public void onActivityDestroyed(Activity a) { }
    }
}
