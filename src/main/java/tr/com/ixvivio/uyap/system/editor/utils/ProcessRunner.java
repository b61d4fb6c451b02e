package tr.com.ixvivio.uyap.system.editor.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Disaridan bir prosesi baslatan, ve prosesin stdout ve stderr stream'lerini
 * okuyan sinif.
 */
public class ProcessRunner
{
    private BufferedReader stdoutReader;
    private BufferedReader stderrReader;
    private int exitValue;

    /**
     * Belirtilen jar dosyasini ve argumenlari kullanarak yeni bir prosesi 
     * baslatir.
     *  
     * @param pathToJar	(String) Jar'in sistemdeki absolute path'i 
     * @param args		(List<String>) Jar programina verilecek input parametreleri
     * @throws IOException	proses baslatilamazsa
     */
    public void launchJar(String pathToJar, List args) throws IOException
    {

        // The command is "java -jar pathToJar" followed by args in order. Each element is passed
        // as a separate argument. The started process is waited for and its output kept for getResultSummary.
        List oList = new ArrayList();

        oList.add(0, "java");
        oList.add(1, "-jar");
        oList.add(2, pathToJar);

        oList.addAll(args);

        try {
            Process process = Runtime.getRuntime().exec((String[]) oList.toArray(new String[] {}));
            process.getOutputStream().close();
            final Reader errReader = new InputStreamReader(process.getErrorStream());
            final StringBuffer errBuffer = new StringBuffer();
            Thread errThread = new Thread() {
                public void run() {
                    errBuffer.append(drain(errReader));
                }
            };
            errThread.start();
            String out = drain(new InputStreamReader(process.getInputStream()));
            errThread.join();
            exitValue = process.waitFor();
            stdoutReader = new BufferedReader(new StringReader(out));
            stderrReader = new BufferedReader(new StringReader(errBuffer.toString()));
        } catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
            throw new IOException("interrupted");
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Son baslatilan prosesin çalisma sonuçlari hakkinda bilgiyi verir.
     * 
     * @return (String) Process bilgisi.
     */
    public String getResultSummary()
    {
        // Reads stdout into errorString and stderr into outputString, then closes both. A read
        // error silently ends reading that stream.
        String errorString = "";
        try {
            String line;
            while ((line = stdoutReader.readLine()) != null) {
                errorString += "\n" + line;
            }
        } catch (IOException ioe) {
            ;
        }
        String outputString = "";
        try {
            String line;
            while ((line = stderrReader.readLine()) != null) {
                outputString += "\n" + line;
            }
        } catch (IOException ioe) {
            ;
        }
        try {
            stdoutReader.close();
            stderrReader.close();
        } catch (IOException ioe) {
            ;
        }
        return "exitVal: " + exitValue + ", error: " + errorString + ", output: " + outputString;
    }

    private static String drain(Reader reader)
    {
        StringBuffer buffer = new StringBuffer();
        char[] chunk = new char[4096];
        try {
            int n;
            while ((n = reader.read(chunk)) != -1) {
                buffer.append(chunk, 0, n);
            }
        } catch (IOException ioe) {
            ;
        } finally {
            try {
                reader.close();
            } catch (IOException ioe) {
                ;
            }
        }
        return buffer.toString();
    }
}
