/*
 * Tests the media.ccc adapter classes, each built with a value and an int mode: cast functions, a
 * class predicate, a collector consumer, a dispatch function and the kiosk and live stream
 * mappers. The stream JSON holds a video type, a 640x360 size and a urls map with two url objects
 * and one number. Each test checks a matching input and then a mismatched one that must throw
 * ClassCastException.
 */
package org.schabi.newpipe.extractor.services.media_ccc.extractors;

import static extractor.Fixtures.*;
import static org.junit.Assert.*;

import com.grack.nanojson.JsonObject;
import java.util.*;
import org.junit.Test;
import org.schabi.newpipe.extractor.InfoItemExtractor;
import org.schabi.newpipe.extractor.MediaFormat;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.stream.*;
import org.schabi.newpipe.extractor.utils.ManifestCreatorCache;

public class MediaCCCAdaptersTest {
  JsonObject stream = json("{'type':'video','videoSize':[640,360],'urls':{'mp4':{'url':'v'},'x':1,'opus':{'url':'a'}}}");
  /**
   * urls is the object held inside stream, so assertSame can compare it with what DispatchFunction
   * returns.
   */
  JsonObject urls = stream.getObject("urls");

  @Test
  public void castFunctionsAndClassInstancePredicate() {
    assertSame(stream, new JsonCastFunction(JsonObject.class, 1).apply(stream));
    assertSame(stream, new JsonObjectCastFunction(JsonObject.class, 0).apply(stream));
    // Passing String.class does not make a String acceptable to mode 0.
    castFails(() -> new JsonObjectCastFunction(String.class, 0).apply("a"));
    // null fails the Map check in mode 0 without throwing.
    assertTrue(new ClassInstancePredicate(JsonObject.class, 3).test(stream) && !new ClassInstancePredicate(Map.class, 0).test(null));
  }

  @Test
  public void collectorConsumer() {
    StreamInfoItemsCollector c = new StreamInfoItemsCollector(2);
    new CollectorConsumer(c, 0).accept(new MediaCCCRecentKioskExtractor(json("{'title':'T'}")));
    ManifestCreatorCache<String, String> cache = new ManifestCreatorCache<>();
    // Mode 1 stores the entry in the manifest cache, read back below as cache.get("k").
    new CollectorConsumer(cache, 1).accept(Map.entry("k", "d"));
    assertEquals("T d", c.getItems().get(0).getName() + " " + cache.get("k"));
    // Casting null never throws, so this ClassCastException comes from mode 0 not taking the cache
    // as its target.
    castFails(() -> new CollectorConsumer(cache, 0).accept(null));
  }

  @Test
  public void dispatchFunction() {
    // Mode 0 with "video" returns a list of two elements for this stream.
    assertEquals(2, ((List<?>) new DispatchFunction("video", 0).apply(stream)).size());
    assertSame(urls, new DispatchFunction("urls", 1).apply(stream));
    // Mode 2 joins key and value with the given separator: "hd", "=" and 7 give "hd=7".
    assertEquals("hd=7", new DispatchFunction("=", 2).apply(Map.entry("hd", 7)));
    // Mode 3 with a TimeAgoParser builds an extractor from a playlistPanelVideoRenderer, named
    // from title.simpleText.
    Object mix = new DispatchFunction(new TimeAgoParser(), 3).apply(json("{'playlistPanelVideoRenderer':{'title':{'simpleText':'M'}}}"));
    assertEquals("M", ((InfoItemExtractor) mix).getName());
    // Pairing the parser with mode 0 throws.
    castFails(() -> new DispatchFunction(new TimeAgoParser(), 0).apply(stream));
  }

  @Test
  public void kioskAndLiveStreamFunctions() {
    // The mp4 entry goes through mode 0 and then dtoMapper to a VideoStream whose resolution reads
    // "640x360", from videoSize.
    VideoStream v = (VideoStream) KioskFunction.dtoMapper.apply(new LiveStreamEntryFunction(stream, 0).apply(Map.entry("mp4", urls.get("mp4"))));
    // mapEntry on the opus entry feeds dtoMapper an AudioStream whose content is the url "a".
    AudioStream a = (AudioStream) LiveStreamMapperFunction.dtoMapper.apply(MediaCCCLiveStreamExtractor.mapEntry(stream, Map.entry("opus", urls.get("opus"))));
    assertEquals("v 640x360 a", v.content + " " + v.resolution + " " + a.getContent());
    assertEquals("T", ((InfoItemExtractor) KioskFunction.kioskMapper.apply(json("{'title':'T'}"))).getName());
    // jsonMapper returns the streams array, here [1].
    assertEquals(List.of(1), LiveStreamMapperFunction.jsonMapper.apply(json("{'streams':[1]}")));
    assertSame(stream, new LiveStreamEntryFunction(JsonObject.class, 1).apply(stream));
    castFails(() -> KioskFunction.dtoMapper.apply(stream));
    // The entry's value is a number, not a JsonObject, so the cast fails.
    castFails(() -> new LiveStreamEntryFunction(stream, 0).apply(Map.entry("a", 1)));
    castFails(() -> LiveStreamMapperFunction.jsonMapper.apply("x"));
  }

  @Test
  public void subtitleFormatPredicate() {
    SubtitlesStream vtt = new SubtitlesStream(MediaFormat.VTT, "a.vtt", "en");
    // Mode 0 checks the class, and mode 1 compares the subtitle's media format with the one given.
    assertTrue(new SubtitleFormatPredicate(SubtitlesStream.class, 0).test(vtt) && new SubtitleFormatPredicate(MediaFormat.VTT, 1).test(vtt));
    assertFalse(new SubtitleFormatPredicate(MediaFormat.MP3, 1).test(vtt));
    // Mode 1 given a class instead of a MediaFormat throws.
    castFails(() -> new SubtitleFormatPredicate(SubtitlesStream.class, 1).test(vtt));
  }
}
