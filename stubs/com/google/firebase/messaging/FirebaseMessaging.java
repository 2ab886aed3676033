// Stand-in for Firebase Messaging: its auto-init setting (g.b(), on unless a caller turns it off).
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public static class AutoInit {
        public boolean enabled = true;
        public boolean b() { return enabled; }
    }

    public final AutoInit g = new AutoInit();
}
