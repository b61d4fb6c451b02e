/*
 * Checked subtype of PcscException adding nothing, so catching PcscException catches it.
 */
package tr.gov.zenrozo.system.smartcard.pcsc;

public class PcscFailureException extends PcscException {

}
