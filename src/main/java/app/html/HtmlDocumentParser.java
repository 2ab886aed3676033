package app.html;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public final class HtmlDocumentParser {
    /**
     * Passes the string unchanged to Jsoup.parse.
     */
    public static Document parseHtml(String html) {
        return Jsoup.parse(html);
    }
}
