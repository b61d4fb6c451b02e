/*
 * Serializable holder for a certificate chain, signature bytes and content bytes. The arrays are
 * stored and returned as given, with no copies made. updateSignature replaces the signature bytes
 * with the bytes taken from a Signature object.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.cert.X509Certificate;

import tr.com.ixvivio.uyap.system.pki.crypto.spi.Signature;

public class SignedPayload implements Serializable
{
  private X509Certificate[] certificates;
  private byte[]            signature;
  private byte[]            content;

  public SignedPayload( X509Certificate[] certificates, byte[] signature, byte[] content )
  {
    super();
    this.certificates = certificates;
    this.content = content;
    this.signature = signature;
  }

  public byte[] getContent()
  {
    return content;
  }

  public void setContent( byte[] content )
  {
    this.content = content;
  }

  public X509Certificate[] getCertificates()
  {
    return certificates;
  }

  public void setCertificates( X509Certificate[] certificates )
  {
    this.certificates = certificates;
  }

  private void writeFields( ObjectOutputStream out )
      throws IOException
  {
    // Writes the fields in the order certificates, signature, content; readFields must read them
    // in that same order.
    out.writeObject( certificates );
    out.writeObject( signature );
    out.writeObject( content );
  }

  private void readFields( ObjectInputStream in )
      throws IOException, ClassNotFoundException
  {
    // Reads the fields in the same order writeFields wrote them, casting each one; a stream with a
    // different order or different types throws ClassCastException.
    certificates = ( X509Certificate[] ) in.readObject();
    signature = ( byte[] ) in.readObject();
    content = ( byte[] ) in.readObject();
  }

  public byte[] getSignature()
  {
    return signature;
  }

  public void updateSignature( Signature signature )
  {
    // The bytes returned by getSignatureBytes are stored as they are, replacing the previous
    // signature.
    this.signature = signature.getSignatureBytes();
  }
}
