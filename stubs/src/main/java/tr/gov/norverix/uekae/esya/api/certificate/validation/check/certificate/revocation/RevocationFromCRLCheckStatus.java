// Stand-in for the ESYA API's RevocationFromCRLCheckStatus: the outcomes of a CRL revocation check, with their texts.
package tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.revocation;

public enum RevocationFromCRLCheckStatus {
    CERTIFICATE_IN_LIST("Sertifika SİL'de var"),
    CERTIFICATE_NOT_IN_LIST("Sertifika SİL'de yok"),
    CERTIFICATE_ON_DELTA_CRL("Sertifika delta SİL'de var"),
    CERTIFICATE_REMOVED_ON_DELTA_CRL("Sertifika delta SİL'de listeden çıkarılmış"),
    HOLD_ON_BASE_REMOVED_ON_DELTA("Sertifika temel SİL'de askıda, delta SİL'de çıkarılmış"),
    CRL_NOT_FOUND("SİL bulunamadı");

    private final String text;

    RevocationFromCRLCheckStatus(String text) { this.text = text; }

    public String getText() { return text; }
}
