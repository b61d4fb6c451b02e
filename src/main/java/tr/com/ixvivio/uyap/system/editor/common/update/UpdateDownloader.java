/*
 * Runs the word processor update as a background thread: it posts the versions of the local jars
 * and bat files to the jar list endpoint, reads back a list of file names, downloads each file
 * into memory and hands them all to the owner to save. The owning WordProcessorUpdater holds the
 * state shared with this thread, and its helpers must be called in order: createJarListUrl, then
 * openConnection, then writeJarVersions, splitResponse and saveDownloadedFiles. If any file was
 * written, a message is shown and an editor restart is queued on the Swing event thread. The
 * progress dialog is closed whichever way run exits.
 */
package tr.com.ixvivio.uyap.system.editor.common.update;

import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.DocumentEditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.gui.ProgressDialog;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class UpdateDownloader extends Thread {

    /**
     * Supplies the connection and helper steps; its missingStreams and fileWritten fields carry
     * results between this thread and the owner.
     */
    final WordProcessorUpdater owner;

    /**
     * Shared with the UpdateListener started alongside this thread; only this thread stops and
     * disposes it.
     */
    private final ProgressDialog progressDialog;

    UpdateDownloader(WordProcessorUpdater owner, ProgressDialog pd) {
        this.owner = owner;
        progressDialog = pd;
    }

    /**
     * Sends the local jar versions, downloads the files named in the
     * response and restarts the word processor when something was written.
     */
    @Override
    public void run() {
        try {
            // The URL must exist before openConnection can use it, so a failure here ends the run
            // before any network access.
            if (!owner.createJarListUrl()) {
                EditorLogger.getLogger().error(
                        "Exception occured initialization of URL...");
                return;
            }

            if (!owner.openConnection()) {
                EditorLogger.getLogger().error(
                        "Exception occured initialization of connection...");
                return;
            }

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Collects the request body in memory so it can be written to the connection in a
            // single step.
            PrintWriter pw = new PrintWriter(baos, true);

            owner.writeJarVersions(pw);

            byte[] _buff = baos.toByteArray();
            // The body is the "name=version&" string from writeJarVersions, sent as a form-encoded
            // request.
            owner.connection.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded");
            owner.connection.setRequestProperty("Content-length", _buff.length
                    + "");

            // Asking for the output stream of a connection with output enabled makes the request a
            // POST.
            OutputStream os = owner.connection.getOutputStream();
            // The writer buffers text internally, so this flush is what moves the version string
            // into baos before it is copied to the connection.
            pw.flush();

            baos.writeTo(os);

            // Reading the response sends the request; an HTTP error status raises an IOException
            // that ends the run in the outer catch.
            InputStream is = owner.connection.getInputStream();

            ByteArrayOutputStream _baos = new ByteArrayOutputStream();

            int __val_read;
            while ((__val_read = is.read()) != -1) {
                _baos.write(__val_read);
            }

            // Decoded with the platform default charset.
            String response = new String(_baos.toByteArray());

            // For example, a response of "a.jar&b.bat&" gives the two names "a.jar" and "b.bat".
            String[] fileNames = owner.splitResponse(response);

            // Nothing is out of date, so no files are fetched and the finally block closes the
            // dialog.
            if (fileNames.length == 0)
                return;

            ByteArrayOutputStream[] downloadedContents = new ByteArrayOutputStream[fileNames.length];

            for (int i = 0; i < fileNames.length; i++) {
                downloadedContents[i] = new ByteArrayOutputStream();

                // Each file is fetched from "/ops/" followed by its name, and the name is also
                // posted as the request body.
                HttpURLConnection _uc = (HttpURLConnection) new URL("http",
                        "localhost", 8080, "/ops/"
                                + fileNames[i]).openConnection();

                _uc.setUseCaches(false);
                _uc.setDoOutput(true);
                _uc.setDoInput(true);

                ByteArrayOutputStream _bos = new ByteArrayOutputStream();

                PrintWriter _pw = new PrintWriter(_bos, true);

                _pw.write(fileNames[i]);
                _pw.flush();

                _bos.flush();

                OutputStream _os = _uc.getOutputStream();
                _bos.writeTo(_os);

                InputStream _is = _uc.getInputStream();

                int _buff_next;
                while ((_buff_next = _is.read()) != -1) {
                    // The whole file is held in memory until every download has finished.
                    downloadedContents[i].write(_buff_next);
                }

                _is.close();
            }

            // Reset before the scan because saveDownloadedFiles writes nothing while this flag is
            // true.
            owner.missingStreams = false;
            for (int i = 0; i < downloadedContents.length; i++) {
                if (downloadedContents[i] == null) {
                    owner.missingStreams = true;
                    break;
                }
            }

            is.close();
            os.close();

            // Cleared so that only writes made during this run can trigger the restart.
            owner.fileWritten = false;
            owner.saveDownloadedFiles(downloadedContents, fileNames);
            if (owner.fileWritten) {
                MessageDialogs
                        .showExceptionMessage(
                                owner.frame,
                                4,
                                2,
                                "Güncelleme işlemi tamamlandı\nKelime işlemci tekrar başlatılacak",
                                (Exception) null, false);

                ActionEvent restartAction = new ActionEvent(owner.frame, 0, "");
                // Each of the two frame types passes a different argument to createEditor; any
                // other frame gets the message but no restart.
                if (owner.frame instanceof DocumentEditorFrame) {
                    try {
                        EditorComponent _dv = WPAppManager.getInstance()
                                .createEditor(2,
                                        null, null);
                        // The restart is handed to invokeLater so that it runs on the event
                        // dispatch thread rather than on this worker thread.
                        SwingUtilities.invokeLater(new EditorWindowRestarter(this,
                                restartAction, _dv));
                    } catch (IOException ioe) {
                        ErrorLogger.logException(ioe);
                    } catch (EditorException ee) {
                        ErrorLogger.logException(ee);
                    }
                } else if (owner.frame instanceof EditorContext) {
                    try {
                        EditorComponent _dv = WPAppManager.getInstance()
                                .createEditor(
                                        3,
                                        null, null);
                        SwingUtilities.invokeLater(new EditorWindowRestarter(this, restartAction,
                                _dv));
                    } catch (IOException ioe) {
                        ErrorLogger.logException(ioe);
                    } catch (EditorException ee) {
                        ErrorLogger.logException(ee);
                    }
                }
            }
        } catch (IOException ioe) {
            // Any network or stream failure ends the update; it is logged and not retried.
            ErrorLogger.logException(ioe);
            EditorLogger.getLogger().error("Caught: " + ioe);
        } finally {
            // Runs on every exit path, including the early returns, so the modal progress dialog
            // never stays open.
            progressDialog.stopProgress();
            progressDialog.dispose();
        }
    }
}
