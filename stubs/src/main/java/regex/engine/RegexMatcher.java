// Stand-in for regex.engine's RegexMatcher: a compiled pattern searched in a buffer from an offset (java.util.regex).
package regex.engine;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexMatcher {
    private final Pattern pattern;

    public RegexMatcher(String pattern) { this.pattern = Pattern.compile(pattern); }

    /** The first match at or after offset, or null. */
    public RegexMatch findMatch(StringBuffer buffer, int offset) {
        Matcher m = pattern.matcher(buffer);
        return m.find(offset) ? new RegexMatch(m.start(), m.end()) : null;
    }
}
