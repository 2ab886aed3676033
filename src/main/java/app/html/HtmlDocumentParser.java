package app.html;

import org.jsoup.nodes.Document;
import org.jsoup.parser.DocumentParsing;

public final class HtmlDocumentParser {
    /**
     * Passes the string unchanged to DocumentParsing.parse.
     */
    public static Document parseHtml(String html) {
        return DocumentParsing.parse(html);
    }
}
