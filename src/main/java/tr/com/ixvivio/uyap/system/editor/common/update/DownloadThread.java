/*
 * Runs an update download on a background thread. It has the UpdateChecker build and open its
 * jar-list connection, posts the local jar versions, and reads back an ampersand-separated list of
 * jar names. It then fetches each named jar from a local HTTP server into memory and hands all the
 * bytes to the checker's saveDownloadedFiles. When the checker's updated flag is then set, a
 * message is shown and a new editor is created and passed to an exit runnable queued on the event
 * dispatch thread. The progress dialog is finished and disposed whatever the outcome.
 */
package tr.com.ixvivio.uyap.system.editor.common.update;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.ProgressDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.gui.DocumentEditorFrame;

class DownloadThread extends Thread
{
	final UpdateChecker owner;
    private final ProgressDialog dialog;

	DownloadThread(UpdateChecker owner, ProgressDialog dialog) {
		super();
		this.owner=owner;
        this.dialog = dialog;
	}

	@Override
	public void run()
	{
		try
		{
			// createJarListUrl must succeed before openConnection, which prepares owner.connection
			// for the code below. A false from either ends the run with only a log line, and the
			// finally block still closes the dialog.
			if(!owner.createJarListUrl())
			{
				System.err.println("Exception occured initialization of URL...");
				return;
			}
			if(!owner.openConnection())
			{
				System.err.println("Exception occured initialization of connection...");
				return;
			}

			// The version list is written to a buffer first, so its byte length can be sent as the
			// Content-length header before the body.
			ByteArrayOutputStream bos=new ByteArrayOutputStream();
			PrintWriter pw=new PrintWriter(bos, true);
			owner.writeJarVersions(pw);

			//send the request
			byte[] postDataBytes=bos.toByteArray();
			owner.connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			owner.connection.setRequestProperty("Content-length",postDataBytes.length+"");
			OutputStream os=owner.connection.getOutputStream();
			pw.flush();
			bos.writeTo(os);
			//get the responce that is the names of needed jars
			InputStream is=owner.connection.getInputStream();
			ByteArrayOutputStream bos2=new ByteArrayOutputStream();
			int i;
			while((i = is.read())!=-1)
			{
				bos2.write(i);
			}
			// Turns the response bytes into text with the platform default charset.
			String allJarNamesStr=new String(bos2.toByteArray());
			String[] copyFileNames =owner. splitAmpersandList(allJarNamesStr);

			// An empty list means nothing needs updating, so only the finally block runs.
			if(copyFileNames.length==0)
				return;
			ByteArrayOutputStream[] allBytes=new ByteArrayOutputStream[copyFileNames.length];

			//now get the jars
			for(i=0;i < allBytes.length;++i)
			{
				allBytes[i]=new ByteArrayOutputStream();
				// Each jar is requested by POSTing its own name to /ops/ plus that name. The whole
				// response body becomes that jar's bytes, at the same index as its name in
				// copyFileNames.
				HttpURLConnection connection=(HttpURLConnection)new URL("http","localhost",8080,"/ops/"+copyFileNames[i]).openConnection();
				connection.setUseCaches(false);
				connection.setDoOutput(true);
				connection.setDoInput(true);
				ByteArrayOutputStream bos3=new ByteArrayOutputStream();
				PrintWriter pw2=new PrintWriter(bos3, true);
				pw2.write(copyFileNames[i]);
				pw2.flush();
				bos3.flush();
				bos3.writeTo(connection.getOutputStream());
				InputStream is2=connection.getInputStream();
				int j;
				while((j = is2.read())!=-1)
				{
					allBytes[i].write(j);
				}
				is2.close();
			}

			owner. downloadFailed=false;
			for(i=0;i < allBytes.length;++i)
				if(allBytes[i]==null)
				{
					owner. downloadFailed=true;
					break;
				}

			is.close();
			os.close();

			// updated is cleared before saving, so only saveDownloadedFiles can set it for this
			// run.
			owner. updated=false;
			owner. saveDownloadedFiles(allBytes, copyFileNames);

			if(owner. updated)
			{
				MessageDialogs.showMessage((Window)owner.frame,4,2,"G\u00fcncelleme i\u015flemi tamamland\u0131\n"+"Kelime i\u015flemci tekrar ba\u015flat\u0131lacak",null,false);
				ActionEvent actionEvent=new ActionEvent(owner.frame, 0,"");
				// The frame's type picks the editor kind and the exit runnable. Frames of any
				// other type get no restart.
				if(owner.frame instanceof DocumentEditorFrame)
				{
					EditorComponent controller;
					try
					{
						controller= WPAppManager.getInstance().createEditor(2, null, null);
						Runnable runnable = new EditorFrameExitRunnable(this, actionEvent, controller);
						SwingUtilities.invokeLater(runnable);
					}
					catch (IOException e1)
					{
						e1.printStackTrace();
					} catch (EditorException e) {
						e.printStackTrace();
					}
				}
				else if(owner.frame instanceof EditorContext)
				{
					EditorComponent controller;
					try
					{
						controller= WPAppManager.getInstance().createEditor(3, null, null);
						Runnable runnable = new TemplateEditorExitRunnable(this, actionEvent, controller);
						SwingUtilities.invokeLater(runnable);
					}
					catch (IOException e1)
					{
						e1.printStackTrace();
					} catch (EditorException e) {
						e.printStackTrace();
					}
				}
				else
					return;
			}
		}
		catch (IOException e)
		{
			// An IOException from the connections or streams is only logged, and no restart
			// follows.
			e.printStackTrace();
			System.err.println("Caught: " +e);
		}
		finally
		{
			dialog.finish();
			dialog.dispose();
		}
	}

}
