/*
 * Exercises the extractor adapter classes, each built with an int mode that chooses which cast,
 * collector, getter or test it applies. For each class the test feeds a matching input and checks
 * the result, then feeds a mismatched input and expects ClassCastException. The page fixture holds
 * every renderer key while empty holds none, so key-dependent predicates are checked in both
 * directions.
 */
package extractor.adapters;

import static extractor.Fixtures.*;
import static org.junit.Assert.*;

import com.grack.nanojson.JsonObject;
import java.time.OffsetDateTime;
import java.util.*;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.junit.Test;
import org.schabi.newpipe.extractor.comments.CommentsInfoItemsCollector;
import org.schabi.newpipe.extractor.localization.DateWrapper;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItemsCollector;
import org.schabi.newpipe.extractor.services.bandcamp.extractors.BandcampRelatedPlaylistInfoItemExtractor;
import org.schabi.newpipe.extractor.services.media_ccc.extractors.MediaCCCRecentKioskExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeCommentsInfoItemExtractor;

public class AdaptersTest {
  /**
   * JUnit makes a new instance per test method, so each test gets fresh objects; empty has no keys
   * and is the input the predicates below must reject.
   */
  JsonObject page = page(), empty = new JsonObject();

  @Test
  public void castFunctionAndInstanceOfPredicate() {
    // Mode 4 hands back the very same object, so no copy is made.
    assertSame(page, new CastFunction(JsonObject.class, 4).apply(page));
    castFails(() -> new CastFunction(JsonObject.class, 0).apply("x"));
    // Under mode 2 a JsonObject passes and a String fails.
    assertTrue(new InstanceOfPredicate(JsonObject.class, 2).test(page) && !new InstanceOfPredicate(JsonObject.class, 2).test("x"));
  }

  @Test
  public void collectorConsumer() {
    PlaylistInfoItemsCollector p = new PlaylistInfoItemsCollector(2);
    // Mode 0 gives a Bandcamp playlist extractor to the playlist collector; its first item takes
    // the anchor text "A" as its name.
    new CollectorConsumer(p, 0).accept(new BandcampRelatedPlaylistInfoItemExtractor(a("href", "/a", "A")));
    List<Object> v = new ArrayList<>();
    // Mode 1 adds to a plain list and accepts null, which gives the size 1 checked below.
    new CollectorConsumer(v, 1).accept(null);
    CommentsInfoItemsCollector c = new CommentsInfoItemsCollector(0);
    // Mode 7 feeds a YouTube comment extractor whose name comes from authorText.simpleText, "Ann".
    new CollectorConsumer(c, 7).accept(new YoutubeCommentsInfoItemExtractor(json("{'authorText':{'simpleText':'Ann'}}"), "u"));
    assertEquals("A 1 Ann", p.getItems().get(0).getName() + " " + v.size() + " " + c.getItems().get(0).getName());
    // null passed mode 1 above but a String does not, so only this call throws.
    castFails(() -> new CollectorConsumer(v, 1).accept("x"));
  }

  @Test
  public void extractorFunction() {
    OffsetDateTime t = OffsetDateTime.now();
    // Mode 3 unwraps a DateWrapper to the same OffsetDateTime.
    assertEquals(t, new ExtractorFunction(3).apply(new DateWrapper(t)));
    // Mode 4 takes the 11-character id from a short link and drops the "?t=3" query.
    assertEquals("abcdefghijk", new ExtractorFunction(4).apply("https://youtu.be/abcdefghijk?t=3"));
    // The expected ids follow the order of the functions: modes 6, 5, 7 and 42 each return a
    // different renderer from page.
    assertEquals("commentThreadRenderer playlistVideoRenderer musicShelfRenderer videoPrimaryInfoRenderer",
        ids(page, new ExtractorFunction(6), new ExtractorFunction(5), new ExtractorFunction(7), new ExtractorFunction(42)));
    // Mode 0 reads the href attribute; mode 1 reads the text trimmed, so " X " becomes "X".
    assertEquals("/x X", new ExtractorFunction(0).apply(a("href", "/x", "")) + " " + new ExtractorFunction(1).apply(a("href", "", " X ")));
    // Mode 2 reads the content attribute.
    assertEquals("live", new ExtractorFunction(2).apply(a("content", "live", "")));
    castFails(() -> new ExtractorFunction(1).apply(page));
  }

  @Test
  public void resultPredicate() {
    // Mode 0 accepts a bare Element, and mode 5 rejects null without throwing.
    assertTrue(new ResultPredicate(0).test(new Element("p")) && !new ResultPredicate(5).test(null));
    // Mode 1 accepts a media.ccc kiosk extractor built from JSON with a length of 60.
    assertTrue(new ResultPredicate(1).test(new MediaCCCRecentKioskExtractor(json("{'length':60}"))));
    // Each listed mode passes page and fails empty, so each reads a key only page has.
    for (int k : new int[]{2, 3, 4, 6, 9}) assertTrue(new ResultPredicate(k).test(page) && !new ResultPredicate(k).test(empty));
    castFails(() -> new ResultPredicate(5).test("x"));
  }

  @Test
  public void valuePredicate() {
    // Mode 9 accepts an empty string; mode 6 rejects null without throwing.
    assertTrue(new ValuePredicate(0).test(new Element("p")) && !new ValuePredicate(6).test(null) && new ValuePredicate(9).test(""));
    // Mode 1 accepts a bandcamp.com subdomain URL and mode 3 a mobile YouTube URL.
    assertTrue(new ValuePredicate(1).test("https://x.bandcamp.com/a") && new ValuePredicate(3).test("https://m.youtube.com/"));
    // Mode 2 tests a map entry: the key "hls" with a JsonObject value passes, the same key with a
    // String value fails.
    assertTrue(new ValuePredicate(2).test(Map.entry("hls", empty)) && !new ValuePredicate(2).test(Map.entry("hls", "x")));
    for (int k : new int[]{4, 5, 7, 8}) assertTrue(new ValuePredicate(k).test(page) && !new ValuePredicate(k).test(empty));
    castFails(() -> new ValuePredicate(1).test(page));
  }

  @Test
  public void supplierFactory() {
    // BANDCAMP_COMMENTS_LIST supplies an empty list and EMPTY_ELEMENTS an empty jsoup Elements.
    assertEquals(List.of(), SupplierFactory.BANDCAMP_COMMENTS_LIST.get());
    assertEquals(new Elements(), SupplierFactory.EMPTY_ELEMENTS.get());
    // Mode 5 must not return the very object EMPTY_ELEMENTS gives.
    assertNotSame(SupplierFactory.EMPTY_ELEMENTS.get(), new SupplierFactory(5).get());
  }
}
