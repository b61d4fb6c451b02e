package tr.com.ixvivio.uyap.system.editor.common.text;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** At start-up the editor deletes the udf work files older than two days. */
class TempFileCleanerTest {

    private static File file(Path dir, String name, long ageHours) throws Exception {
        File f = Files.writeString(dir.resolve(name), "x").toFile();
        f.setLastModified(System.currentTimeMillis() - ageHours * 3600_000L);
        return f;
    }

    @Test
    void deletesOnlyOldUdfFiles(@TempDir Path dir) throws Exception {
        File old = file(dir, "a.udf", 72);
        File oldUpper = file(dir, "B.UDF", 72);
        File fresh = file(dir, "c.udf", 24);
        File other = file(dir, "d.txt", 72);

        new TempFileCleaner(dir.toString(), "udf").deleteOldFiles();

        assertFalse(old.exists());
        assertFalse(oldUpper.exists());
        assertTrue(fresh.exists());
        assertTrue(other.exists());
    }
}
