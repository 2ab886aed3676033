/*
 * Checks the static ExtractorMapper functions, plus one instance built with a mode, against JSON
 * and jsoup fixtures. Each mapper turns a number, a JsonObject renderer or an anchor Element into
 * a byte tag, id, text, subtitle stream, renderer or info item extractor. A String given where an
 * Integer is needed throws ClassCastException.
 */
package extractor.mappers;

import static extractor.Fixtures.*;
import static org.junit.Assert.*;

import org.jsoup.nodes.Element;
import org.junit.Test;
import org.schabi.newpipe.extractor.InfoItemExtractor;
import org.schabi.newpipe.extractor.stream.SubtitlesStream;

public class ExtractorMapperTest {
  @Test
  public void extractorMapper() {
    // 258 is 0x102, so the four big-endian bytes are 0, 0, 1, 2.
    assertArrayEquals(new byte[]{0, 0, 1, 2}, (byte[]) ExtractorMapper.TAG_FROM_INTEGER.apply(258));
    assertEquals("abcdefghijk", ExtractorMapper.YOUTUBE_STREAM_ID.apply(page()));
    Element link = a("id", "a7", "Album");
    // One anchor yields its id attribute and, through both text mappers, the same text "Album".
    assertEquals("a7 Album Album", ExtractorMapper.BANDCAMP_ID.apply(link) + " " + ExtractorMapper.ELEMENT_TEXT.apply(link)
        + " " + ExtractorMapper.ELEMENT_TEXT_FOR_YOUTUBE.apply(link));
    // The subtitle takes its content from captionPath and its language code from language.id.
    SubtitlesStream sub = (SubtitlesStream) ExtractorMapper.PEERTUBE_STREAM_INFO.apply(json("{'captionPath':'/a.vtt','language':{'id':'en'}}"));
    assertEquals("/a.vtt en", sub.content + " " + sub.languageCode);
    // Mode 30 picks the same renderer as YOUTUBE_TRENDING_INFO, shelfRenderer.
    assertEquals("musicResponsiveListItemRenderer videoSecondaryInfoRenderer shelfRenderer shelfRenderer", ids(page(),
        ExtractorMapper.YOUTUBE_MUSIC_SEARCH_INFO, ExtractorMapper.YOUTUBE_STREAM_INFO, ExtractorMapper.YOUTUBE_TRENDING_INFO, new ExtractorMapper(30)));
    assertEquals("Album", ((InfoItemExtractor) ExtractorMapper.BANDCAMP_PLAYLIST_ITEM.apply(link)).getName());
    castFails(() -> ExtractorMapper.TAG_FROM_INTEGER.apply("258"));
  }
}
