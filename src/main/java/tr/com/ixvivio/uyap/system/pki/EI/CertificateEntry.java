/*
 * Pairs a smart-card certificate with where it was found: the name passed to AkilliKartSeti, the
 * card, and its index in that card's certificate array.
 */
package tr.com.ixvivio.uyap.system.pki.EI;

import tr.gov.kamusm.imzager.api.AkilliKart;
import tr.gov.kamusm.imzager.api.Sertifika;

public class CertificateEntry {
	public String providerName;
	public AkilliKart card;
	public int certificateIndex;
	/**
	 * Marked transient, so default Java serialization leaves it out.
	 */
	public transient Sertifika certificate;
	
	public CertificateEntry() {
		super();
	}
	public CertificateEntry(String providerName,AkilliKart card,int certificateIndex,Sertifika certificate) {
		super();
		this.providerName=providerName;
		this.card=card;
		this.certificateIndex=certificateIndex;
		this.certificate=certificate;
	}
}
