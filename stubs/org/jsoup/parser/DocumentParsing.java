// Stand-in for jsoup's parse entry under its obfuscated name: hands the page on to Jsoup.parse.
package org.jsoup.parser;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public final class DocumentParsing {
    public static Document parse(String html) {
        return Jsoup.parse(html);
    }
}
