// Stand-in for AdMob AdError (failed to show).
package com.google.android.gms.ads;

public class AdError {
}
