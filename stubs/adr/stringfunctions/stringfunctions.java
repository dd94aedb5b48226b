// Stand-in for the StringFunctions library: Basic-style string functions.
package adr.stringfunctions;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class stringfunctions {
    public String _initialize(BA ba) {
        return "";
    }

    /** The 0-based index of find in text, -1 when absent. */
    public int _instring(String text, String find) {
        return text.indexOf(find);
    }

    public String _left(String text, long length) {
        return text.substring(0, (int) Math.max(0, Math.min(length, text.length())));
    }

    public String _right(String text, long length) {
        return text.substring(text.length() - (int) Math.max(0, Math.min(length, text.length())));
    }

    /** length characters from the 1-based start. */
    public String _mid(String text, int start, int length) {
        int from = Math.max(0, Math.min(start - 1, text.length()));
        return text.substring(from, Math.max(from, Math.min(from + length, text.length())));
    }

    public long _len(String text) {
        return text.length();
    }

    public String _lower(String text) {
        return text.toLowerCase(BA.cul);
    }

    public String _upper(String text) {
        return text.toUpperCase(BA.cul);
    }

    public String _trim(String text) {
        return text.trim();
    }

    public String _ltrim(String text) {
        return text.replaceFirst("^\\s+", "");
    }

    /** The number the text starts with, 0 when none. */
    public double _val(String text) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*[-+]?(\\d+\\.?\\d*|\\.\\d+)").matcher(text);
        return m.find() ? Double.parseDouble(m.group().trim()) : 0;
    }

    /** The parts between separators, empty ones kept; the separator "" gives the characters. */
    public List _split(String text, String separator) {
        List l = new List();
        l.Initialize();
        if (separator.length() == 0) {
            for (int i = 0; i < text.length(); i++)
                l.Add(text.substring(i, i + 1));
            return l;
        }
        int from = 0, at;
        while ((at = text.indexOf(separator, from)) >= 0) {
            l.Add(text.substring(from, at));
            from = at + separator.length();
        }
        l.Add(text.substring(from));
        return l;
    }

    /** The n-th part (1-based), "" past the last. */
    public String _splitgetword(String text, String separator, int n) {
        List parts = _split(text, separator);
        return n >= 1 && n <= parts.getSize() ? (String) parts.Get(n - 1) : "";
    }
}
