/*
 * Captures the process environment once, at class load, by running a shell command and parsing its
 * output into Properties that getEnvironmentValue reads.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Properties;

public class EnvironmentProperties {

	/**
	 * Filled once when the class initializes; later changes to the environment are not seen.
	 */
	protected static final Properties environment = loadEnvironment();

	public static String getEnvironmentValue(String key) {
		return environment.getProperty(key);
	}

	// loads the Operating System Environment
	protected static Properties loadEnvironment() {
		Object line = null;
		Process proc = null;
		Properties localEnv = new Properties();

		try {
			Runtime r = Runtime.getRuntime();
			String OS = System.getProperty("os.name").toLowerCase();

			// The command depends on os.name: command.com for Windows 9x, cmd.exe for NT, 2000 and
			// XP names, and env everywhere else.
			if (OS.indexOf("windows 9") > -1)
				proc = r.exec("command.com /c set");
			else if ((OS.indexOf("nt") > -1) || (OS.indexOf("windows 20") > -1)
					|| (OS.indexOf("windows xp") > -1))
				proc = r.exec("cmd.exe /c set");
			else
				proc = r.exec("env");

			BufferedReader br = new BufferedReader(new InputStreamReader(proc
					.getInputStream()));
			// Splits each line at its first '=', so "A=b=c" gives key A and value "b=c". A line
			// without '=' throws inside substring, which ends parsing, and whatever was collected
			// so far is kept.
			while ((line = br.readLine()) != null) {
				int idx = ((String) line).indexOf('=');
				localEnv.setProperty(((String) line).substring(0, idx),
						((String) line).substring(idx + 1));
			}
		} catch (Throwable t) {
			t.printStackTrace();
			System.err.println("Continueing...");
		}

		return localEnv;
	}

	public static void main(String[] args) {
	}
}
