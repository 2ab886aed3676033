// Stand-in for Firebase In-App Messaging's security-provider installer: its context.
package messaging;

import android.content.Context;

public class SecurityInstaller {
    public final Context context;

    public SecurityInstaller(Context context) { this.context = context; }
}
