/*
 * Holds a certificate array, signature bytes and signed content bytes for a signed text. The
 * constructor sets all three; setters replace the content or the certificates, or take the
 * signature from a Signature object's bytes.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.cert.X509Certificate;

import tr.com.ixvivio.uyap.system.pki.crypto.spi.Signature;

public class SignatureContainer
  implements Serializable
{
  private X509Certificate[] certificates;
  private byte[] content;
  private byte[] signature;
  
  public SignatureContainer(X509Certificate[] certs, byte[] signature, byte[] content)
  {
    certificates = certs;
    this.content = content;
    this.signature = signature;
  }
  
  public byte[] getContent()
  {
    return content;
  }
  
  public void setContent(byte[] content)
  {
    this.content = content;
  }
  
  public X509Certificate[] getCertificates()
  {
    return certificates;
  }
  
  public void setCertificates(X509Certificate[] certificates)
  {
    this.certificates = certificates;
  }
  
  /**
   * Writes certificates, signature and content in that order; readFields must read them back in
   * the same order.
   */
  private void writeFields(ObjectOutputStream objectOutputStream)
    throws IOException
  {
    objectOutputStream.writeObject(certificates);
    objectOutputStream.writeObject(signature);
    objectOutputStream.writeObject(content);
  }
  
  private void readFields(ObjectInputStream ois)
    throws IOException, ClassNotFoundException
  {
    certificates = ((X509Certificate[])ois.readObject());
    signature = ((byte[])ois.readObject());
    content = ((byte[])ois.readObject());
  }
  
  public byte[] getSignature()
  {
    return signature;
  }
  
  public void setSignature(Signature signature)
  {
    // Unlike the constructor, which takes raw bytes, this stores the bytes extracted from a
    // Signature object.
    this.signature = signature.getSignatureBytes();
  }
}
