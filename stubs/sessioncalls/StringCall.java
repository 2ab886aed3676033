// Stand-in for the Cast SDK remote call with one string argument (stop an app session): made with its arguments (none read back).
package sessioncalls;

import apiclient.ApiClientBase;

public final class StringCall {
    public StringCall(ApiClientBase client, String value, int kind) {
    }
}
