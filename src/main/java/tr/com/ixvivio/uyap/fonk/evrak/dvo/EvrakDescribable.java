/*
 * A marker interface with no methods; implementing it adds no behavior.
 */
package tr.com.ixvivio.uyap.fonk.evrak.dvo;

public interface EvrakDescribable {
}
