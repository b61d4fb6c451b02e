package tr.com.ixvivio.uyap.fonk.icra.dvo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.time.Duration;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.fonk.library.GuiErrorDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.YargiErrorDVO;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/** Error codes sent back by the server or raised by a screen are turned into the messages shown. */
class ErrorCatalogueTest {

    @Test
    void screenErrorCodeGivesItsMessage() {
        // as ICR_GNL_0340 raises it for a rejected instalment row
        ErrorDVO error = new UygulamaErrorDVO("UYG_GNL_10012");
        assertEquals("Zorunlu Alanlara Bilgi Girişi Yapılmalıdır.", error.getErrorMsg());
        assertEquals('S', error.getErrorSignType());
    }

    @Test
    void moduleCatalogueFallsBackToTheGeneralOnes() {
        assertEquals("Dosya Arama İşlemi Gerçekleştirilemedi.", new IcraErrorDVO("ICR_GNL_10001").getErrorMsg());
        // only in the application table
        assertEquals("Zorunlu Alanlara Bilgi Girişi Yapılmalıdır.", new IcraErrorDVO("UYG_GNL_10012").getErrorMsg());
        // only in the system table
        assertEquals("Veritabanı İşlemi Yapılırken Bir SQL Hatası Oluştu.", new IcraErrorDVO("SYS_VT_10001").getErrorMsg());
        // only in the base table
        assertEquals("Güvenlik İhlali: Kimlik Doğrulanamadı.", new IcraErrorDVO("SYS_GNL_10004").getErrorMsg());
        // nowhere: the code itself is shown
        assertEquals("XYZ_99999", new IcraErrorDVO("XYZ_99999").getErrorMsg());
    }

    @Test
    void placeholdersAreFilled() {
        YargiErrorDVO late = new YargiErrorDVO("YRG_GNL_10172");
        late.setParam("#GUN1", "15");
        late.setParam("#GUN2", "3");
        assertEquals("15 günlük temyiz süresi 3 gün geçmiştir!", late.getErrorMsg());

        assertEquals("Dosya 2026/15 bulunamadı", ErrorDVO.createGenericErrorDVO("Dosya {0} bulunamadı", "2026/15").getErrorMsg());
    }

    @Test
    void fieldNameWithQuestionMarkFillsTheRequiredFieldMessage() {
        // a required field whose label ends in a question mark
        String msg = assertTimeoutPreemptively(Duration.ofSeconds(5),
                () -> new GuiErrorDVO("GUI_GNL_10001", "Tebligat Yapıldı mı?").getErrorMsg());
        assertEquals("<font color=#ff0000>Tebligat Yapıldı mı? </font> Zorunlu Girilmesi Gereken Bir Alandır.  "
                + "<font color=#ff0000> Tebligat Yapıldı mı?  </font> Alanını Tamamlayıp İşleminizi Tekrar Gerçekleştirin.", msg);
    }
}
