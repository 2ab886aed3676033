// Stand-in for ExoPlayer's Extractor (type only).
package com.google.android.exoplayer2.extractor;

public interface Extractor {
}
