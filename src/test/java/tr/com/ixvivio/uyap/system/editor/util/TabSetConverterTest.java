package tr.com.ixvivio.uyap.system.editor.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TabSetConverterTest {

    @Test
    void rewritesTabSetsAndFormatIdInPlace(@TempDir Path dir) throws Exception {
        File f = dir.resolve("doc.udf").toFile();
        Files.writeString(f.toPath(), "<?xml version=\"1.0\"?>\n<template format_id=\"1.3\">\n"
                + "<p TabSet=\"10,20\"/><p TabSet=\"5\"/>\n</template>");

        TabSetConverter.convertTabSets(f);

        assertEquals("<?xml version='1.0' encoding='UTF-8'?>\n<template format_id='1.4'>\n"
                + "<p TabSet=\"10:0:0,20:0:0\"/><p TabSet=\"5:0:0\"/>\n</template>", Files.readString(f.toPath()));
    }
}
