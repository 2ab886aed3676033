// Stand-in for jsoup's parse entry (obfuscated name): a small tolerant HTML parser building Element trees. Void tags
// close themselves, a stray end tag is dropped, unclosed tags close at the end, script/style/comments give no text.
package org.jsoup.parser;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class DocumentParsing {
    private static final Set<String> VOID = Set.of("area", "base", "br", "col", "embed", "hr", "img", "input", "link",
            "meta", "source", "track", "wbr");
    private static final Pattern TOKEN = Pattern.compile(
            "<!--.*?(?:-->|$)|<![^>]*>|<(script|style)\\b[^>]*>.*?(?:</\\1\\s*>|$)|</\\s*([\\w:-]+)[^>]*>|<([a-zA-Z][\\w:-]*)((?:[^>\"']|\"[^\"]*\"|'[^']*')*)>",
            Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
    private static final Pattern ATTR = Pattern.compile("([^\\s=/>\"']+)(?:\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+)))?");
    private static final Pattern ENTITY = Pattern.compile("&(#[0-9]+|#[xX][0-9a-fA-F]+|amp|lt|gt|quot|apos|nbsp);");

    public static Document parse(String html) {
        Document document = new Document();
        Deque<Element> open = new ArrayDeque<>();
        open.push(document);
        Matcher m = TOKEN.matcher(html);
        int at = 0;
        while (m.find()) {
            text(open.peek(), html.substring(at, m.start()));
            at = m.end();
            if (m.group(1) != null) {
                add(open.peek(), new Element(m.group(1).toLowerCase(Locale.ROOT)));
            } else if (m.group(2) != null) {
                String tag = m.group(2).toLowerCase(Locale.ROOT);
                for (Element e : open) {
                    if (e.tagName().equals(tag)) {
                        while (open.pop() != e) {
                        }
                        break;
                    }
                }
            } else if (m.group(3) != null) {
                Element element = new Element(m.group(3).toLowerCase(Locale.ROOT));
                Matcher a = ATTR.matcher(m.group(4));
                while (a.find()) {
                    String value = a.group(2) != null ? a.group(2) : a.group(3) != null ? a.group(3) : a.group(4);
                    element.attributes.put(a.group(1).toLowerCase(Locale.ROOT), value == null ? "" : decode(value));
                }
                add(open.peek(), element);
                if (!VOID.contains(element.tagName()) && !m.group(4).trim().endsWith("/")) {
                    open.push(element);
                }
            }
        }
        text(open.peek(), html.substring(at));
        return document;
    }

    private static void add(Element parent, Element child) {
        parent.childNodes.add(child);
    }

    private static void text(Element parent, String text) {
        if (!text.isEmpty()) {
            parent.childNodes.add(decode(text));
        }
    }

    private static String decode(String text) {
        Matcher m = ENTITY.matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String name = m.group(1);
            int code;
            switch (name) {
                case "amp": code = '&'; break;
                case "lt": code = '<'; break;
                case "gt": code = '>'; break;
                case "quot": code = '"'; break;
                case "apos": code = '\''; break;
                case "nbsp": code = 0xA0; break;
                default:
                    try {
                        code = name.charAt(1) == 'x' || name.charAt(1) == 'X'
                                ? Integer.parseInt(name.substring(2), 16) : Integer.parseInt(name.substring(1));
                    } catch (NumberFormatException e) {
                        code = -1;
                    }
            }
            m.appendReplacement(out, Matcher.quoteReplacement(Character.isValidCodePoint(code)
                    ? new String(Character.toChars(code)) : m.group()));
        }
        m.appendTail(out);
        return out.toString();
    }
}
