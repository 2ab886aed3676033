// Stand-in for ExoPlayer's Format: the sample MIME type only.
package com.google.android.exoplayer2;

public class m_2 {
    public final String sampleMimeType;
    public m_2(String sampleMimeType) { this.sampleMimeType = sampleMimeType; }
}
