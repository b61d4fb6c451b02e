// Stand-in for text.regex's ConversionException: a pattern that cannot be used.
package text.regex;

public class ConversionException extends Exception {
    public ConversionException(String message, Throwable cause) { super(message, cause); }
}
