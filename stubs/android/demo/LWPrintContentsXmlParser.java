/*
 * Stand-in for demo.LWPrintContentsXmlParser from the Epson LW-Print sample app. This is not
 * Epson's code: it is a small replacement written from the app's calls. It reads a contents plist
 * (an array of dicts of <key>/<string> pairs) into one ContentsData per dict, that is per page.
 */
package demo;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class LWPrintContentsXmlParser {

    public LWPrintContentsXmlParser() {
    }

    public List<ContentsData> parse(InputStream in, String encoding) throws XmlPullParserException, IOException {
        List<ContentsData> pages = new ArrayList<>();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, encoding);
        ContentsData page = null;
        String key = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String tag = parser.getName();
                if ("dict".equals(tag)) {
                    page = new ContentsData();
                } else if ("key".equals(tag)) {
                    key = parser.nextText().trim();
                } else if ("string".equals(tag) && page != null && key != null) {
                    page.put(key, parser.nextText());
                    key = null;
                }
            } else if (event == XmlPullParser.END_TAG && "dict".equals(parser.getName()) && page != null) {
                pages.add(page);
                page = null;
            }
        }
        return pages;
    }
}
