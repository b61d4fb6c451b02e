package tr.com.ixvivio.uyap.fonk.icra.tevzi.gui;

/**
 * Tevzinin yapildigi adliye biriminin kimligini veren ekran.
 */
public interface AdliyeBirimProvider {

	String getAdliyeBirimID();
}
