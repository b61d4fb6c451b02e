/*
 * Connects macOS Finder open-file requests and the Dock icon to the editor. Both fields are
 * static, so every instance shares the requested file and the editor-open flag. openNewEditorPane
 * always records the file but opens a new editor window only after setEditorAcikmi has been
 * called. Until then, getAcilmakIstenenFile exposes the recorded path.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

import com.apple.eawt.AppEvent;
import com.apple.eawt.Application;
import com.apple.eawt.OpenFilesHandler;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import tr.com.ixvivio.uyap.menu.action.EditorActions;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.DocumentSource;
import tr.com.ixvivio.uyap.system.editor.common.text.ResourceLoader;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class MacFileUtils implements OpenFilesHandler {
    private static File   acilmakIstenenFile;
    private static boolean editorAcikmi      = false;

    /**
     * Registers this instance as the application's open-file handler, so later Finder requests
     * arrive at openFiles.
     */
    public void initForMac() {
        Application macApplication = Application.getApplication();
        macApplication.setOpenFileHandler(this);

        macApplication.setDockIconImage(ResourceLoader.loadIcon("/resources/ude2.png").getImage());
    }

    public void openFiles(AppEvent.OpenFilesEvent e) {
        if (e == null || e.getFiles() == null || e.getFiles().isEmpty()) {
            return;
        }

        // Only the first file of a multi-file request is opened; the rest are ignored.
        List<File> files = e.getFiles();
        File file = files.get(0);
        openNewEditorPane(file);
    }

    public void openNewEditorPane(File file) {
        MacFileUtils.acilmakIstenenFile = file;
        if (editorAcikmi) {
            WPAppManager appManager = WPAppManager.getInstance();
            EditorActions openNewDocument = null;
            try {
                // Any failure, including a missing file, is reported and logged. openNewDocument
                // then stays null, so nothing is shown.
                openNewDocument = appManager.openEditor(2, new FileInputStream(file), new DocumentSource(file.getAbsolutePath()));
            } catch (Exception e) {
                ErrorLogger.report(e);
                EditorLogger.getInstance().error("IWP nesnesi olusturulamadi:\n" + e.getMessage());
            }

            if (openNewDocument != null) {
                openNewDocument.show();
            }
        }
    }

    public static String getAcilmakIstenenFile() {
        if (acilmakIstenenFile != null) {
            return acilmakIstenenFile.getAbsolutePath();
        }
        else {
            return null;
        }
    }

    public static void setEditorAcikmi() {
        MacFileUtils.editorAcikmi = true;
    }

}
