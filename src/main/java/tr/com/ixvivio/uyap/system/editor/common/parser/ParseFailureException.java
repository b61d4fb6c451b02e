/*
 * BaseParseException subclass without a message or cause; catching the base also catches it.
 */
package tr.com.ixvivio.uyap.system.editor.common.parser;

/**
 * DocumentNode parser exceptions.
 *
 */
public class ParseFailureException extends BaseParseException
{
 public ParseFailureException()
 {
  super();
 }
}
