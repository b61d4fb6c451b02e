package tr.com.ixvivio.uyap.system.editor.common.signing;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.X509Certificate;
import java.util.HashMap;

import tr.com.ixvivio.uyap.system.editor.common.OperationResult;
import tr.com.ixvivio.uyap.system.editor.common.udf.ArchiveException;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;

/**
 * Signs a document package (UDF archive) through the package's own e-signature code
 * (SignedDocument.signWithOptions), for a certificate chosen from the certificate store.
 */
public class DocumentSigner
{
	private final InputStream document;

	public DocumentSigner( InputStream document )
	{
		this.document = document;
	}

	/**
	 * Returns the signed package. The signing code signs with the key on the user's card; the
	 * signature must be of the holder of the chosen certificate (same subject). SigningException when
	 * no certificate was chosen, when signing was refused or failed (with the reason), or when the
	 * signer is someone else.
	 */
	public InputStream sign( X509Certificate certificate ) throws IOException, SigningException
	{
		if ( certificate == null )
			throw new SigningException( "İmzalama için sertifika seçilmedi!" );
		SignedDocument archive = new SignedDocument( document );
		OperationResult result;
		try
		{
			result = archive.signWithOptions( new HashMap() );
		}
		catch ( IOException e )
		{
			throw e;
		}
		catch ( Exception e )
		{
			throw new SigningException( e.getMessage(), e );
		}
		if ( ( result.getCode() & OperationResult.ERROR ) != 0 )
			throw new SigningException( result.getMessage() );
		X509Certificate signer = archive.getCertificate();
		if ( signer == null || !signer.getSubjectX500Principal().equals( certificate.getSubjectX500Principal() ) )
			throw new SigningException( "Evrak seçilen sertifikanın sahibince imzalanmadı!" );
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try
		{
			archive.writeToStream( out );
		}
		catch ( ArchiveException e )
		{
			throw new IOException( e.getMessage(), e );
		}
		return new ByteArrayInputStream( out.toByteArray() );
	}
}
