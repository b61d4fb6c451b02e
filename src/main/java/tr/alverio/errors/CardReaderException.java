/*
 * Checked exception with only the default constructor, so it carries no message or cause.
 */
package tr.alverio.errors;

public class CardReaderException extends Exception
{
}
