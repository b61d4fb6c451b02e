/*
 * Runs a jar in a child `java -jar` process, reads all of its stdout and stderr into memory, and
 * later formats that text with the exit code. `runJar` must be called before `describeResult`,
 * because the two readers are only assigned there. `describeResult` drains and closes those
 * readers, so a second call returns empty text for both streams.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

public class ProcessRunner
{

	/**
	 * Both readers hold text already captured in memory from the last run. They are assigned by
	 * `runJar` and consumed by `describeResult`.
	 */
	private BufferedReader stdoutReader, stderrReader;
	private int exitCode;

	@SneakyThrows
	public void runJar(String jarFile, List args)
	{
		List commands = new ArrayList();
		commands.add(0, "java");
		commands.add(1, "-jar");
		commands.add(2, jarFile);
		commands.addAll(args);
		try {
			Process process = Runtime.getRuntime().exec((String[])commands.toArray(new String[0]));
			// Closing the child's stdin gives it end-of-input at once, instead of leaving it
			// waiting for input that never comes.
			process.getOutputStream().close();
			StringWriter err = new StringWriter();
			// Stderr is drained on its own thread while this thread drains stdout. Reading the two
			// streams one after another could stall if the child fills the buffer of the pipe
			// nobody is reading.
			Thread errThread = new Thread(() -> { try { new InputStreamReader(process.getErrorStream()).transferTo(err); } catch (IOException e) { } });
			errThread.start();
			StringWriter out = new StringWriter();
			new InputStreamReader(process.getInputStream()).transferTo(out);
			// Joining here makes sure `err` holds all of stderr before it is turned into a reader.
			errThread.join();
			exitCode = process.waitFor();
			stdoutReader = new BufferedReader(new StringReader(out.toString()));
			stderrReader = new BufferedReader(new StringReader(err.toString()));
		}catch (Exception ex){
			throw ex;
		}

	}

	public String describeResult()
	{
		String out = "";
		String line;
		try
		{
			while ((line = stdoutReader.readLine()) != null)
			{
				// Every line gets a leading newline, so the lines "a" and "b" become "\na\nb".
				out += "\n" + line;
			}
		}
		catch (IOException e)
		{
		}
		String err = "";
		try
		{
			while ((line = stderrReader.readLine()) != null)
			{
				err += "\n" + line;
			}
		}
		catch (IOException e)
		{
		}
		try
		{
			stdoutReader.close();
			stderrReader.close();
		}
		catch (IOException e)
		{
		}

		return "exitVal: " + exitCode + ", error: " + out + ", output: " + err;
	}
}
