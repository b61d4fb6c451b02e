/*
 * Fills a KapaliDosyaBilgileriDVO for a stopped file and checks that
 * KapaliDosyaBilgileriTableAdapter puts the names of its follow-up path and type at positions 5
 * and 6. getColumns holds the headers Yol and Tür at those same positions.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Vector;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.KapaliDosyaBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraTakipTuruKodlari;
import tr.com.ixvivio.uyap.fonk.library.DosyaDurumlari;

/**
 * A closed or stopped file row gives its follow-up path, type and form under the Yol, Tür and Şekil headers.
 */
class KapaliDosyaBilgileriTableAdapterTest {

    @Test
    void putsPathUnderYolAndTypeUnderTur() {
        KapaliDosyaBilgileriDVO dvo = new KapaliDosyaBilgileriDVO();
        dvo.setDosyaNo("2026/7");
        dvo.setDosyaTurKod(Integer.valueOf(0));
        dvo.setDosyaDurumu(DosyaDurumlari.DURDURULMUS);
        dvo.setNedeni(Integer.valueOf(1));
        dvo.setTakipTur(IcraTakipTuruKodlari.ILAMLI);
        // Path code 0 is expected to read as "Genel Haciz Yolu", and IcraTakipTuruKodlari.ILAMLI
        // as "İlamlı".
        dvo.setTakipYol(Integer.valueOf(0));

        Vector values = new KapaliDosyaBilgileriTableAdapter(dvo).getValues();

        String[] columns = KapaliDosyaBilgileriTableAdapter.getColumns();
        // Headers are trimmed before they are compared, so padding around the header names does
        // not affect the test.
        assertEquals("Yol", columns[5].trim());
        assertEquals("Genel Haciz Yolu", values.get(5));
        assertEquals("Tür", columns[6].trim());
        assertEquals("İlamlı", values.get(6));
    }
}
