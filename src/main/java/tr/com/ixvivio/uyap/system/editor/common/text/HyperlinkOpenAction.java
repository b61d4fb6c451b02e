package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.net.URI;

import javax.swing.AbstractAction;

import tr.com.ixvivio.uyap.system.editor.utils.UrlUtils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class HyperlinkOpenAction extends AbstractAction {

    final EditorPane2 editor;

    /**
     * Not final, because openUrl may rewrite it with the http prefix; the rewritten value stays
     * for later calls.
     */
    private String url;

    HyperlinkOpenAction(EditorPane2 editorPane2, String url) {

        super();

        this.editor = editorPane2;

        this.url = url;
    }

    protected void openUrl() {

        try {
            // A bare address such as www.example.org opens as a web address; other schemes do not open.
            if (new URI(this.url).getScheme() == null) {
                this.url = "http://" + this.url;
            }
            if (UrlUtils.toWebUri(this.url) == null) {
                return;
            }

            // Matching is by substring of the lower-cased name, so "linux" is caught by "ux" and
            // "sunos" by "sun".
            String osName = System.getProperty("os.name").toLowerCase();
            // Each branch starts a process through this runtime without waiting for it, so a
            // launch that fails after starting is not reported.
            Runtime rt = Runtime.getRuntime();

            if (osName.indexOf("win") >= 0) {

                // windows
                rt.exec(new String[]{"rundll32", "url.dll,FileProtocolHandler", this.url});

            }
            else if (osName.indexOf("mac") >= 0) {

                // Mac
                rt.exec(new String[]{"open", this.url});

            }
            else if ((osName.indexOf("ix") >= 0)
                    || (osName.indexOf("ux") >= 0)
                    || (osName.indexOf("sun") >= 0)) {

                // *nix
                String[] browsers = {"epiphany", "firefox", "mozilla", "konqueror",
                        "netscape", "opera", "links", "lynx"};

                // The browsers are chained with ||, so the shell tries each in turn and stops at
                // the first that succeeds, as in: epiphany "$1" || firefox "$1" and so on.
                StringBuffer cmd = new StringBuffer();
                for (int i = 0; i < browsers.length; i++) {
                    cmd.append((i == 0 ? "" : " || ") + browsers[i] + " \"$1\" ");
                }

                // the URL is passed as a positional parameter so the shell never parses it
                rt.exec(new String[]{"sh", "-c", cmd.toString(), "sh", this.url});
            }

        } catch (Exception ex) {
            // A malformed target makes new URI throw; that exception lands here and is only
            // logged.
            ErrorLogger.log(ex);
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        openUrl();
    }
}
