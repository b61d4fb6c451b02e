package tr.com.ixvivio.uyap.system.editor.test;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class HexColorTest {

    @Test
    void aChannelBelowSixteenIsWrittenWithTwoDigits() {
        assertEquals("\"0000ff\"", new HexColor(0, 0, 255).toString());
    }
}
