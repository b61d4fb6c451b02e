/*
 * Checked exception type with no members of its own.
 */
package tr.gov.zenrozo.system.smartcard.pcsc;

public class PcscException extends Exception {

}
