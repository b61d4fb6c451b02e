/*
 * Builds one IcraTalimatDefteriDVO with a file number, a sending office, a reason and a party list
 * of one creditor and one debtor. It passes the DVO to IcraTalimatDefteriDVOTableAdapter and
 * checks the row vector that getValues returns against the header count and four of its positions.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Vector;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.IcraTalimatDefteriDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.DosyaTarafDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * A talimat defteri row gives one cell under each of the adapter's eight headers.
 */
class IcraTalimatDefteriDVOTableAdapterTest {

    @Test
    void putsEachValueUnderItsHeader() {
        IcraTalimatDefteriDVO dvo = new IcraTalimatDefteriDVO();
        dvo.setDosyaNo("2026/5");
        dvo.setTalimatiGonderenIcraDairesi("Ankara 3. İcra Dairesi");
        dvo.setTalimatinNedeni("Haciz");
        // The two parties differ only in their type code, "A" or "B". The asserts at positions 5
        // and 6 expect each code's names in a column of its own, given as a list.
        DosyaTarafDVO alacakli = new DosyaTarafDVO();
        alacakli.setTarafAdi("Ali Yılmaz");
        alacakli.setTarafTipi("A");
        DosyaTarafDVO borclu = new DosyaTarafDVO();
        borclu.setTarafAdi("Veli Şahin");
        borclu.setTarafTipi("B");
        DVOList taraflar = new DVOList();
        taraflar.addDVO(alacakli);
        taraflar.addDVO(borclu);
        dvo.setDosyadakiTaraflar(taraflar);

        Vector values = new IcraTalimatDefteriDVOTableAdapter(dvo).getValues();

        // The row must be exactly as long as getColumnNames, so a header added without a value, or
        // a value without a header, fails here. Positions 0 to 3 are not checked.
        assertEquals(IcraTalimatDefteriDVOTableAdapter.getColumnNames().length, values.size());
        assertEquals("Ankara 3. İcra Dairesi", values.get(4));
        assertEquals(List.of("Ali Yılmaz"), values.get(5));
        assertEquals(List.of("Veli Şahin"), values.get(6));
        assertEquals("Haciz", values.get(7));
    }
}
