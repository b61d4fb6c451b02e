/*
 * Fills ComboTime's hour combo with two hour rows, each holding its own minute strings, and
 * selects the second one. The selection must come back from getSelectedTime, and the minute combo
 * must hold only that hour's minutes.
 */
package tr.com.ixvivio.uyap.fonk.yargi.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.GunVerilmesiSaatDVO;

/**
 * A caller offers hours in ComboTime's hour combo; choosing one loads that hour's minutes.
 */
class ComboTimeTest {

	@Test
	void chosenHourIsReturnedAndItsMinutesLoad() {
		GunVerilmesiSaatDVO nine = new GunVerilmesiSaatDVO();
		nine.setSaat(Integer.valueOf(9));
		nine.setDakikaList(new ArrayList(Arrays.asList("00", "30")));
		GunVerilmesiSaatDVO ten = new GunVerilmesiSaatDVO();
		ten.setSaat(Integer.valueOf(10));
		ten.setDakikaList(new ArrayList(Arrays.asList("15")));

		ComboTime time = new ComboTime();
		// setupPanel returns the hour combo, whose model gets both hours; selecting ten must
		// therefore replace nine's minutes, not add to them.
		time.setupPanel().setModel(new ComboListModel(new ArrayList(Arrays.asList(nine, ten)), true, false));
		time.setupPanel().setSelectedItem(ten);

		assertEquals(ten, time.getSelectedTime());
		// hour, separator, minute
		javax.swing.JComboBox minutes = (javax.swing.JComboBox) time.getComponent(2);
		// A single item, "15", which is also selected, so nine's "00" and "30" are gone.
		assertEquals(1, minutes.getItemCount());
		assertEquals("15", minutes.getSelectedItem());
	}
}
