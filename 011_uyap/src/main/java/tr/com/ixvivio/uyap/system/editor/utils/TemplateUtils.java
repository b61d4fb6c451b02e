package tr.com.ixvivio.uyap.system.editor.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Helpers for writing data into templates and for encoding text.
 */
public class TemplateUtils
{
	public final static String TEMPLATE_END_TAG = "</template>";
	public final static String EMPTY = "";
	public final static String DOTS = ".....";
	
	/**
	 * Copies the template to output, inserting rootElement as XML just before TEMPLATE_END_TAG. A
	 * null argument or an unsupported encoding is logged and nothing is written. The writer is
	 * flushed but never closed, so the caller keeps ownership of both streams.
	 */
	public static void insertDataIntoTemplate(InputStream template, Element rootElement, OutputStream output)
	{
		if (template == null)
		{
			EditorLogger.getLogger().info("Cannot insert Data: Null Template...");
			
			return;
		}
		
		if (rootElement == null)
		{
			EditorLogger.getLogger().info("Cannot insert Data: Null Data...");
			
			return;
		}
		
		if (output == null)
		{
			EditorLogger.getLogger().info("Cannot insert Data: Null OutputStream...");
			
			return;
		}
		
		InputStreamReader tisr = null;
		try
		{
			tisr = new InputStreamReader(template, EditorEncoding.encoding);
		} 
		catch (UnsupportedEncodingException e2)
		{
			EditorLogger.getLogger().info("InputSttrreamReader : " + e2.getMessage());
			
            return;
		}
		
		BufferedReader reader =
            new BufferedReader(tisr);
		
		OutputStreamWriter oswcc = null;
		try
		{
			oswcc = new OutputStreamWriter(output, EditorEncoding.encoding);
		}
		catch (UnsupportedEncodingException e1)
		{
			EditorLogger.getLogger().info("oswcc : " + e1);
			
			return;
		}
		
		BufferedWriter writer =
			new BufferedWriter(oswcc);
		
		// Chunks are one char longer than the end tag. The tail of the text read so far is held
		// back so it can be searched together with the next chunk for a tag split across them.
		char[] tempBuff1 = new char[TEMPLATE_END_TAG.length() + 1];
		char[] tempBuff2 = new char[TEMPLATE_END_TAG.length() + 1];
		
		StringBuffer tempBuff3 = new StringBuffer(TEMPLATE_END_TAG.length() + 1);
		
		try
		{
			int readChars;
			int prevChars = 0;
			
			while ((readChars = reader.read(tempBuff1)) != -1)
			{
				// The end tag is searched for in the held-back tail together with the new chunk.
				{
					String dataBuff;
					int dataPtr;
					
					if (tempBuff3.length() > 0)
					{
						tempBuff3.replace(0, tempBuff3.length(), "");
					}
					
					tempBuff3.append(tempBuff2, 0, prevChars);
					tempBuff3.append(tempBuff1, 0, readChars);
					
					dataBuff = new String(tempBuff3).toString();
					if ((dataPtr = dataBuff.indexOf(TEMPLATE_END_TAG)) != -1)
					{
						writer.write(tempBuff3.substring(0, dataPtr));
						
						XMLOutputter xmlOut = new XMLOutputter();
						xmlOut.output(rootElement, writer);
						writer.write(tempBuff3.substring(dataPtr));
						
						// copy the rest of the template
						while ((readChars = reader.read(tempBuff1)) != -1)
						{
							writer.write(tempBuff1, 0, readChars);
						}
						
						prevChars = 0;
						break;
					}
				}
				
				// Everything but the last few chars is written; the tail is held back in case it
				// starts the end tag.
				int keep = Math.min(tempBuff3.length(), TEMPLATE_END_TAG.length());
				writer.write(tempBuff3.substring(0, tempBuff3.length() - keep));
				
				// copy the tail to 2
				tempBuff3.getChars(tempBuff3.length() - keep, tempBuff3.length(), tempBuff2, 0);
				prevChars = keep;
			}
			
			// write the held-back tail
			writer.write(tempBuff2, 0, prevChars);
		} 
		catch (IOException e)
		{
			EditorLogger.getLogger().info("Error occured while reading template from input stream."
					+ e.getMessage());
			
			// The finally block still flushes whatever was written before the error.
			return;
		}
		finally
		{
			try
			{
				writer.flush();
			} 
			catch (IOException e2)
			{
				EditorLogger.getLogger().info("Error occured while closing template input stream."
						+ e2.getMessage());
			}
		}
	}
	
