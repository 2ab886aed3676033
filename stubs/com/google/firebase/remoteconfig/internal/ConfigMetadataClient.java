// Stand-in for Firebase ConfigMetadataClient: the stored settings.
package com.google.firebase.remoteconfig.internal;

public class ConfigMetadataClient {
    public final android.content.SharedPreferences frcMetadata;

    ConfigMetadataClient(android.content.SharedPreferences preferences) {
        frcMetadata = preferences;
    }
}
