/*
 * Shared helpers for the extractor tests. They build nanojson objects from single-quoted text,
 * read the "id" field back out of whatever a function returns, assert a ClassCastException, and
 * make jsoup anchor elements. Test classes import them statically and chain page(), json() and
 * ids() to check which renderer object an adapter or mapper picks.
 */
package extractor;

import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;
import java.util.function.Function;

import org.jsoup.nodes.Element;
import org.junit.function.ThrowingRunnable;

import static org.junit.Assert.assertThrows;

public final class Fixtures {
  /** Each renderer key the stand-ins read, holding {"id": key}, a videoId and a selected tab. */
  public static JsonObject page() {
    // The page is parsed first so the renderer entries put below sit in the same object as videoId
    // and tabRenderer.
    JsonObject page = json("{'videoId':'abcdefghijk','tabRenderer':{'selected':true}}");
    for (String k : new String[]{"commentThreadRenderer", "playlistVideoRenderer", "musicShelfRenderer",
        "musicResponsiveListItemRenderer", "videoPrimaryInfoRenderer", "videoSecondaryInfoRenderer", "shelfRenderer"}) {
      page.put(k, json("{'id':'" + k + "'}"));
    }
    return page;
  }

  public static JsonObject json(String text) {
    try {
      // Single quotes become double quotes before parsing, so fixture text cannot hold a literal
      // apostrophe; {'a':1} is parsed as {"a":1}.
      return JsonParser.object().from(text.replace('\'', '"'));
    } catch (Exception e) {
      // Parse failures are rethrown as AssertionError, so callers need no throws clause and a bad
      // fixture fails its test at once.
      throw new AssertionError(e);
    }
  }

  public static String id(Object renderer) {
    return ((JsonObject) renderer).getString("id");
  }

  public static String ids(Object input, Function<Object, Object>... functions) {
    StringBuilder s = new StringBuilder();
    // Every function gets the same input and the ids are joined by single spaces with none
    // leading; results with ids x then y give "x y". A result that is not a JsonObject throws
    // ClassCastException inside id().
    for (Function<Object, Object> f : functions) s.append(s.length() > 0 ? " " : "").append(id(f.apply(input)));
    return s.toString();
  }

  public static void castFails(ThrowingRunnable r) {
    assertThrows(ClassCastException.class, r);
  }

  public static Element a(String attr, String value, String text) {
    return new Element("a").attr(attr, value).text(text);
  }
}
