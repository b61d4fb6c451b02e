/*
 * Runs the update check and the download on its own thread, using the owning UpdateChecker for the
 * URL, the connection, the request body, reply parsing and file writing. It posts version
 * information as a form-encoded body, reads the whole reply and splits it into entries. It then
 * posts each entry to a fixed file-serving endpoint to fetch that entry's bytes. The buffers and
 * the entries go to writeUpdateFiles as parallel arrays, and if that leaves the owner's updated
 * flag set, the user is told and the editor restarts. The progress dialog is finished and disposed
 * on every exit path.
 */
package tr.com.ixvivio.uyap.system.editor.common.Update;

import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.gui.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.ProgressDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.TemplateEditorWindow;

class UpdateDownloadThread extends Thread {

    /**
     * Dialog shown while the download runs; this thread closes it in the finally block of run.
     */
    private final ProgressDialog progressDialog;

    UpdateDownloadThread(UpdateChecker owner, ProgressDialog progressDialog) {
        this.owner = owner;
        this.progressDialog = progressDialog;
    }

    public void run() {
        try {
            // createUrl must succeed before openConnection, and both must succeed before
            // owner.connection is used below; either failure returns early, and the finally block
            // still closes the dialog.
            if (!owner.createUrl()) {
                System.err.println("Exception occured initialization of URL...");
                return;
            } else {
                boolean openConnection = owner.openConnection();
                if (!openConnection) {
                    System.err.println("Exception occured initialization of connection...");
                    return;
                }
            }

            // The request body is built in memory first so its length is known for the
            // Content-length header.
            ByteArrayOutputStream requestBytesStream = new ByteArrayOutputStream();
            PrintWriter writer = new PrintWriter(requestBytesStream, true);

            owner.writeVersionInfo(writer);

            byte[] bytes = requestBytesStream.toByteArray();

            // Headers must be set before getOutputStream connects, because URLConnection rejects
            // request properties once it is connected.
            owner.connection
                    .setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            owner.connection.setRequestProperty("Content-length", new StringBuffer().append(
                    bytes.length).toString());

            OutputStream outputStream = owner.connection.getOutputStream();

            // Autoflush on a PrintWriter covers only println, printf and format, so this pushes
            // any buffered text into the byte stream before it is copied to the connection.
            writer.flush();
            requestBytesStream.writeTo(outputStream);

            InputStream inputStream = owner.connection.getInputStream();
            ByteArrayOutputStream responseStream = new ByteArrayOutputStream();

            int b;
            while ((b = inputStream.read()) != -1) {
                responseStream.write(b);
            }

            // The reply is decoded with the platform default charset, and splitParams turns it
            // into one entry per file to fetch.
            String response = new String(responseStream.toByteArray());
            String[] split = owner.splitParams(response);

            // An empty entry list means there is nothing to fetch; the return still passes through
            // finally.
            if (split.length == 0) return;

            ByteArrayOutputStream[] byteArrayOutputStreams = new ByteArrayOutputStream[split.length];
            // Entry i is sent as the request body and buffer i collects its reply, so both arrays
            // keep the same order for writeUpdateFiles.
            for (int i = 0; i < split.length; i++) {
                byteArrayOutputStreams[i] = new ByteArrayOutputStream();
                URLConnection conn;
                // Each entry gets a new connection; output is enabled before getOutputStream and
                // caching is off, so every fetch goes to the server.
                conn = (HttpURLConnection) new URL("http", "updates.example", 8080,
                        "/up/FileServe").openConnection();
                conn.setUseCaches(false);
                conn.setDoOutput(true);
                conn.setDoInput(true);

                ByteArrayOutputStream outStream2 = new ByteArrayOutputStream();
                PrintWriter writer2 = new PrintWriter(outStream2, true);

                writer2.write(split[i]);
                writer2.flush();
                outStream2.flush();

                OutputStream outputStream2 = conn.getOutputStream();
                outStream2.writeTo(outputStream2);

                InputStream inputStream2 = conn.getInputStream();

                while ((b = inputStream2.read()) != -1) {
                    byteArrayOutputStreams[i].write(b);
                }
                inputStream2.close();
            }
            // failed starts false and becomes true if any slot of the buffer array is null.
            owner.failed = false;
            for (int i = 0; i < byteArrayOutputStreams.length; i++) {
                if (byteArrayOutputStreams[i] == null) {
                    owner.failed = true;
                    break;
                }
            }

            inputStream.close();
            outputStream.close();

            // Cleared before writeUpdateFiles so that a true value left over from an earlier run
            // cannot start a restart.
            owner.updated = false;
            owner.writeUpdateFiles(byteArrayOutputStreams, split);

            if (owner.updated) {
                MessageDialog
                        .showDialog(
                                owner.frame,
                                4,
                                2,
                                "Güncelleme İşlemi Tamamlandı\nUyap Kelime İşlemci Tekrar Başlatılacak",
                                (Exception) null, false);

                ActionEvent event = new ActionEvent(owner.frame, 0, "");
                // The replacement editor is created on this thread, with a different kind argument
                // for each window type; a frame of any other type gets only the message.
                if (owner.frame instanceof DocumentEditor) {
                    try {
                        final EditorComponent e = WPAppManager.getInstance().createEditor(
                                2, null, null);

                        SwingUtilities.invokeLater(new Runnable() {
                            private final ActionEvent exitEvent = event;
                            private final EditorComponent connector = e;

                            // On the event thread the old window's exit action runs first, and
                            // then the new editor is shown.
                            public void run() {
                                ((DocumentEditor) owner.frame).getActions()
                                        .get("exit").actionPerformed(exitEvent);
                                connector.show();
                            }
                        });
                    }
                    catch( IOException e1 ) {
                        // If the editor cannot be created, the trace is printed and no restart
                        // happens.
                        e1.printStackTrace();
                    }
                    catch( EditorException ex ) {
                        ex.printStackTrace();
                    }
                }
                else if (owner.frame instanceof TemplateEditorWindow) {

                    try {
                        final EditorComponent e = WPAppManager.getInstance().createEditor(
                                3, null, null);

                        SwingUtilities.invokeLater(new Runnable() {

                            private final ActionEvent exitEvent = event;
                            private final EditorComponent connector = e;

                            public void run() {
                                ((TemplateEditorWindow) owner.frame)
                                        .getActions().get("exit").actionPerformed(
                                                exitEvent);
                                connector.show();
                            }
                        });
                    }
                    catch( IOException e1 ) {
                        e1.printStackTrace();
                    }
                    catch( EditorException ex ) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        catch( IOException e1 ) {
            // A network or stream error ends the run here, and its trace goes to standard error.
            e1.printStackTrace();
            System.err.println("Caught: " + e1);
        }
        finally {
            progressDialog.finish();
            progressDialog.dispose();
        }
    }

    /**
     * Shared with UpdateChecker: this thread reads its connection and frame and sets its failed
     * and updated flags.
     */
    final UpdateChecker owner;
}
