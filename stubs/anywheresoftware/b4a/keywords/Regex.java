// Stand-in for B4A's Regex keyword (outside code), over java.util.regex.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Regex {
    public static String[] Split(String pattern, String text) {
        return java.util.regex.Pattern.compile(pattern).split(text);
    }
    public static MatcherWrapper Matcher(String pattern, String text) {
        MatcherWrapper m = new MatcherWrapper();
        m.setObject(java.util.regex.Pattern.compile(pattern).matcher(text));
        return m;
    }
    public static class MatcherWrapper extends AbsObjectWrapper<java.util.regex.Matcher> {
        public boolean Find() { return getObject().find(); }
    }
}
