// Stand-in for jodconverter's PlatformUtils2: finds an installed LibreOffice/OpenOffice home (Debian's /usr/lib/libreoffice first).
package org.artofsolving.jodconverter.util;

import java.io.File;

public class PlatformUtils2 {
    private static final String[] HOMES = {"/usr/lib/libreoffice", "/opt/libreoffice", "/usr/lib/openoffice", "/opt/openoffice.org3"};

    /** The first home holding program/soffice, or null. */
    public static String findOfficeHome() {
        for (String home : HOMES)
            if (new File(home, "program/soffice").exists() || new File(home, "program/soffice.bin").exists()) return home;
        return null;
    }
}
