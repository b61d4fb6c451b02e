/*
 * Checked exception with only the default constructor; CardPinException extends it.
 */
package tr.alverio.errors;

public class CardException2 extends Exception
{
}
