// Stand-in for ExoPlayer's IllegalSeekPositionException.
package com.google.android.exoplayer2;

public final class IllegalSeekPositionException extends IllegalStateException {
}
