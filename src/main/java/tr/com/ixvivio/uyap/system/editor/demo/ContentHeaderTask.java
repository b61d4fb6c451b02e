/*
 * Serialises the builder's root element to XML in a memory buffer, then loads those bytes into the
 * editor. Any exception, checked or unchecked, is logged instead of escaping run.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.jdom.output.XMLOutputter;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.udf.ContentBuilder;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Event-thread task that loads the content the builder built into the editor.
 */
class ContentHeaderTask implements Runnable
{
	private final EditorComponent editor;
	private final ContentBuilder content;

	ContentHeaderTask(EditorComponent editor, ContentBuilder content)
	{
		this.editor = editor;
		this.content = content;
	}

	public void run()
	{
		try
		{
			// The XML is fully written before loadContent starts, so the editor reads a complete
			// stream rather than the live builder.
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			new XMLOutputter().output(content.getRoot(), out);
			editor.loadContent(new ByteArrayInputStream(out.toByteArray()));
		}
		catch (Exception e)
		{
			ErrorLogger.log(e);
		}
	}
}
