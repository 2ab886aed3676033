/*
 * Checks SwitchFunction and SwitchPredicate case by case. The identity cases return the same
 * object, the class argument rejects other types, case 8 of SwitchFunction builds a stream item
 * from renderer JSON, and the key-string cases of SwitchPredicate compare MP4 field keys.
 */
package app.adapters;

import static extractor.Fixtures.*;
import static org.junit.Assert.*;

import com.grack.nanojson.JsonObject;
import org.jaudiotagger.tag.mp4.Mp4FieldKey;
import org.junit.Test;
import org.schabi.newpipe.extractor.InfoItemExtractor;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;

public class SwitchAdaptersTest {
  @Test
  public void switchFunction() {
    JsonObject o = new JsonObject();
    // Cases 0 to 6 with JsonObject.class return the very same object, as assertSame checks.
    for (int i = 0; i < 7; i++) assertSame(o, new SwitchFunction(JsonObject.class, i).apply(o));
    assertEquals("a", new SwitchFunction(String.class, 7).apply("a"));
    castFails(() -> new SwitchFunction(JsonObject.class, 0).apply("a"));
    // The watch URL is built from the videoId, here abcdefghijk.
    Object item = new SwitchFunction(new TimeAgoParser(), 8).apply(json("{'compactVideoRenderer':{'videoId':'abcdefghijk'}}"));
    assertEquals("https://www.youtube.com/watch?v=abcdefghijk", ((InfoItemExtractor) item).getUrl());
  }

  @Test
  public void switchPredicate() {
    // Cases 0 to 7 accept only values of the given class: "a" passes and the Integer 1 does not.
    for (int i = 0; i < 8; i++) assertTrue(new SwitchPredicate(String.class, i).test("a") && !new SwitchPredicate(String.class, i).test(1));
    assertTrue(new SwitchPredicate("\u00a9nam", 8).test(Mp4FieldKey.TITLE));
    // With the same key string, case 8 accepts TITLE while case 9 rejects ARTIST.
    assertFalse(new SwitchPredicate("\u00a9nam", 9).test(Mp4FieldKey.ARTIST));
    castFails(() -> new SwitchPredicate("\u00a9nam", 8).test("\u00a9nam"));
  }
}
