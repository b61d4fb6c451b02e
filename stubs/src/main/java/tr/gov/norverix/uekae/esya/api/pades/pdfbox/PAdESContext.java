// Stand-in for the ESYA API's PAdESContext: the settings (Config) PDF signing and checking run with.
package tr.gov.norverix.uekae.esya.api.pades.pdfbox;

import tr.gov.norverix.uekae.esya.api.signature.config.Config;

public class PAdESContext {
    private Config config;

    public void setConfig(Config config) { this.config = config; }
}
