package tr.com.ixvivio.uyap.system.editor.utils;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The running editor compared with the installed one on a machine where no editor is installed (no Kelime Islemci
 * key in the registry): the running version counts as the newer one.
 */
class EditorInstallRegistryTest {

    @Test
    void withNothingInstalledTheRunningEditorIsNewer() {
        StringBuffer installedPath = new StringBuffer();
        assertEquals(1, EditorInstallRegistry.compareWithInstalled(installedPath));
        assertEquals("", installedPath.toString());
    }

    @Test
    void withNothingInstalledTheVersionComparisonIsLogged() {
        assertDoesNotThrow(() -> EditorInstallLocator.logVersionComparison(null));
    }
}
