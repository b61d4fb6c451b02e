package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import org.junit.jupiter.api.Test;

/** The highest yeddiemin fee of goods appraised above the 3250 limit. */
class YeddiEminUcretHesabiTest {

    @Test
    void theValueAboveTheLimitCountsAtFifteenPercent() {
        YeddiEminUcretHesabiDVO hesap = new YeddiEminUcretHesabiDVO();
        hesap.setMalinKiymetTakdiriDegeri(new BigDecimal("10000"));
        // 30% of the 3250 up to the limit and 15% of the 6750 above it
        assertEquals(975 + 1012.5, hesap.enYuksekYeddiEminUcreti().doubleValue(), 0.001);
    }
}