	/**
	 * Pattern is matched literally, not as a regex. For example, "a.b.c" with "." replaced by "-"
	 * gives "a-b-c".
	 */
	public static String replaceAll(final String source, 
			final String pattern, final String replace)
	{
		String lSource = source;
		int i = 0;
		
		do
		{
			i = lSource.indexOf(pattern, i);
			if (i != -1)
			{
				lSource = lSource.substring(0, i)
							+ replace
							+ lSource.substring(i + pattern.length());
			}
		}
		while (lSource.indexOf(pattern, i) != -1);
		
		return lSource;
	}
	
	public static String identity(final String str)
	{
		return str;
	}
	
	/**
	 * Every code is 'X' followed by a letter, so later steps never rewrite an earlier step's
	 * output. For example, "(12)" becomes "XkXbXcXl".
	 */
	public static String encodeSpecialChars(String text)
	{
		text = replaceAll(text, "0", "Xa"); //$NON-NLS-1$
		text = replaceAll(text, "1", "Xb"); //$NON-NLS-1$
		text = replaceAll(text, "2", "Xc"); //$NON-NLS-1$
		text = replaceAll(text, "3", "Xd"); //$NON-NLS-1$
		text = replaceAll(text, "4", "Xe"); //$NON-NLS-1$
		text = replaceAll(text, "5", "Xf"); //$NON-NLS-1$
		text = replaceAll(text, "6", "Xg"); //$NON-NLS-1$
		text = replaceAll(text, "7", "Xh"); //$NON-NLS-1$
		text = replaceAll(text, "8", "Xi"); //$NON-NLS-1$
		text = replaceAll(text, "9", "Xj"); //$NON-NLS-1$
		text = replaceAll(text, "(", "Xk"); //$NON-NLS-1$
		text = replaceAll(text, ")", "Xl"); //$NON-NLS-1$
		text = replaceAll(text, "/", "Xm"); //$NON-NLS-1$
		text = replaceAll(text, ",", "Xn"); //$NON-NLS-1$
		text = replaceAll(text, " ", "Xo"); //$NON-NLS-1$
		text = replaceAll(text, "'", "Xp"); //$NON-NLS-1$
		return text;
	}
	
	/**
	 * Reverses encodeSpecialChars; decoded characters contain no 'X', so later steps do not match
	 * them.
	 */
	public static String decodeSpecialChars(String fp)
	{
		fp = replaceAll(fp, "Xa", "0"); //$NON-NLS-1$
		fp = replaceAll(fp, "Xb", "1"); //$NON-NLS-1$
		fp = replaceAll(fp, "Xc", "2"); //$NON-NLS-1$
		fp = replaceAll(fp, "Xd", "3"); //$NON-NLS-1$
		fp = replaceAll(fp, "Xe", "4"); //$NON-NLS-1$
		fp = replaceAll(fp, "Xf", "5"); //$NON-NLS-1$
		fp = replaceAll(fp, "Xg", "6"); //$NON-NLS-1$
		fp = replaceAll(fp, "Xh", "7"); //$NON-NLS-1$
		fp = replaceAll(fp, "Xi", "8"); //$NON-NLS-1$
		fp = replaceAll(fp, "Xj", "9"); //$NON-NLS-1$
		fp = replaceAll(fp, "Xk", "("); //$NON-NLS-1$
		fp = replaceAll(fp, "Xl", ")"); //$NON-NLS-1$
		fp = replaceAll(fp, "Xm", "/"); //$NON-NLS-1$
		fp = replaceAll(fp, "Xn", ","); //$NON-NLS-1$
		fp = replaceAll(fp, "Xo", " "); //$NON-NLS-1$
		fp = replaceAll(fp, "Xp", "'"); //$NON-NLS-1$
		return fp;
	}
	
	public static String decodeText(String text)
	{
		return decodeSpecialChars(text);
	}
	
	public static String toStringOrEmpty(final Object obj)
	{
		return (obj == null ? "" : obj.toString());
	}
	
	/**
	 * A null array yields a one-element array holding an empty string, and null entries become
	 * empty strings. Each result entry is a distinct String instance.
	 */
	public static String[] copyStrings(final String[] values)
	{
		String[] backup = null;
		
		if (values != null)
		{
			backup = new String[values.length];
			for (int i = 0; i < values.length; i++)
			{
				backup[i] = (values[i] == null ?
						new String("") : new String(values[i]));
			}
		}
		else
		{
			backup = new String[] {new String("")};
		}
		
		return backup;
	}
	
	/**
	 * Same result as copyStrings, which already maps null to {""}.
	 */
	public static String[] copyStringsOrDefault(final String []values)
	{
		return (values == null ? new String[] {""} : copyStrings(values));
	}
}
