package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * TextHelper's digit check looks at every character of the string.
 */
class TextHelperTest {

    @Test
    void aDigitInFirstPlaceIsFound() {
        assertTrue(TextHelper.containsDigit("5inci"));
    }
}
