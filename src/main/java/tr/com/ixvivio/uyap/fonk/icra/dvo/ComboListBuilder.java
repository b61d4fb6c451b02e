/*
 * Builds a new list of five ComboGenelIntegerDVO options, each pairing an Integer code from
 * ComboConstants with the label stored at that code's position in ComboConstants.ETIKETLER.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.library.ComboConstants;

/**
 * Tamsayı değerli combo seçeneklerinin listesini oluşturur.
 */
public final class ComboListBuilder
{

    /**
     * Each call returns a new raw ArrayList in the order of the add calls below, so callers can
     * change it without affecting other callers.
     */
    public static final ArrayList createComboList() 
	{
		ArrayList liste = new ArrayList();
		
		ComboGenelIntegerDVO comboIlk = new ComboGenelIntegerDVO();
		comboIlk.setComboDeger( ComboConstants.ILK_SECENEK );
		// The code's intValue is used as an array index, so each code must lie within ETIKETLER's
		// bounds or this throws ArrayIndexOutOfBoundsException; a code of 2 picks the third label.
		comboIlk.setComboText(ComboConstants.ETIKETLER[ComboConstants.ILK_SECENEK.intValue()]);
		liste.add( comboIlk );
		
		ComboGenelIntegerDVO comboIkinci = new ComboGenelIntegerDVO();
		comboIkinci.setComboDeger( ComboConstants.IKINCI_SECENEK );
		comboIkinci.setComboText(ComboConstants.ETIKETLER[ComboConstants.IKINCI_SECENEK.intValue()]);
		liste.add( comboIkinci );
		
		ComboGenelIntegerDVO comboUcuncu = new ComboGenelIntegerDVO();
		comboUcuncu.setComboDeger( ComboConstants.UCUNCU_SECENEK );
		comboUcuncu.setComboText(ComboConstants.ETIKETLER[ComboConstants.UCUNCU_SECENEK.intValue()]);
		liste.add( comboUcuncu );		
		
		ComboGenelIntegerDVO comboDorduncu = new ComboGenelIntegerDVO();
		comboDorduncu.setComboDeger( ComboConstants.DORDUNCU_SECENEK );
		comboDorduncu.setComboText(ComboConstants.ETIKETLER[ComboConstants.DORDUNCU_SECENEK.intValue()]);
		liste.add( comboDorduncu );
		
		ComboGenelIntegerDVO comboBesinci = new ComboGenelIntegerDVO();
		comboBesinci.setComboDeger( ComboConstants.BESINCI_SECENEK );
		comboBesinci.setComboText(ComboConstants.ETIKETLER[ComboConstants.BESINCI_SECENEK.intValue()]);
		liste.add( comboBesinci );
		
		return liste;
	}

}
