package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Color;

/**
 * A named theme. "redmondxp" gives the blue Windows XP palette; any other name keeps the default
 * palette.
 */
public class UypCustomTheme extends UypDefaultTheme {

    private final String name;

    public UypCustomTheme(String name) {
        this.name = name;
        if ("redmondxp".equals(name)) {
            control = new Color(236, 233, 216);
            selection = new Color(49, 106, 197);
            shadow = new Color(172, 168, 153);
            darkShadow = new Color(113, 111, 100);
            title = new Color(0, 84, 227);
            inactiveTitle = new Color(122, 150, 223);
            inactiveTitleText = new Color(216, 228, 248);
            desktop = new Color(0, 78, 152);
        }
    }

    public String getName() {
        return name;
    }
}
