/*
 * Covers the static helpers in PlayerCoverHelper: string building, map filling, small arithmetic,
 * an Exp-Golomb read, a checked list lookup, logging, and the PARSER and PROBE callbacks. Log
 * output is read back through Robolectric's ShadowLog, taking only the newest entry. Helpers that
 * get the wrong argument type throw ClassCastException or IllegalArgumentException, and the tests
 * check both.
 */
package helpers;

import static helpers.PlayerCoverHelper.*;
import static org.junit.Assert.*;

import android.media.MediaFormat;
import com.google.android.gms.internal.measurement.zzbl;
import com.googlecode.mp4parser.h264.read.CAVLCReader;
import java.io.ByteArrayInputStream;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;
import org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder;

@RunWith(RobolectricTestRunner.class)
public class PlayerCoverHelperTest {
  /**
   * Returns the last log entry as "tag:message", so each check has to come right after the call
   * that logged.
   */
  static String log() {
    List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
    return logs.get(logs.size() - 1).tag + ":" + logs.get(logs.size() - 1).msg;
  }

  @Test
  public void stringAndNumberHelpers() throws Exception {
    StringBuilder b = builderOf('#');
    HashMap<Object, Object> m = new HashMap<>();
    putFour(1, m, "k", 2, "j", 3, "k", 4, "l");
    // b is shared: finishWithNumber leaves "#1x" in it and finishWithText appends to that, giving
    // "#1xuv". roundScaledSum(1.2f, 0.3f, 2) giving 3 fits (1.2 + 0.3) × 2.
    assertEquals("v3 a1b abc #1x #1xuv a1b a1b2c {j=2, k=3, l=4} 8 10.0 3 " + ("a".hashCode() + 1) * 3,
        String.join(" ", withNumber("v", 3), surroundNumber("a", 1, "b"), concat("a", "b", "c"),
            finishWithNumber(b, 1, "x"), finishWithText(b, "u", "v"), builderWithNumber("a", 1, "b"),
            builderWithTwoNumbers("a", 1, "b", 2, "c"), "" + new TreeMap<>(m), "" + scaleFraction(3, 10, 4, 1),
            "" + lerpScaled(5, 2, 3, 1), "" + roundScaledSum(1.2f, 0.3f, 2), "" + calcHash("a", 1, 3)));
    assertTrue(surroundFragment("<", new androidx.fragment.app.Fragment(), ">").matches("<.*Fragment.*>"));
    // null passes checkNull, while an Integer raises ClassCastException.
    checkNull(null);
    assertThrows(ClassCastException.class, () -> checkNull(1));
    // Bytes 0x40 0x00 begin with the bits 010, which read as an unsigned Exp-Golomb code give 1.
    assertEquals(1, readUE("x", 1, "y", new CAVLCReader(new ByteArrayInputStream(new byte[]{0x40, 0}))));
    assertEquals("b", getChecked(zzbl.GET, 2, List.of("a", "b"), 1));
    // With 3 as the second argument and a one-element list, the lookup throws
    // IllegalArgumentException rather than returning an item.
    assertThrows(IllegalArgumentException.class, () -> getChecked(zzbl.GET, 3, List.of("a"), 0));
    logNumber("n=", 5, "T");
    assertEquals("T:n=5", log());
    logText("bad ", "x", "T");
    assertEquals("T:bad x", log());
  }

  @Test
  public void callbacks() throws Exception {
    // PARSER logs the exception message under tag App with a "Cache read error: " prefix; it casts
    // its argument, so a String fails.
    PARSER.accept(new RuntimeException("boom"));
    assertEquals("App:Cache read error: boom", log());
    assertThrows(ClassCastException.class, () -> PARSER.accept("boom"));
    // Registering one codec with ShadowMediaCodecList makes PROBE report exactly one decoder for
    // that MIME type.
    ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("aac").setCapabilities(CodecCapabilitiesBuilder
        .newBuilder().setMediaFormat(MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2)).build()).build());
    assertEquals(1, PROBE.getDecoderInfos("audio/mp4a-latm", false, false).size());
  }
}
