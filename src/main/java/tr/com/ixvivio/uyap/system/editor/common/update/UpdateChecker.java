/*
 * Runs the editor's once-a-day installation and update checks, and writes downloaded update files
 * into the install directory. Each check records itself with an empty marker file in the data
 * directory, named by a prefix plus the current day, month and year, so a second call on the same
 * day does nothing. checkInstallation compares the running version with the installed one and
 * shows an update dialog when the running one is newer. startUpdate shows a progress dialog and
 * starts a dialog thread and a download thread, both given this checker. openConnection uses the
 * url field, so createJarListUrl must run before it; writeJarVersions builds an
 * ampersand-separated name=value report.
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
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.ProgressDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.utils.EditorInstallLocator;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class UpdateChecker
{
    private URL url;
	HttpURLConnection connection;
	/**
	 * Manifest attribute that writeJarVersions reads from each jar's per-entry section.
	 */
	private static String versionKey="Surum-No";
    JFrame frame;

	/**
	 * When true, saveDownloadedFiles returns without writing anything.
	 */
	boolean downloadFailed=false;
    /**
     * Set once saveDownloadedFiles has written at least one file.
     */
    boolean updated;

    /**
     * The update and install checks each keep their own daily marker file, so running one does not
     * suppress the other.
     */
    protected final static String updateCheckPrefix="UPD_CHK_";
    protected final static String installCheckPrefix="INS_CHK_";

    public UpdateChecker(JFrame frame)
    {
        this.frame=frame;
    }

    public void checkInstallation()
    {
        try
        {
            // The version report runs only on the first call of the day; any Throwable is printed
            // and swallowed, so a failing check never stops the editor.
            if(!markInstallCheckToday())
                this.reportInstalledVersion();
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            System.err.println("Exc. caught while checking installed wp. Continueing...");
        }
    }

    // returns whether today's marker file already existed; creates it if not
    protected boolean markInstallCheckToday()
    {
        String path=Utils.getDataDir();
        Date time=new Date();
        // getDate is the day of the month, getMonth counts from 0 and getYear from 1900; together
        // they give one name per calendar day.
        String checkMarkerFileName=installCheckPrefix+time.getDate()+"_"+time.getMonth()+"_"+time.getYear();
        File checkMarkerFile=new File(path+"/"+checkMarkerFileName);
        boolean exists=checkMarkerFile.exists();
        if(!exists)
            try
            {
                // If creating the marker fails, the error is printed and false is still returned,
                // so the check runs now and runs again on the next call.
                checkMarkerFile.createNewFile();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        return exists;
    }

    public void reportInstalledVersion()
    {
        //bu versiyon yeni mi?
        //eski ise update lazım
        StringBuffer installDir=new StringBuffer(50);
        // The locator fills installDir with the install directory, which is used only in the
        // dialog text.
        String installedVersion = EditorInstallLocator.findInstalledVersion(installDir);
        if(installedVersion!=null)
        {
            String thisVersion = EditorInstallLocator.getCurrentVersion();
            // A positive result means the running version is newer than the installed one, and
            // only then is the dialog shown; the comparison is logged whenever an installed
            // version is found.
            int cmp = EditorInstallLocator.compareVersions(thisVersion, installedVersion);
            if(cmp > 0)
            {
                StringBuffer bufMsg2 = new StringBuffer(150);
                bufMsg2.append("\u015fu an \u00e7al\u0131\u015fan: " + "\"v" + thisVersion + "\"");
                bufMsg2.append('\n');
                bufMsg2.append("Kurulu olan: " + "\"v" + installedVersion + "\", dizin: "+" " + "\"" + new String(installDir) + "\"");
                bufMsg2.append("\n-------\n");
                bufMsg2.append("Y\u00fckleme adresi: " + "\"" +"http://www.downloads.example/@todo"+ "\"");
                MessageDialog.showDialog(frame, 3, 2,
                		"Bilgisayar\u0131n\u0131zda kurulu olan " + "kelime işlemci g\u00fcncel de\u011fil," +
                                "g\u00fcncellemek istermisiniz?",
                                new String(bufMsg2),
                                true );
            }
            EditorLogger.getLogger().info(getClass().getName()+": version comparison = "+cmp);
        }
        else
            EditorLogger.getLogger().info(getClass().getName()+": could not find istalled wp");
    }

    public void startUpdate()
    {
        String path=Utils.getDataDir();
        Date time=new Date();
        String checkMarkerFileName=updateCheckPrefix+time.getDate()+"_"+time.getMonth()+"_"+time.getYear();
        File checkMarkerFile=new File(path+"/"+checkMarkerFileName);
        // This uses the same daily marker scheme as markInstallCheckToday, with its own prefix.
        // The marker is created before any download starts, so a failed download is not retried on
        // the same day.
        if(checkMarkerFile.exists())
            return;
        try
        {
            FileOutputStream fos=new FileOutputStream(checkMarkerFile);
        }
        catch (FileNotFoundException e)
        {
            // If the marker cannot be created, the update is not started at all.
            e.printStackTrace();
            return;
        }

        final ProgressDialog progress =
            new ProgressDialog(frame, "Kelime \u0130\u015flemci G\u00fcncelleniyor", true, 30000, true);
        // Both threads get this checker and the same dialog, and the dialog runner is started
        // first.
        Thread threadDialogRunner=new DialogRunnerThread(this,progress);
        Thread threadDownloadRunner=new DownloadThread(this,progress);

        threadDialogRunner.start();
        threadDownloadRunner.start();

    }

	final void saveDownloadedFiles(ByteArrayOutputStream[] allBytes, String[] copyFileNames) {
		if(downloadFailed)
			return;
		// allBytes and copyFileNames are parallel arrays: allBytes[i] holds the content for
		// copyFileNames[i], so allBytes must be at least as long. A file that fails to write is
		// printed and skipped, and the remaining files are still tried.
		for(int i=0;i < copyFileNames.length;++i)
		{
			FileOutputStream fos;
			try
			{
				String installPath = EditorInstallLocator.findEditorInstallPath();
				File file=new File(installPath + "\\"+copyFileNames[i]);
				// Names such as "..\\x.jar", whose canonical path leaves the install directory,
				// are rejected here.
				if(!isInsideDirectory(new File(installPath + "\\"), file))
				{
					System.err.println("Skipping file outside install directory: " + copyFileNames[i]);
					continue;
				}
				fos=new FileOutputStream(file);
				fos.write(allBytes[i].toByteArray());
				fos.close();
				updated=true;
			}
			catch (FileNotFoundException e)
			{
				e.printStackTrace();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	private static boolean isInsideDirectory(File base, File file) throws IOException
	{
		String basePath=base.getCanonicalPath();
		// The trailing separator stops a sibling such as "C:\\app2\\x" from matching the base
		// "C:\\app" by prefix alone.
		if(!basePath.endsWith(File.separator))
			basePath+=File.separator;
		return file.getCanonicalPath().startsWith(basePath);
	}

	String [] splitAmpersandList(String str)
	{
		// StringTokenizer drops empty tokens, so "a.jar&&b.jar&" gives two names and an empty
		// string gives an empty array.
		StringTokenizer tokenizer=new StringTokenizer(str,"&");
		List list=new ArrayList();
		while(tokenizer.hasMoreTokens())
		{
			String jarName=tokenizer.nextToken();
			list.add(jarName);
		}
		String [] strArr=new String[list.size()];
		strArr=(String [])list.toArray(strArr);
		return strArr;
	}

    void writeJarVersions(PrintWriter pw)
    {
        String allRepresentationString="";
        String[] jarNames={"C:\\opus\\editor_laf.jar", "C:\\opus\\editor_lib.jar", "C:\\opus\\editor_lib2.jar", "C:\\opus\\editor_utility.jar", "C:\\opus\\jai_hvl.jar", "C:\\opus\\jdom.jar"};
        for(int i=0;i < jarNames.length;++i)
        {
            JarFile targetJar;
            try
            {
                // Only paths whose text after the last dot is exactly "jar" are opened.
                int dotIndex=jarNames[i].lastIndexOf('.');
                if(dotIndex==-1)
                    continue;
                String temp = jarNames[i].substring(dotIndex + 1);
                if(!temp.equals("jar"))
                    continue;
                targetJar = new JarFile(jarNames[i]);
                Manifest mean = targetJar.getManifest();
                int slashIndex = targetJar.getName().lastIndexOf('\\');
                String jarFileName="";
                if(slashIndex!=-1)
                    jarFileName=targetJar.getName().substring(slashIndex+1);
                else
                    jarFileName=targetJar.getName();
                StringTokenizer st=new StringTokenizer(jarFileName,".");
                // The manifest section is looked up by the file name up to its first dot, so
                // "editor_laf.jar" reads the section "editor_laf". A jar without that section or
                // attribute adds nothing to the report.
                String uniqueName=st.nextToken();
                Map map1 = mean.getEntries();
                Attributes attributes = (Attributes) map1.get(uniqueName);
                if(attributes!=null)
                {
                    String value = attributes.getValue(versionKey);
                    if(value != null)
                    {
                        //jarName+value'u gönder
                        allRepresentationString+=(jarFileName+"="+value+"&");
                    }
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        // After the jars, .bat files are scanned in the directory of the last jar in the list.
        String dirName=jarNames[jarNames.length-1].substring(0,jarNames[jarNames.length-1].lastIndexOf('\\'));
        File dir=new File(dirName);
        String[] fileNames=dir.list();
        for(int i=0;fileNames!=null && i < fileNames.length;++i)
        {
            if(fileNames[i].lastIndexOf('.')==-1)
                continue;
            if(!(fileNames[i].substring(fileNames[i].lastIndexOf('.'))).equals(".bat"))
                continue;
            FileInputStream fis;
            try
            {
                fis=new FileInputStream(new File(dir, fileNames[i]));
                // Each .bat file adds "name=command&", where command is the text after the first
                // '#' in the file.
                String command=readMarkerLine(fis);
                fis.close();
                int slashIndex=fileNames[i].lastIndexOf('\\');
                String toolName=fileNames[i];
                if(slashIndex!=-1)
                    toolName=fileNames[i].substring(slashIndex+1);
                allRepresentationString+=(toolName+"="+command+"&");
            }
            catch (FileNotFoundException e)
            {
                e.printStackTrace();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        // The report keeps a trailing '&' whenever an entry was added, for example
        // "jdom.jar=1.0&run.bat=x&", and is empty when none was.
        pw.write(allRepresentationString);
    }

    // reads the rest of the line that follows the first '#'
    private String readMarkerLine(FileInputStream fis)
    {
        // Reads one byte at a time and casts each byte to a char. The first loop skips to just
        // past the first '#', and the second collects bytes up to the newline; trim then drops a
        // trailing '\r'. With no '#', both loops reach the end of the stream and the result is an
        // empty string.
        int r;
        StringBuilder sb=new StringBuilder();
        try
        {
            while((r = fis.read())!=-1&&r!='#');
            while((r = fis.read())!=-1&&r!='\n')
                sb.append((char)r);
            return sb.toString().trim();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return null;
    }

	final boolean openConnection() {
		try
		{
			// url must already be set by createJarListUrl; a null url throws a
			// NullPointerException, which this catch does not handle.
			connection=(HttpURLConnection)url.openConnection();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return false;
		}
		connection.setUseCaches(false);
		// Output is enabled so a request body can be written and input so the response can be
		// read; caches are off so each check reaches the server.
		connection.setDoOutput(true);
		connection.setDoInput(true);
		return true;
	}

	final boolean createJarListUrl() {
		try
		{
			// Builds the fixed jar-list endpoint on the local host, returning false only if the
			// URL is malformed.
			url=new URL("http","localhost",8080,"/ops/jarlist");
		}
		catch (MalformedURLException e)
		{
			e.printStackTrace();
			return false;
		}
		return true;
	}
}
