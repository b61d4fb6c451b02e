package tr.com.ixvivio.uyap.system.editor.demo;

import java.io.FilterOutputStream;
import java.io.OutputStream;

/**
 * The stream System.err is sent to: writes into the stream below it.
 */
class ErrorCaptureStream extends FilterOutputStream
{
	ErrorCaptureStream(OutputStream out)
	{
		super(out);
	}
}
