// Stand-in for the Cast SDK remote call with one string argument (stop an app session): holds its arguments.
package sessioncalls;

import apiclient.ApiClientBase;

public final class StringCall {
    public final ApiClientBase client;
    public final String value;
    public final int kind;

    public StringCall(ApiClientBase client, String value, int kind) {
        this.client = client;
        this.value = value;
        this.kind = kind;
    }
}
