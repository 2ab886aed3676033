package app.html;

import static org.junit.Assert.assertEquals;

import org.jsoup.nodes.Document;
import org.junit.Test;

public class HtmlDocumentParserTest {
    @Test
    public void parsesTextOutOfMarkup() {
        Document doc = HtmlDocumentParser.parseHtml("<!DOCTYPE html><html><head><style>p{}</style></head><body>"
                + "<p class=\"a\">Rock &amp;\n <b>Roll</b></p><br><script>x()</script><p>Top&#32;10<p>Next</body>");
        assertEquals("Rock & Roll Top 10 Next", doc.text());
        assertEquals("a", doc.children().get(0).children().get(1).children().get(0).attr("class"));
    }
}
