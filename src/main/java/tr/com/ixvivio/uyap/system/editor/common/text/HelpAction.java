/*
 * Opens the editor help web page in an external browser, choosing the method from the "os.name"
 * property. On Mac OS it calls a static openURL method through reflection. On Windows it starts
 * rundll32 with url.dll's FileProtocolHandler. On other systems it looks through a fixed list of
 * browser commands with "which" and launches the first one found. If no browser is found, or if
 * any step throws, an error dialog appears over the editor frame.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;

public class HelpAction extends EditorAction {

    final EditorActions actions;

    public HelpAction(EditorActions actions) {
        super("set-tooltip-enable");
        this.actions = actions;
        putValue(SHORT_DESCRIPTION, "Yardım Özelliklerini Aç");
        putValue(LONG_DESCRIPTION, "Editor yardımcısını açar ve kapatır.");
        putValue(SMALL_ICON, Utils.loadIcon("/resources/help.png")); //$NON-NLS-1$
        putValue(LARGE_ICON_KEY, Utils.loadIcon("/resources/helpBig.png")); //$NON-NLS-1$
        putValue(ACTION_COMMAND_KEY, "11");
    }


    @Override
    public void perform(ActionEvent e) {
        EditorPane editorPane = getEditorPane(e);
        EditorWindow editor = (EditorWindow) editorPane.getEditorComponent();

        String errMsg = "Tarayıcınnın çalıştırılması sırasında hata oluştu.";
        String osName = System.getProperty("os.name");
        String url = "http://www.zenrozo.gov.tr/editoryardim/";

        try {
            if (osName.startsWith("Mac OS")) {
                @SuppressWarnings("rawtypes")
                Class fileMgr = Class
                .forName("com.apple.eio.FileManager");
                // openURL is invoked with a null target, so it must be static. If the class is
                // absent, ClassNotFoundException is raised and the catch below handles it.
                java.lang.reflect.Method openURL = fileMgr.getDeclaredMethod("openURL",
                new Class[] { String.class });
                openURL.invoke(null, new Object[] { url });
            } else if (osName.startsWith("Windows")) {
                Runtime.getRuntime()
                .exec("rundll32 url.dll,FileProtocolHandler " + url);
            } else { // assume Unix or Linux
                String[] browsers = { "firefox", "opera", "konqueror",
                        "epiphany", "mozilla", "netscape" };
                String browser = null;
                // The loop stops at the first name for which "which" exits with 0. waitFor blocks
                // on each check. For example, with the first two names missing and the third
                // present, the third name is chosen and no further checks run.
                for (int count = 0; count < browsers.length && browser == null; count++)
                    if (Runtime.getRuntime()
                            .exec(new String[] { "which", browsers[count] })
                            .waitFor() == 0)
                        browser = browsers[count];

                if (browser == null){
                    MessageDialog.showDialog(editor.getFrame(), 2, 2,"Geçerli tarayıcı bulunamadı!","",false);
                }else
                    Runtime.getRuntime().exec(new String[] { browser, url });
            }
        } catch (Exception e1) {
            // This catch covers reflection failures, process start errors and interrupted waits.
            // It shows one generic message and logs nothing.
            MessageDialog.showDialog(editor.getFrame(), 2, 2,"Tarayıcının çalıştırılması sırasında hata oluştu!","",false);
        }
    }
}
