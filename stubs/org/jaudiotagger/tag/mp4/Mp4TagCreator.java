// Stand-in for jaudiotagger's Mp4TagCreator: toBigEndianBytes() writes an int as the 4-byte big-endian payload of an atom.
package org.jaudiotagger.tag.mp4;

import java.nio.ByteBuffer;

public class Mp4TagCreator {
    public static Object toBigEndianBytes(Integer value) {
        return ByteBuffer.allocate(4).putInt(value).array();
    }
}
