// Stand-in for the Cast SDK remote call that launches a receiver app: holds the app id and launch options.
package launchcalls;

import com.google.android.gms.cast.LaunchOptions;

import apiclient.ApiClientBase;

public final class LaunchCall {
    public final String applicationId;
    public final LaunchOptions options;

    public LaunchCall(ApiClientBase client, String applicationId, LaunchOptions options, int kind) {
        this.applicationId = applicationId;
        this.options = options;
    }
}
