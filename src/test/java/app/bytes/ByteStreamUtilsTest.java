/*
 * Checks that toByteArray returns a stream's bytes intact, including empty input, and how
 * drainQueue handles an exact single chunk and a request that is too large.
 */
package app.bytes;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.util.*;
import org.junit.Test;

public class ByteStreamUtilsTest {
  @Test
  public void toByteArrayJoinsChunks() throws Exception {
    byte[] data = new byte[100000];
    // Seed 1 makes the 100000 bytes the same on every run.
    new Random(1).nextBytes(data);
    assertArrayEquals(data, ByteStreamUtils.toByteArray(new ByteArrayInputStream(data)));
    assertEquals(0, ByteStreamUtils.toByteArray(new ByteArrayInputStream(new byte[0])).length);
    byte[] exact = new byte[128];
    // A single chunk of exactly the requested length comes back as the same array.
    assertSame(exact, ByteStreamUtils.drainQueue(new ArrayDeque<>(List.of(exact)), 128));
    // Asking for 5 bytes when only 2 are queued throws.
    assertThrows(NoSuchElementException.class, () -> ByteStreamUtils.drainQueue(new ArrayDeque<>(List.of(new byte[2])), 5));
  }
}
