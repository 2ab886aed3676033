/*
 * Task-completion callback that, for kind 1, reads the activity's remote config and copies its
 * values into static ApiState fields. The finished task itself is never inspected.
 */
package n0;

import api.ApiState;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import u2.AdRemoteConfigActivity;

/** Runs when the remote-config fetch chain ends; kind 1 copies the active values into ApiState. */
public final class FetchCompleteListener implements zb.c<Object> {
    private final Object target;
    private final int kind;

    public FetchCompleteListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void f(zb.g_2<Object> task) {
        if (kind != 1) return;
        FirebaseRemoteConfig config = ((AdRemoteConfigActivity) target).getRemoteConfig();
        // Without a config object nothing is copied, and the earlier ApiState values stay.
        if (config == null) return;
        ApiState.ads = config.getBoolean("ads_enabled");
        ApiState.checkAppDisabled = config.getBoolean("check_app_disabled");
        ApiState.minVersionCode = config.getLong("min_version_code");
        ApiState.redirectUrl = config.getString("redirect_url");
        ApiState.Interstitial.minIntervalMillis = config.getLong("interstitial_interval_ms");
        long interval = config.getLong("download_interval");
        // Only a positive download_interval replaces the limit, so zero or a missing key keeps
        // what ApiState.Limits already held.
        if (interval > 0) ApiState.Limits.downloadInterval = interval;
    }
}
