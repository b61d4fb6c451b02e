/*
 * Turns one crime-type object into a three-cell row (checkbox, crime name, law article) and lets
 * only the checkbox column write back. setValue stores the choice in the object's addable flag,
 * which isChecked then reads, while getValues always sends false for the checkbox cell.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.util.Vector;

import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.SucTuruDVO;

public class SucTuruListesiAdapter extends UyapTableModel3 {
	private static String[] columnNames = { "Listeye Eklensin Mi?",
			"Suç Adı", "Kanun Maddesi" };

	SucTuruDVO sucTuruDVO;

	public Object getClientObject() {
		return sucTuruDVO;
	}

	public void setValue(Object arg0, int arg1) {
		switch (arg1) {
        case 0:
            if (sucTuruDVO != null && !sucTuruDVO.isKayitliSucMu())
            {
	            // The cell value must be a Boolean, since it is cast without a check.
	            sucTuruDVO.setEklenebilirSucMu(((Boolean) arg0).booleanValue());
            }
            else 
            {
            	// an already registered crime cannot be selected again
            	if (((Boolean) arg0).booleanValue())
            	{
	            	// Ticking a crime already recorded for the party is undone and explained in a
	            	// dialog; unticking it changes nothing.
	            	sucTuruDVO.setEklenebilirSucMu(false);
	            	UyapMessageDialog.showMessage("Seçilen Suç İlgili Tarafa Zaten Kayıtlıdır. İlgili Suçla İlgili Değişiklikleri Suç Sekmesinde Yapabilirsiniz!");
            	}
            }
                

        	break;
			
		}
	}

	public static String[] getColumnNames() {
		return columnNames;
	}

	public Vector getValues() {
		Vector ret = new Vector();

		SucTuruDVO sucTuruDVO = (SucTuruDVO) getClientObject();
		if (sucTuruDVO == null) {
			ret.add(null);
			ret.add(null);
			ret.add(null);
		} else {
				// The checkbox cell always starts unticked here, whatever the stored flag holds.
				ret.add(new Boolean(false));

			if (sucTuruDVO.getSucTuruAdi() != null) {
				ret.add(sucTuruDVO.getSucTuruAdi());
			} else {
				ret.add(null);
			}

			String kanunMaddesiBilgi = "";

			// The article is shown only after a law type; law type "X" with article "5" gives "X
			// 5", and with no law type the cell is an empty string even if an article is set.
			if (sucTuruDVO.getTktKanunTipiAdi() != null) {
				kanunMaddesiBilgi += sucTuruDVO.getTktKanunTipiAdi();

				if (sucTuruDVO.getIlgiliKanunMaddesi() != null) {
					kanunMaddesiBilgi += " "
							+ sucTuruDVO.getIlgiliKanunMaddesi();
				}
			} 

			ret.add(kanunMaddesiBilgi);
				
		
		}

			

		return ret;
	}

	public static void main(String[] args) {

	}

	public boolean isChecked() {
		// Reads the field directly, so the field must be set before this is called.
		return sucTuruDVO.isEklenebilirSucMu();

	}
}
