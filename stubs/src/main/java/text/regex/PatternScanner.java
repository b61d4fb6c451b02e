// Stand-in for text.regex's PatternScanner: a pattern (java.util.regex) scanning an input buffer.
package text.regex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class PatternScanner {
    private final Pattern pattern;
    private Matcher matcher;

    public PatternScanner(String pattern) throws ConversionException {
        try {
            this.pattern = Pattern.compile(pattern);
        } catch (PatternSyntaxException e) {
            throw new ConversionException("Geçersiz desen: " + pattern, e);
        }
    }

    public void setInput(StringBuffer input) { matcher = pattern.matcher(input); }
}
