/*
 * Checked exception under CardException2, so a catch of that type also catches this one.
 */
package tr.alverio.errors;

public class CardPinException extends CardException2
{
}
