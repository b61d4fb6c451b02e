/*
 * Declares the certificate-ID query of a signing request, plus option constants 1, 2, 4 and 8,
 * each using its own bit.
 */
package tr.com.ixvivio.uyap.system.pki.options;

import java.util.List;

public interface SignatureRequest
    extends GuiOptions
{
    public static final int OPTION_1 = 1;
    public static final int OPTION_2 = 2;
    public static final int OPTION_4 = 4;
    public static final int OPTION_8 = 8;

    public List getCertificateIds();
}
