/*
 * Declares two untyped getters for implementers to supply a search code and its companion value.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

public interface SearchCodeProvider {
  public abstract Object getAramaKod();
  public abstract Object getAramaKodAck();
}
