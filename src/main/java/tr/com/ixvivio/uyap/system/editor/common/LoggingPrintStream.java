package tr.com.ixvivio.uyap.system.editor.common;

import java.io.PrintStream;

import org.slf4j.Logger;

/**
 * Stands in for System.out: every printed line goes to the logger at info level instead of the
 * console stream it replaces.
 */
class LoggingPrintStream extends PrintStream
{
	protected final Logger logger;
	private final StringBuilder line = new StringBuilder();

	LoggingPrintStream(PrintStream original, Logger logger)
	{
		super(original, true);
		this.logger = logger;
	}

	protected void log(String text)
	{
		logger.info(text);
	}

	@Override
	public synchronized void write(int b)
	{
		if (b == '\n')
			flushLine();
		else if (b != '\r')
			line.append((char) b);
	}

	@Override
	public synchronized void write(byte[] buf, int off, int len)
	{
		String text = new String(buf, off, len);
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			if (c == '\n')
				flushLine();
			else if (c != '\r')
				line.append(c);
		}
	}

	@Override
	public synchronized void flush()
	{
		if (line.length() > 0)
			flushLine();
	}

	private void flushLine()
	{
		log(line.toString());
		line.setLength(0);
	}
}
