// Stand-in for the Cast SDK remote call that stops an app session: made with its arguments (none read back).
package sessioncalls;

import apiclient.ApiClientBase;

public final class StopApplicationCall {
    public StopApplicationCall(ApiClientBase client, String sessionId, int kind) {
    }
}
