/*
 * Builds a one-account reply and passes it to the panel's processResult under the service name
 * "bankahesaplarigetir", the way a server reply arrives. The test then reads the account table
 * model directly.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

import tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo.TerekeBankaHesapBilgileriDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * The reply to the bank account fetch ("bankahesaplarigetir") fills the panel's account table
 * model.
 */
class HKM_DHZ_0080Test {

	@Test
	void bankAccountReplyLoadsTheAccountTable() {
		TerekeBankaHesapBilgileriDVO account = new TerekeBankaHesapBilgileriDVO();
		account.setBankaHesapTuru(Integer.valueOf(0));
		account.setSube("Merkez");
		account.setSubeNo(new BigDecimal("123"));
		account.setBankaHesapNo("998877");
		DVOList reply = new DVOList();
		reply.add(account);

		HKM_DHZ_0080 panel = new HKM_DHZ_0080();
		// The reply is an Object[] whose first element is the account list.
		panel.processResult("bankahesaplarigetir", new Object[] { reply });

		assertNotNull(panel.bankaHesapTableModel);
		assertEquals(1, panel.bankaHesapTableModel.getRowCount());
		// Column 3 holds the account number; the other columns are not checked.
		assertEquals("998877", panel.bankaHesapTableModel.getValueAt(0, 3));
	}
}
