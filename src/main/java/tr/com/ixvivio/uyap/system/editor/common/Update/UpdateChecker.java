/*
 * Runs two once-a-day jobs for the installed word processor and supplies helpers for the update
 * exchange. checkInstalled and startUpdate each look for a marker file in the install path, named
 * by a prefix plus the day, month and year from Date. When the marker is absent they create it and
 * go on, so a later call on the same day returns early. The install check compares the running
 * version with the installed one and may show a dialog. startUpdate shows a progress dialog on one
 * thread while an UpdateDownloadThread, given this checker, runs on another.
 */
package tr.com.ixvivio.uyap.system.editor.common.Update;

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
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import javax.swing.JFrame;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.com.ixvivio.uyap.system.editor.utils.EditorRegistryUtils;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.ProgressDialog;
import tr.com.ixvivio.uyap.system.editor.utils.EditorVersionChecker;

public class UpdateChecker {
    /**
     * Set by createUrl. openConnection dereferences it, so calling openConnection while url is
     * still null throws NullPointerException.
     */
    private URL url;
    HttpURLConnection connection;

    private static String VERSION_KEY = "Surum-No";

    JFrame frame;
    /**
     * When true, writeUpdateFiles writes nothing. updated turns true after the first file it
     * writes.
     */
    boolean failed = false;
    boolean updated;

    protected static final String UPDATE_CHECK_PREFIX = "UPD_CHK_";
    protected static final String INSTALL_CHECK_PREFIX = "INS_CHK_";

    public UpdateChecker(JFrame frame) {
        this.frame = frame;
    }

    public void checkInstalled() {
        // Any Throwable, errors included, is printed and swallowed, so the caller goes on.
        try {
            boolean isInstallCheckedToday = isInstallCheckedToday();
            if (isInstallCheckedToday) {
                return;
            } else {
                compareInstalledVersion();
            }
        } catch (Throwable t) {
            t.printStackTrace();
            System.err.println("Exc. caught while checking installed wp. Continueing...");
        }
    }

