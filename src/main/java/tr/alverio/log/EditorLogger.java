/*
 * Writes log entries to editor.log in the data directory using java.util.logging. Each writeLog
 * call first deletes the file if it is older than three days and recreates it. It then attaches a
 * new FileHandler to the logger named "uki" and writes a timestamp, every system property sorted
 * by key, and the message, before closing the handler. writeLog is synchronized, so calls on one
 * instance never interleave rotation and writing.
 */
package tr.alverio.log;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.zenrozo.system.logging.LogFormatter;

public class EditorLogger
{
    public static final String LOG_FILE_PATH = (Utils.getDataDir() + File.separator + "editor.log");
    protected final File logFile = new File(LOG_FILE_PATH);
    /**
     * The tr locale makes the month name come out in Turkish; SimpleDateFormat is not thread-safe,
     * and here it is only used inside synchronized writeLog.
     */
    SimpleDateFormat timestampFormat = new SimpleDateFormat("dd MMMM yyyy HH:mm:ss",new Locale("tr"));

    public void logSystemProperties(Logger l) {
        Properties informations = System.getProperties();
        Set set = informations.keySet();

        // Copying the keys into a TreeSet sorts them, so properties are logged in alphabetical
        // order on every write.
        for(Iterator i = new TreeSet(set).iterator(); i.hasNext();) {
            Object key = i.next();
    		l.info(key + "=" + informations.get(key));
        }
    }
    public void warn(String message) {
    	writeLog(Level.WARNING, message);
    }
    public void rotateLogFile() throws IOException {
    	if (logFile.exists()) {

			long lastModifiedTime = logFile.lastModified();
			long currentTime = System.currentTimeMillis();

			// 259200000 ms is 3 × 24 × 60 × 60 × 1000, so a file last modified four days ago is
			// deleted and one modified two days ago is kept and appended to.
			long cutOffTime = 259200000L; // three days

			if ((currentTime - lastModifiedTime) > cutOffTime) {
				logFile.delete();
			}

    	}
    	// createNewFile returns false without error when the file still exists, so only a deleted
    	// or never-created file is created here.
    	logFile.createNewFile();
    }
    public synchronized void writeLog(Level level, String message) {
		Logger l = Logger.getLogger("uki");
		try {

			rotateLogFile();

			System.err.println( "in current working directory "+ System.getProperty("user.dir"));
			// The second argument opens the file in append mode, so entries from earlier calls
			// inside the three-day window stay in the file.
			FileHandler f = new FileHandler(LOG_FILE_PATH, true);
			String timestamp = timestampFormat.format(new Date());

			l.addHandler(f);
			l.setLevel(Level.ALL);
			f.setFormatter(new LogFormatter());

			l.log(level, timestamp);
			logSystemProperties(l);
			l.log(level, message);
			// Closing releases the file and its lock, which lets the next call open a new handler
			// on the same path.
			f.close();

		} catch (SecurityException e) {
			// A security failure goes to LoggedException, whose constructor prints the trace and logs it.
			new LoggedException(e);
		} catch (IOException e) {
			// The log file itself could not be used, so only print the trace.
			e.printStackTrace();
		}
	}
}
