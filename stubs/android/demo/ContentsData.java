/*
 * Stand-in for demo.ContentsData from the Epson LW-Print sample app. This is not Epson's code: it
 * is a small replacement written from the app's calls. One page's contents: content name to value
 * (text, or the file name of an image).
 */
package demo;

import java.util.HashMap;

public class ContentsData extends HashMap<String, String> {
}
