// Stand-in for AdMob LoadAdError.
package com.google.android.gms.ads;

public class LoadAdError {
}
