/*
 * Checks that parsed HTML yields visible text and keeps element attributes.
 */
package app.html;

import static org.junit.Assert.assertEquals;

import org.jsoup.nodes.Document;
import org.junit.Test;

public class HtmlDocumentParserTest {
    @Test
    public void parsesTextOutOfMarkup() {
        // Entities are decoded, the newline collapses to a space, and script content is left out
        // of text(), giving "Rock & Roll Top 10".
        Document doc = HtmlDocumentParser.parseHtml("<p class=a>Rock &amp;\n <b>Roll</b><script>x()</script><p>Top&#32;10");
        assertEquals("Rock & Roll Top 10", doc.text());
        assertEquals("a", doc.body().child(0).className());
    }
}
