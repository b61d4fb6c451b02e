/*
 * Checked exception extending Exception directly, so a PcscException catch misses it.
 */
package tr.gov.zenrozo.system.smartcard.pcsc;

public class PcscStateException extends Exception {

}
