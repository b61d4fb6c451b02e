/*
 * Checks whether the word processor is current and downloads updates. runInstallCheck compares the
 * running version with the installed one and shows a message when the comparison is positive.
 * startUpdate creates a progress dialog shared by an UpdateListener and an UpdateDownloader and
 * starts both threads. The downloader then calls back into this class to build the URL, open the
 * connection, write the local versions, split the reply and save the files. Both checks run at
 * most once per day, guarded by marker files in the update directory. The package-visible fields
 * connection, missingStreams and fileWritten are written by the downloader thread.
 */
package tr.com.ixvivio.uyap.system.editor.common.update;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.gui.ProgressDialog;
import tr.com.ixvivio.uyap.system.editor.utils.EditorRegistryUtils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class WordProcessorUpdater {
    /**
     * Null until createJarListUrl succeeds; openConnection depends on it.
     */
    private URL jarListUrl;

    /**
     * Opened by openConnection; the downloader posts the local versions on it and reads the reply.
     */
    HttpURLConnection connection;

    /**
     * Looked up in the jar's per-entry manifest section, not in its main attributes.
     */
    private static String versionAttribute = "Surum-No";

    /**
     * Parent for the dialogs, and the source the downloader uses when it builds the restart event.
     */
    JFrame frame;

    /**
     * When true, saveDownloadedFiles returns without writing anything.
     */
    boolean missingStreams = false;

    /**
     * Set by saveDownloadedFiles after any successful write; the downloader clears it beforehand
     * and checks it afterwards.
     */
    boolean fileWritten;

    /**
     * The two prefixes keep separate daily markers, so the install check and the update check each
     * run once per day.
     */
    protected final static String UPDATE_CHECK_PREFIX = "UPD_CHK_";

    protected final static String INSTALL_CHECK_PREFIX = "INS_CHK_";

    public void runInstallCheck() {

        try {
            // A marker that already existed means today's check has already run, so the versions
            // are compared only on the first call of the day.
            if (!checkInstallMarker())
                compareVersions();
        } catch (Throwable t) {
            ErrorLogger.logMessage(Arrays.toString(t.getStackTrace()));
            EditorLogger.getLogger().error(
                    "Exc. caught while checking installed wp. Continueing...");
        }
    }

    public WordProcessorUpdater(JFrame frame) {
        this.frame = frame;
    }

    /**
     * Returns whether today's install-check marker file already existed,
     * creating it if it did not.
     */
    protected boolean checkInstallMarker() {

        String updateDir = Utils.getUpdateDir();
        Date today = new Date();
        // The name is built from the day of the month, the zero-based month and the years since
        // 1900, so it changes every day.
        String backUpMarker = INSTALL_CHECK_PREFIX + today.getDate() + '_'
                + today.getMonth() + '_' + today.getYear();
        File markerFile = new File(updateDir + '/' + backUpMarker);
        boolean alreadyExists = markerFile.exists();
        if (!alreadyExists) {
            try {
                // If the file cannot be created, the failure is logged and false is still
                // returned, so the check runs again on the next call.
                markerFile.createNewFile();
            } catch (IOException ex) {
                ErrorLogger.logException(ex);
            }
        }

        return alreadyExists;
    }

    public void compareVersions() {

        StringBuffer location = new StringBuffer(50);
        String installedVers = EditorRegistryUtils
                .getInstalledVersion(location);
        if (installedVers != null) {
            String currentVersion = EditorRegistryUtils.getCurrentVersion();
            int comparisonResult = EditorRegistryUtils.compareVersions(
                    currentVersion, installedVers);
            // The message is shown only when the comparison of the running version against the
            // installed one is positive; the result is logged in every case.
            if (comparisonResult > 0) {
                StringBuffer detailedMessage = new StringBuffer(150);
                detailedMessage.append("şu an çalışan: \"v"
                        + currentVersion + "\"");
                detailedMessage.append("\n");
                detailedMessage.append("Kurulu olan: \"v"
                        + installedVers + "\", dizin:  \""
                        + new String(location) + "\"");
                detailedMessage.append("\n-------\n");
                detailedMessage
                        .append("Yükleme adresi: \"http://www.wp-download.example/@todo\"");

                MessageDialogs.showMessage(frame, 3, 2,
                        "Bilgisayarınızda kurulu olan kelime işlemci güncel değil,"
                                + "güncellemek istermisiniz?", "" + new String(detailedMessage),
                        true);
            }
            EditorLogger.getLogger().info(
                    getClass().getName() + ": version comparison = "
                            + comparisonResult);
        } else {
            EditorLogger.getLogger().info(
                    getClass().getName() + ": could not find istalled wp");
        }
    }

    /**
     * Starts the update threads once per day, guarded by a marker file.
     */
    public void startUpdate() {

        String updateDir = Utils.getUpdateDir();

        Date today = new Date();
        String updateMarker = UPDATE_CHECK_PREFIX + today.getDate() + '_'
                + today.getMonth() + '_' + today.getYear();
        File markerFile = new File(updateDir + '/' + updateMarker);
        // An existing marker means an update was already started today.
        if (markerFile.exists())
            return;

        try {
            // Opening the stream creates the empty marker file; if that fails, no update threads
            // start.
            new FileOutputStream(markerFile);
        } catch (FileNotFoundException fnfe) {
            ErrorLogger.logException(fnfe);
            return;
        }

        // Both threads receive this dialog, and the downloader closes it when it finishes.
        ProgressDialog pd = new ProgressDialog(frame,
                "Kelime İşlemci Güncelleniyor", true, 30000, true);
        Thread listenerThread = new UpdateListener(this, pd);
        Thread downloaderThread = new UpdateDownloader(this, pd);

        // The two threads start together and run at the same time.
        listenerThread.start();
        downloaderThread.start();
    }

    final void saveDownloadedFiles(ByteArrayOutputStream[] contents,
            String[] names) {
        // All or nothing: if any content is missing, no file is written.
        if (missingStreams)
            return;

        int len = names.length;
        FileOutputStream fos = null;
        for (int i = 0; i < len; i++) {
            try {
                String installPath = EditorRegistryUtils.getInstallPath();
                File targetFile = new File(installPath + File.separator
                        + names[i]);
                // The names come from the server's reply; a target that resolves outside the
                // install directory is logged and skipped, so, for example, "../x.jar" is not
                // written.
                if (!isInsideDirectory(new File(installPath + File.separator),
                        targetFile)) {
                    EditorLogger.getLogger().error(
                            "Skipping file outside install directory: "
                                    + names[i]);
                    continue;
                }
                // Replaces any existing file of the same name.
                fos = new FileOutputStream(targetFile);
                fos.write(contents[i].toByteArray());
                fileWritten = true;
            } catch (FileNotFoundException fnfe) {
                ErrorLogger.logException(fnfe);
            } catch (IOException ioe) {
                ErrorLogger.logException(ioe);
            } finally {
                try {
                    if (fos != null)
                        fos.close();
                } catch (IOException ioe) {
                    EditorLogger.getLogger().error("Hata", ioe);
                }
            }
        }
    }

    private static boolean isInsideDirectory(File baseDir, File target)
            throws IOException {
        // Canonical paths resolve ".." segments and links before the two paths are compared.
        String basePath = baseDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        // The trailing separator stops a sibling such as "C:\opus2\a.jar" from matching the base
        // "C:\opus".
        if (!basePath.endsWith(File.separator)) {
            basePath += File.separator;
        }
        // The length check rejects a target that is the install directory itself.
        return targetPath.startsWith(basePath)
                && targetPath.length() > basePath.length();
    }

    String[] splitResponse(String resp) {
        // Consecutive or trailing '&' characters produce no empty names, and an empty reply gives
        // an empty array.
        StringTokenizer stk = new StringTokenizer(resp, "&");
        List list = new ArrayList();
        while (stk.hasMoreTokens())
            list.add(stk.nextToken());

        String[] resultArray = new String[list.size()];
        list.toArray(resultArray);
        return resultArray;
    }

    /**
     * Writes "name=version&" pairs for the known jars and the bat files
     * next to them.
     */
    void writeJarVersions(PrintWriter pw) {

        // Grows into pairs such as "editor_lib.jar=<version>&", each ending with '&'.
        String pw_str = "";

        String jarArray[] = { "C:\\opus\\editor_laf.jar",
                "C:\\opus\\editor_lib.jar", "C:\\opus\\editor_lib2.jar",
                "C:\\opus\\editor_utility.jar", "C:\\opus\\jai_hvl.jar",
                "C:\\opus\\jdom.jar" };

        for (int i = 0; i < jarArray.length; i++) {
            try {
                int _idx = jarArray[i].lastIndexOf('.');
                // Only paths whose extension is exactly "jar" are opened.
                if (_idx != -1 && jarArray[i].substring(_idx + 1).equals("jar")) {

                    JarFile jar = new JarFile(jarArray[i]);

                    Manifest m = jar.getManifest();

                    //remove path and get full file name
                    int __idx = jar.getName().lastIndexOf('\\');

                    // For "C:\opus\editor_lib.jar" this gives "editor_lib.jar".
                    String full_jar_name = __idx != -1 ? jar.getName()
                            .substring(__idx + 1) : jar.getName();

                    //remove extension and get file name
                    StringTokenizer stk = new StringTokenizer(full_jar_name,
                            ".");

                    // The text before the first dot, "editor_lib" in the example, names the
                    // manifest section that holds the version; a jar with no such section or
                    // attribute adds no pair.
                    String file_name = "" + stk.nextToken();
                    Attributes atts = m.getEntries().get(
                            file_name);
                    if (atts != null) {
                        String vers = atts.getValue(versionAttribute);
                        if (vers != null) {
                            pw_str += full_jar_name + "=" + vers + '&';
                        }
                    }
                }
            } catch (IOException ioe) {
                // A jar that cannot be read is skipped and the loop goes on to the next one.
                ErrorLogger.logException(ioe);
            }
        }

        //read the bat files from the directory of the last jar
        String workingDir = jarArray[jarArray.length - 1].substring(0,
                jarArray[jarArray.length - 1]
                        .lastIndexOf('\\'));
        // list returns null when the directory is missing or unreadable; the empty array then
        // skips the bat loop.
        String[] combatFiles = new File(workingDir).list();
        if (combatFiles == null) {
            combatFiles = new String[0];
        }
        for (int j = 0; j < combatFiles.length; j++) {
            int idx = combatFiles[j].lastIndexOf('.');
            // The extension is compared with its dot and is case-sensitive, so only names ending
            // in ".bat" are read.
            if (idx != -1
                    && combatFiles[j].substring(idx).equals(".bat")) {
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(new File(workingDir,
                            combatFiles[j]));
                    // If the read fails, ver is null and the pair is written as "name=null&".
                    String ver = readVersionFromFile(fis);

                    String batFileName = combatFiles[j];
                    int _j = combatFiles[j].lastIndexOf('\\');
                    if (_j != -1) {
                        batFileName = combatFiles[j].substring(_j + 1);
                    }

                    pw_str += batFileName + "=" + ver + '&';
                } catch (FileNotFoundException fnfe) {
                    ErrorLogger.logException(fnfe);
                } finally {
                    try {
                        if (fis != null)
                            fis.close();
                    } catch (IOException ioe) {
                        EditorLogger.getLogger().error("Hata", ioe);
                    }
                }
            }
        }

        // The whole string is written in one call, ending with '&' and with no newline.
        pw.write(pw_str);
    }

    /**
     * Reads the text between the first '#' and the end of that line.
     */
    private String readVersionFromFile(FileInputStream fis) {
        // For a file holding "rem #1.4\r\n" this returns "1.4"; a file with no '#' returns an
        // empty string.
        int nextVal;
        StringBuilder buff = new StringBuilder();

        try {
            while ((nextVal = fis.read()) != -1) {
                if (nextVal == '#') {
                    break;
                }
            }

            // Reads up to the first '\n' after the '#', or to the end of the file.
            while ((nextVal = fis.read()) != -1) {
                if (nextVal == '\n') {
                    break;
                }

                buff.append((char) nextVal);
            }
        } catch (IOException ioe) {
            ErrorLogger.logException(ioe);
            return null;
        }

        // trim also removes the '\r' left by Windows line endings.
        return buff.toString().trim();
    }

    /**
     * Must follow createJarListUrl; the downloader stops if either step returns false.
     */
    final boolean openConnection() {
        try {
            // Opening a connection only creates it; nothing is sent until a stream is requested.
            connection = (HttpURLConnection) jarListUrl.openConnection();
        } catch (IOException ioe) {
            ErrorLogger.logException(ioe);
            return false;
        }

        // Output is enabled so that a request body can be posted, and caching is turned off so
        // each check reaches the server.
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        return true;
    }

    final boolean createJarListUrl() {
        try {
            // The host, port and path are fixed here, and the downloader builds each file URL from
            // the same host and port.
            jarListUrl = new URL("http", "localhost", 8080,
                    "/ops/jarlist");
            return true;
        } catch (MalformedURLException mfe) {
            ErrorLogger.logException(mfe);
            return false;
        }
    }
}
