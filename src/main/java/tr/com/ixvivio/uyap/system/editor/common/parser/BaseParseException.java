/*
 * Checked base exception for parser failures; it carries no message or cause.
 */
package tr.com.ixvivio.uyap.system.editor.common.parser;

/**
 * DocumentNode parser exceptions.
 *
 */
public class BaseParseException extends Exception
{
 public BaseParseException()
 {
  super();
 }
}
