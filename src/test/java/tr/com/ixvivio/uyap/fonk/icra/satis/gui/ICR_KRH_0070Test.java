/*
 * Gives ICR_KRH_0070.populateSatisTable a DVOList with one TASINIR and one TASINMAZ sale. It then
 * reads the private satisTableModel by reflection and checks that only the TASINIR sale became a
 * row, with malAciklama in column 0 and ihaleYer in column 1.
 */
package tr.com.ixvivio.uyap.fonk.icra.satis.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import tr.com.ixvivio.uyap.fonk.icra.dvo.MalTuruTipleri;
import tr.com.ixvivio.uyap.fonk.icra.satis.dvo.SatisGenelDVO;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.system.commons.DVOList;

class ICR_KRH_0070Test {

	@Test
	void salesReplyFillsTableWithSalesOfSelectedType() throws Exception {
		SatisGenelDVO tasinir = new SatisGenelDVO();
		tasinir.setMalTip(MalTuruTipleri.TASINIR);
		tasinir.setMalAciklama("Buzdolabı");
		tasinir.setIhaleYer("Adliye");
		SatisGenelDVO tasinmaz = new SatisGenelDVO();
		tasinmaz.setMalTip(MalTuruTipleri.TASINMAZ);
		tasinmaz.setMalAciklama("Arsa");
		ArrayList satislar = new ArrayList();
		satislar.add(tasinir);
		satislar.add(tasinmaz);

		ICR_KRH_0070 panel = new ICR_KRH_0070();
		panel.populateSatisTable(new DVOList(satislar));

		// The field is looked up by name, so renaming satisTableModel makes getDeclaredField throw
		// NoSuchFieldException.
		Field f = ICR_KRH_0070.class.getDeclaredField("satisTableModel");
		f.setAccessible(true);
		UyapTableModel2 model = (UyapTableModel2) f.get(panel);
		assertEquals(1, model.getRowCount());
		assertEquals("Buzdolabı", model.getValueAt(0, 0));
		assertEquals("Adliye", model.getValueAt(0, 1));
	}
}
