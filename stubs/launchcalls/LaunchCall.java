// Stand-in for the Cast SDK remote call that launches a receiver app: holds its arguments.
package launchcalls;

import com.google.android.gms.cast.LaunchOptions;

import apiclient.ApiClientBase;

public final class LaunchCall {
    public final ApiClientBase client;
    public final String applicationId;
    public final LaunchOptions options;
    public final int kind;

    public LaunchCall(ApiClientBase client, String applicationId, LaunchOptions options, int kind) {
        this.client = client;
        this.applicationId = applicationId;
        this.options = options;
        this.kind = kind;
    }
}
