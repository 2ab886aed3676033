// Stand-in for jsoup's Element: a tag with attributes and child nodes (text or elements); Y() is jsoup's text().
package org.jsoup.nodes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jsoup.select.Elements;

public class Element {
    private static final Set<String> BLOCKS = Set.of("address", "article", "aside", "blockquote", "body", "br", "dd",
            "div", "dl", "dt", "footer", "form", "h1", "h2", "h3", "h4", "h5", "h6", "header", "hr", "html", "li",
            "main", "nav", "ol", "p", "pre", "section", "table", "td", "th", "tr", "ul");
    private final String tag;
    public final Map<String, String> attributes = new LinkedHashMap<>();
    /** Strings (text) and Elements, in document order. */
    public final List<Object> childNodes = new ArrayList<>();

    public Element(String tag) {
        this.tag = tag;
    }

    public String tagName() {
        return tag;
    }

    public String attr(String key) {
        return attributes.getOrDefault(key, "");
    }

    public Elements children() {
        Elements children = new Elements();
        for (Object node : childNodes) {
            if (node instanceof Element) {
                children.add((Element) node);
            }
        }
        return children;
    }

    /** The combined, whitespace-normalised text of this element and its descendants. */
    public String Y() {
        StringBuilder text = new StringBuilder();
        appendText(text);
        return text.toString().trim();
    }

    private void appendText(StringBuilder text) {
        boolean block = BLOCKS.contains(tag);
        if (block) {
            space(text);
        }
        for (Object node : childNodes) {
            if (node instanceof Element) {
                ((Element) node).appendText(text);
            } else {
                for (char c : ((String) node).toCharArray()) {
                    if (Character.isWhitespace(c)) {
                        space(text);
                    } else {
                        text.append(c);
                    }
                }
            }
        }
        if (block) {
            space(text);
        }
    }

    private static void space(StringBuilder text) {
        if (text.length() > 0 && text.charAt(text.length() - 1) != ' ') {
            text.append(' ');
        }
    }
}