    protected boolean isInstallCheckedToday() {
        String installDir = EditorRegistryUtils.getInstallPath();

        Date date = new Date();
        // getDate is the day of the month, getMonth counts from 0 and getYear counts years since
        // 1900. So day 5 of the third month gives INS_CHK_5_2_ followed by that year count.
        String checkFile = new StringBuffer(INSTALL_CHECK_PREFIX).append(date.getDate()).append("_")
                .append(date.getMonth()).append("_").append(date.getYear())
                .toString();

        // String.valueOf turns a null install path into the text null, which then names a folder
        // relative to the working directory.
        File instCheckFile = new File(new StringBuffer(String.valueOf(installDir)).append("/")
                .append(checkFile).toString());

        // The result is whether the marker existed before this call. The first call of a day
        // creates it and returns false, so the check runs. A failed create is only printed, and
        // the next call tries again.
        boolean exists = instCheckFile.exists();
        if (!exists) {
            try {
                instCheckFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return exists;
    }

    public void compareInstalledVersion() {
        StringBuffer installDir = new StringBuffer(50);

        // The buffer goes to readInstalledVersion and its contents are later shown as the
        // installed folder. A null version leads only to a log line.
        String installedVersion = EditorVersionChecker.readInstalledVersion(installDir);
        if (installedVersion != null) {
            String currentVersion = EditorVersionChecker.currentVersion();
            int compareVersions = EditorVersionChecker.compareVersions(currentVersion,
                    installedVersion);
            // A positive compareVersions(current, installed) leads to a dialog listing both
            // versions and the folder. The comparison result is logged either way.
            if (compareVersions > 0) {
                StringBuffer buffer = new StringBuffer(150);
                String cv = new StringBuffer(
                        "Şu an çalışan:  \"v").append(currentVersion).append("\"").toString();
                buffer.append(cv);
                buffer.append("\n");

                String wpd = new StringBuffer("Kurulu olan:  \"v").append(installedVersion)
                        .append("\", dizin:  \"").append(
                                new String(installDir)).append("\"").toString();
                buffer.append(wpd);

                buffer.append("\n-------\n");
                String loc = "Yükleme adresi:  \"http://www.client.example/@todo\"";
                buffer.append(loc);

                MessageDialog
                        .showDialog(
                                frame,
                                3,
                                2,
                                "Bilgisayarınızda kurulu olan Kelime İşlemci güncel değil",
                                new String(buffer), true);
            }
            ErrorLogger.log(new StringBuffer(getClass().getName()).append(
                            ": version comparison = ").append(compareVersions).toString());
        }
        else {
            ErrorLogger.log(new StringBuffer(getClass().getName())
                            .append(": could not find istalled wp").toString());
        }
    }

    public void startUpdate() {
        String installDir = EditorRegistryUtils.getInstallPath();

        Date date = new Date();
        String checkFile = new StringBuffer(UPDATE_CHECK_PREFIX).append(date.getDate())
                .append("_").append(date.getMonth()).append("_")
                .append(date.getYear()).toString();

        File updateCheckFile = new File(new StringBuffer(String.valueOf(installDir))
                .append("/").append(checkFile).toString());
        // Same daily marker scheme as isInstallCheckedToday but with its own prefix, so the two
        // jobs are gated apart.
        if (updateCheckFile.exists()) return;

        try {
            // The marker is made before any download starts, so a failed download still counts as
            // today's attempt. If the marker cannot be made, no update starts.
            new FileOutputStream(updateCheckFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }

        final ProgressDialog progressDialog = new ProgressDialog(frame,
                "Uyap Word Processor is Updating", true, 30000, true);

        // showCentered runs on its own thread, so startUpdate returns without waiting on the
        // dialog, and the download thread starts beside it.
        Thread dt = new Thread() {
            private final ProgressDialog dialog = progressDialog;

            public void run() {
                dialog.showCentered();
            }
        };
        Thread ut = new UpdateDownloadThread(this, progressDialog);
        dt.start();
        ut.start();
    }

    /**
     * names and streams are parallel: names[i] gets the bytes of streams[i], and names.length sets
     * the count. An I/O error on one file is printed and the loop moves on to the next name.
     */
    void writeUpdateFiles(ByteArrayOutputStream[] streams, String[] names) {
        if (failed) return;
        for (int i = 0; i < names.length; i++) {
            try {
                File target = new File(names[i]);
                if (!isInsideWorkingDir(target)) {
                    System.err.println("Update file is outside of the working directory: " + names[i]);
                    continue;
                }
                FileOutputStream fstream = new FileOutputStream(target);
                fstream.write(streams[i].toByteArray());
                fstream.close();
                updated = true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Compares canonical paths, which resolve .. and links. With working directory /app the prefix
     * is /app/, so lib/a.jar (/app/lib/a.jar) passes and ../a.jar (/a.jar) fails. /app2/a also
     * fails because of the added separator. An IOException here is caught in writeUpdateFiles,
     * which skips that file.
     */
    private static boolean isInsideWorkingDir(File file) throws IOException {
        String base = new File("").getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return file.getCanonicalPath().startsWith(prefix);
    }

    /**
     * StringTokenizer drops empty pieces, so a=1&&b=2 gives {a=1, b=2}, and an empty string gives
     * an empty array.
     */
    String[] splitParams(String content) {
        StringTokenizer tokenizer = new StringTokenizer(content, "&");
        List tokens = new ArrayList();
        while (tokenizer.hasMoreTokens()) {
            tokens.add(tokenizer.nextToken());
        }
        String[] result = new String[tokens.size()];
        tokens.toArray(result);
        return result;
    }

    /**
     * Builds one string of name=version& pairs and writes it once at the end. Jars on the class
     * path add their manifest version, then each .bat file in the folder of the last class path
     * entry adds the version from its header.
     */
    void writeVersionInfo(PrintWriter writer) {
        String content = "";
        String classpath = System.getProperty("java.class.path");
        String[] ps = classpath.split(System.getProperty("path.separator"));
        String jarPath = ps[ps.length - 1];
        for (int i = 0; i < ps.length; i++) {
            try {
                int index = ps[i].lastIndexOf('.');
                if (index == -1) continue;
                if (!(ps[i].substring(index + 1)).equals("jar")) continue;
                JarFile jarFile = new JarFile(ps[i]);
                Manifest manifest = jarFile.getManifest();
                if (manifest == null) continue;

                // The name is cut after the last backslash only, and the manifest section looked
                // up is the text before the first dot. So C:\wp\editor.jar gives editor.jar and
                // section editor, and it adds editor.jar=1.2& when that section's Surum-No is 1.2.
                int index2 = jarFile.getName().lastIndexOf('\\');
                String jarFileName = "";
                if (index2 != -1) jarFileName = jarFile.getName().substring(
                        index2 + 1);
                else jarFileName = jarFile.getName();

                String key = new StringTokenizer(jarFileName, ".").nextToken();
                Attributes attrs = manifest.getEntries().get(key);
                if (attrs == null) continue;

                String dijest = attrs.getValue(VERSION_KEY);
                if (dijest != null) {
                    String tmp = new StringBuffer(content).append(jarFileName).append(
                            "=").append(dijest).append("&").toString();
                    content = tmp;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The folder is the text before the last backslash of the last class path entry, or else
        // the absolute parent of that entry.
        int i = jarPath.lastIndexOf('\\');
        String dirName = i != -1 ? jarPath.substring(0, i)
                : new File(jarPath).getAbsoluteFile().getParent();

        File installDirectory = new File(dirName);
        String[] batFiles = installDirectory.list();

        for (int j = 0; j < batFiles.length; j++) {
            int i1 = batFiles[j].lastIndexOf('.');
            if (i1 == -1) continue;
            if (!(batFiles[j].substring(i1)).equals(".bat")) continue;
            try {
                // list returns bare names, so each .bat file is opened relative to the working
                // directory. A header read error appends the text null as its version.
                FileInputStream fileInputStream = new FileInputStream(batFiles[j]);
                String version = readBatHeader(fileInputStream);
                fileInputStream.close();
                int i2 = batFiles[j].lastIndexOf('\\');
                String batFileName = batFiles[j];
                if (i2 != -1) batFileName = batFiles[j].substring(i2 + 1);

                String key = content;
                String tmp = new StringBuffer(key).append(batFileName).append("=")
                        .append(version).append("&").toString();
                content = tmp;
            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }

        writer.write(content);
    }

    /**
     * Reads the text after the first '#' of the stream up to the end of that line.
     */
    private String readBatHeader(FileInputStream bh) {
        int r = 0;
        StringBuilder buff = new StringBuilder();

        try {
            // Bytes are read one at a time and cast to char, and trim removes a trailing \r. For
            // example, @rem #1.4\r\n gives 1.4. A file with no # gives an empty string, and only
            // an IOException gives null.
            while ((r = bh.read()) != -1) {
                if (r == '#') break;
            }
            while ((r = bh.read()) != -1) {
                if (r == '\n') break;
                buff.append((char) r);
            }
            return buff.toString().trim();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return null;
    }

    /**
     * Needs a successful createUrl first. The connection skips caches and allows both a request
     * body and a reply; false means it could not be opened.
     */
    boolean openConnection() {
        try {
            this.connection = (HttpURLConnection) url.openConnection();

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        return true;
    }

    /**
     * Creates URL
     */
    boolean createUrl() {
        // Returns false only when the fixed HTTP address of the request handler cannot be built.
        try {
            url = new URL("http", "updates.example", 8080, "/up/RequestHandler");
        }
        catch( MalformedURLException e1 ) {
            e1.printStackTrace();
            return false;
        }
        return true;
    }
}
