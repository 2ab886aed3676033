/*
 * Checks bit-mask tests on a flag set that starts empty.
 */
package app.flags;

import static org.junit.Assert.*;

import org.junit.Test;

public class BitFlagsTest {
  @Test
  public void addAndTestBits() {
    BitFlags f = new EmptyFlags();
    assertTrue(f.hasFlags(0) && !f.hasFlags(1) && !f.hasHighFlag());
    // 0x90000000 sets bits 31 and 28; bit 31 is the int sign bit, and bit 0 stays clear, so
    // 0x90000001 does not match.
    f.addFlags(0x90000000);
    assertTrue(f.hasHighFlag() && f.hasSignFlag() && !f.hasFlags(0x90000001));
    assertTrue(new SingleBitFlags() {}.hasFlags(1));
  }
}
