// Stand-in for the B4A runtime's Regex.
package anywheresoftware.b4a.keywords;

public class Regex {
    public static boolean IsMatch(String pattern, String text) {
        return java.util.regex.Pattern.matches(pattern, text);
    }
}
