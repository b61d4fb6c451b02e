/*
 * Base signing session that delegates nearly every call to a SignatureEngine. Construction builds
 * the helper objects first; the engine must then come from the constructor or setEngine before any
 * engine-backed call, since those use it without a null check. write passes outputOptions and
 * writeTo passes writeOptions, so the two methods write under different options. Subclasses supply
 * newFactory.
 */
package tr.com.ixvivio.uyap.system.pki.session;

import java.awt.Window;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;

import javax.swing.JDialog;

import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.pki.SmartCardManager;
import tr.com.ixvivio.uyap.system.pki.api.SignatureEngine;
import tr.com.ixvivio.uyap.system.pki.api.SignatureSession;
import tr.com.ixvivio.uyap.system.pki.options.SaveFormatOptions;
import tr.com.ixvivio.uyap.system.pki.options.SignatureDialogHost;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public abstract class BaseSignatureSession implements SignatureSession
{
	public static final boolean  ENABLED =true;
	
	/**
	 * Transient fields are not serialized, and deserialization does not run this class's
	 * constructors, so after it the engine and all helpers are null.
	 */
	transient protected SignatureEngine engine;
	
	transient protected SessionHandler sessionHandler;
	
	transient protected OutputOptions outputOptions;
	
	transient protected SaveFormatOptions writeOptions;
		
	public abstract SignatureDialogHost newFactory();

	
	/**
	 * Each helper is given this session.
	 */
	protected void initHelpers()
	{
		sessionHandler = new SessionHandler(this) ;
			outputOptions = new OutputOptions(this) ;
			writeOptions = new WriteOptions(this) ;
	}
	
	public BaseSignatureSession()
	{
		initHelpers();
	}
	
	public BaseSignatureSession(SignatureEngine pEngine)
	{	
		this();
		setEngine(pEngine);		
	}
	
	protected void setEngine(SignatureEngine pEngine)
	{
		engine = pEngine;
		List signatures = fetchSignatures(engine);
	}
	
	@Override
	public SignatureEngine getEngine()
	{
		return engine;
	}

	/**
	 * Any exception from the engine becomes null.
	 */
	protected List fetchSignatures(SignatureEngine pEngine)
	{
		try 
		{
			return pEngine.listSignatures();	
		}
		catch(Exception e) 
		{
			return null;
		}
	}
		

	
	@Override
	public boolean hasSignatures() 
	{
		// A null or empty list both count as no signatures.
		List signatures = fetchSignatures(engine);
		if (signatures == null) return false;
		
		if (signatures.size() > 0)
			return true;
		else 
			return false;
		
	}

	@Override
	public boolean verify()
	{		

		int errorCode = 0;

		try 
		{
			if(engine.isValid())
				return true;
			else
		    	return false;
		}
		catch (IllegalArgumentException e) 
		{
			EditorLogger.getLogger().error( "Internal error at validation: " + e.getMessage());
			ErrorLogger.report(e);
			throw new RuntimeException( e.getMessage());
		}
			
	}

	@Override
	public boolean sign(Window parent, HashMap ozellikHash)
	{		
		try
		{
			// The card manager gets the parent window before signing. Any failure
			// is reported, shown in a dialog and returns false.
			SmartCardManager.setParentWindow(parent);

			// A null result counts as failure but, unlike an exception, shows no error dialog.
			if (engine.signWith(ozellikHash) != null)
				return true;
			else
				return false;
		}
		catch(Exception e)
		{
			ErrorLogger.report(e);
			MessageDialogs.showError(parent, 2, 2, "İmzalama işlemi başarısız:", e, true);
			return false;
		}
	}
	
	@Override
	public JDialog createDialog(Window parent, 
						boolean forSigning,
						boolean withPdfTab)
	{
		return engine.createDialog(parent,forSigning,withPdfTab);
	}
		
	
	@Override
	public boolean write (OutputStream outputStream)
	{
		int errorCode = 0;
		return engine.writeWithOptions(outputStream, outputOptions);		
	}
	
	
	@Override
	public List        	getSignatures()
	{
		// Calls the engine directly, so unlike hasSignatures its exceptions reach the caller.
		return engine.listSignatures();
	}
	
		
	@Override
	public InputStream getInputStream()
	{
		return engine.getInputStream();
	}
	
	@Override
	public void setInputStream(InputStream pInputStream) 
	{
		engine.setInputStream(pInputStream);
	}

	@Override
	public void     writeTo(OutputStream os) 
	{
		// The engine's success flag is discarded here.
		engine.writeWithOptions(os, writeOptions);
	}

}
