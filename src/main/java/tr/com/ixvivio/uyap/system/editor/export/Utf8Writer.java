/*
 * Wraps an output stream and writes strings to it as UTF-8 bytes, with flush and close passed
 * through; stream errors reach the caller unchecked rather than declared.
 */
package tr.com.ixvivio.uyap.system.editor.export;

import java.io.OutputStream;

public class Utf8Writer
{
	OutputStream out;

	/**
	 * Constructor.
	 */
	public Utf8Writer(OutputStream out)
	{
		super();
		this.out = out;
	}
	
	public void write(String s)
	{
		try
		{
			out.write(s.getBytes("UTF-8"));
		}
		catch (Throwable e)
		{
			throw rethrowUnchecked(e);
			
		}
	}
	
	public void writeLine(String s)
	{
		try
		{
			// Ends the line with a single \n on every platform, not the system line separator.
			out.write((s + "\n").getBytes("UTF-8"));
		}
		catch (Throwable e)
		{
			throw rethrowUnchecked(e);
			
		}
	}	

	/**
	 * Method close.
	 */
	public void close()
	{
		try
		{
			out.close();
		}
		catch (Throwable e)
		{
			throw rethrowUnchecked(e);
			
		}
	}

	/**
	 * Method flush
	 */
	public void flush() 
	{
		try
		{
			out.flush();
		}
		catch (Throwable e)
		{
			throw rethrowUnchecked(e);
			
		}
	}

	/**
	 * Rethrows the given throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

}
