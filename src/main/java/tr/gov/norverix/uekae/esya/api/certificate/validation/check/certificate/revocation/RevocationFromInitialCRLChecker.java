/*
 * Decides whether a certificate is revoked by walking the CRLs the user supplied as the initial
 * CRL set. _check skips CRLs that do not match the certificate or fail the find system's check. It
 * builds up, across CRLs, how much of the certificate-type and reason scope their issuing
 * distribution points cover, and looks the serial number up in each base CRL and in any delta CRL
 * found by findDeltaCRL2. Outcomes are written onto the CertificateStatusInfo. Parameter names and
 * a log message come from decodeString, which deciphers entries of a small string table built by
 * the static initializer and caches them.
 */
package tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.revocation;

import com.objsys.asn1j.runtime.Asn1InvalidLengthException;

import java.util.Arrays;
import java.util.Iterator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECRL;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificateIssuer;
import tr.gov.norverix.uekae.esya.api.asn.x509.EIssuingDistributionPoint;
import tr.gov.norverix.uekae.esya.api.asn.x509.ERevokedCertificateElement;
import tr.gov.norverix.uekae.esya.api.asn.x509.ESubjectAltName;
import tr.gov.norverix.uekae.esya.api.certificate.validation.MatchSystem;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.Checker;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.crl.RevocationCheckResult;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.crl.RevokeCheckStatus;
import tr.gov.norverix.uekae.esya.api.certificate.validation.find.Find;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.bundle.cert.CertI18n;
import tr.gov.norverix.uekae.esya.asn.x509.GeneralNames;
import tr.gov.norverix.uekae.esya.asn.x509.IssuerAltName;
import tr.gov.norverix.uekae.esya.asn.x509.ReasonFlags;

/**
 * Checks the revocation status of a certificate against the CRLs given by the user as the initial CRL set.
 */
public class RevocationFromInitialCRLChecker extends RevocationFromCRLChecker {

    /**
     * Assigned at the end of the static initializer, so it is set before any instance method can
     * log through it.
     */
    protected static Logger logger;
    /**
     * Enciphered table entries, filled once by the static initializer; decodeString selects an
     * entry by index and never changes this array.
     */
    private static final String[] lookupStrings;
    /**
     * Deciphered strings, parallel to lookupStrings by index; a null slot means that entry has not
     * been decoded yet.
     */
    private static final String[] lookupCache;

    /**
     * Scans the initial CRL set in order and returns at the first decision: REVOKED as soon as a
     * relevant CRL or its delta lists the certificate, NOT_REVOKED once the CRLs seen so far cover
     * every certificate type and reason (subject to the indirect-CRL parameter). If the loop ends
     * without a decision, the result depends on the mandatory-check parameter. The issuer
     * certificate argument is not read here.
     */
    @Override
	protected RevokeCheckStatus _check(ECertificate aIssuerCertificate, 
											  CertificateStatusInfo aCertStatusInfo)
		throws ESYAException
	{				
		// These two flags and the reason array persist across loop iterations, so coverage is the
		// union of all CRLs examined so far, not a property of one CRL.
		boolean isAllReasonsSatisfied = false;
		boolean isCertTypeCovered = false;
		// One slot per reason bit; a slot becomes true once any examined CRL's onlySomeReasons
		// sets that bit. Slots 0 to 8 are consulted when deciding full reason coverage.
		boolean[] isReasonExist = new boolean[10];

        // Boolean parameter looked up under the key that decodeString yields for table index 2; it
        // decides the result when no CRL settles the status.
        boolean currertIsCheckMandatory = mCheckParams.getParameterBoolean(decodeString(-4467, -30682));
        // Read once per call; a zero value gives the plain filtering and scanning paths described
        // below, while a nonzero value changes several of them.
        int flowControl = RevocationChecker.controlFlag;
        // Parameter looked up under the key for table index 1. When true (and flowControl is
        // zero), no early NOT_REVOKED return happens inside the loop, so every CRL in the set is
        // scanned for a listing.
        boolean isConfigIncludeIndirectCRL = mCheckParams.getParameterBoolean(decodeString(-4466, -1283));
		ECertificate checkingCertificate = aCertStatusInfo.getCertificate();
		MatchSystem matchSystem = mParentSystem.getMatchSystem();
		// Only the user's initial CRL set is consulted; an empty set goes straight to the
		// CRL_NOT_FOUND detail after the loop.
		Iterator<ECRL> crlIterator = mParentSystem.getUserInitialCRLSet().iterator();
		
		while(crlIterator.hasNext()){
			ECRL crl = crlIterator.next();
			// crl and check certificate should be matched
            if (!Find.isMatcingCRL(matchSystem, checkingCertificate, crl)){
                // With flowControl zero a non-matching CRL is skipped; otherwise the shared
                // Checker.toggleFlag is flipped and the CRL is still processed.
                if (flowControl == 0)
                    continue;
                Checker.toggleFlag = !Checker.toggleFlag;
            }
	
			// The find system's CRL check is a second filter; a CRL that fails it is skipped only
			// when flowControl is zero.
			if (!mParentSystem.getFindSystem().checkCRL(mParentSystem, aCertStatusInfo, crl) && flowControl == 0)
				continue;

			// A fresh status object per CRL, starting as VALID; the not-revoked paths store it
			// unchanged, while the revoked paths fill in status, cause and date.
			RevocationStatusInfo revocationStatusInfo = new RevocationStatusInfo();
			revocationStatusInfo.setRevocationStatus(RevocationStatus.VALID);
			
			int index_cert_dcrl = -1;
			// Position of the certificate's entry in this base CRL, or -1 when it is not listed.
			int index_cert = findIndexOfCertificate(crl, checkingCertificate);
							
			// scope and reasons of the CRL are evaluated until a CRL covers all of them
			idpCheck:
			if(isAllReasonsSatisfied == false || isCertTypeCovered == false){
				
			 	// Reached only while type or reason coverage is still incomplete; once both flags
			 	// are true, later CRLs go straight to the lookup. A break out of the labelled
			 	// block ends only this scope evaluation, not the CRL loop.
			 	EIssuingDistributionPoint iDP = crl.getCRLExtensions().getIssuingDistributionPoint();

				// A CRL without an issuing distribution point is complete for all certificate
				// types and all reasons, so both flags are set and the remaining scope checks are
				// skipped when flowControl is zero.
				if(iDP == null){
					isAllReasonsSatisfied = true;
					isCertTypeCovered = true;
                    if (flowControl == 0){
                        break idpCheck;
                    }
				}
				
				// certificate type scope of the CRL
				boolean isOnlyAttributeCerts = iDP.isOnlyContainsAttributeCerts();
				// An attribute-certificate-only CRL clears type coverage, including coverage set
				// by an earlier CRL, because such a CRL does not list public-key certificates.
				if (isOnlyAttributeCerts)
					isCertTypeCovered = false;
				
				// Type coverage is granted when the CRL's only-CA restriction matches a CA
				// certificate, its only-user restriction matches an end-entity certificate, or it
				// has neither restriction. For example, an only-CA CRL checked against an
				// end-entity certificate leaves the flag as it was.
				if (!isOnlyAttributeCerts || flowControl != 0) {
					if ((iDP.isOnlyContainsCACerts() && checkingCertificate.isCACertificate())
							|| (iDP.isOnlyContainsUserCerts() && !checkingCertificate.isCACertificate())
							|| (!iDP.isOnlyContainsCACerts() && !iDP.isOnlyContainsUserCerts()))
						isCertTypeCovered = true;
				}
						
				// Reason coverage is already complete, so accumulating reason bits would change
				// nothing.
				if(isAllReasonsSatisfied)
					break idpCheck;
				
				// No onlySomeReasons field means the CRL covers every reason.
				if(iDP.getOnlySomeReasons() == null){
					isAllReasonsSatisfied = true;
                    if (flowControl == 0){
                        break idpCheck;
                    }
				}
				
				// From here the CRL covers only some reasons; its set bits are merged into
				// isReasonExist.
				ReasonFlags reasons = iDP.getOnlySomeReasons();
				try{
					// Bits are ORed into the slots, so a bit set by any earlier CRL stays set.
					// With flowControl nonzero only bit 0 is merged.
					for(int i=0; i<reasons.getLength(); i++){
						isReasonExist[i] = isReasonExist[i] || reasons.isSet(i);
						if (flowControl != 0)
							break;
					}
                }
                catch (Asn1InvalidLengthException x){
                    // An invalid-length error from the ASN.1 bit string ends the merge at that
                    // bit; the error is logged with the message from table index 0, bits merged so
                    // far are kept, and evaluation continues.
                    logger.error(decodeString(-4465, -7635), x);
                }
                    
                // Reason coverage is true only when slots 0 through 8 are all set. For example,
                // one CRL with bits 0 to 4 and another with bits 5 to 8 together make it true
                // after the second CRL is processed.
                isAllReasonsSatisfied = isReasonExist[0];
                
                // With flowControl nonzero the loop stops after slot 0, so only that slot decides
                // the flag.
                for(int i=0; i<9; i++){
                    isAllReasonsSatisfied = isAllReasonsSatisfied && isReasonExist[i];
                    if (flowControl != 0)
                        break;
                }
            }
                
            /********* Find Delta CRL2 ************/
            ECRL referenceCRL = findDeltaCRL2(crl, aCertStatusInfo);
            // index_cert_dcrl is set only when a delta CRL was found, so any later use of a non -1
            // delta index implies referenceCRL is non-null.
            if(referenceCRL != null)
                index_cert_dcrl = findIndexOfCertificate(referenceCRL, checkingCertificate);
                
            /**************************************/
                
            // if certificate in Revocation-CRL
            if(index_cert != -1){
                // In an indirect CRL the entry may belong to a certificate from another issuer
                // with the same serial number, so the entry's certificate issuer must name the
                // checked certificate's issuer.
                if(crl.isIndirectCRL()){
                    ECertificateIssuer certIssuer = crl.getCertificateIssuer(index_cert);
                    if(certIssuer.hasIssuer(checkingCertificate.getIssuer()) == false){
                        IssuerAltName issuerAltName = checkingCertificate.getExtensions().getIssuerAltName();
                        // Fallback comparison: the certificate's issuer alternative name elements
                        // must equal the general names held by the entry's certificate issuer.
                        if(issuerAltName == null || !Arrays.equals(issuerAltName.elements, ((GeneralNames)certIssuer.getObject()).elements)){
                            // The entry is ignored as belonging to someone else: return
                            // NOT_REVOKED if coverage is complete and the indirect-CRL parameter
                            // is off (or flowControl is nonzero); otherwise move on to the next
                            // CRL without recording a detail.
                            if(isAllReasonsSatisfied && isCertTypeCovered && (!isConfigIncludeIndirectCRL || flowControl != 0))
                                return RevokeCheckStatus.NOT_REVOKED;
                            continue;
                        }
                    }
                }
                            
                // The base CRL lists this certificate; its CRL reason decides between a hold that
                // was later lifted and a revocation.
                ERevokedCertificateElement revokedCert = crl.getRevokedCerticateElement(index_cert);
                int reason = revokedCert.getCRLReason();
                
                // certificate on hold in base CRL but removed from the delta CRL
                if(reason == 6 && index_cert_dcrl != -1
                        && referenceCRL.getRevokedCerticateElement(index_cert_dcrl).getCRLReason() == 8){
                    // not revoked
                    aCertStatusInfo.setRevocationInfo(revocationStatusInfo);
                    aCertStatusInfo.addRevocationCheckDetail(new RevocationCheckResult(getCheckText(), 
                            RevocationFromCRLCheckStatus.HOLD_ON_BASE_REMOVED_ON_DELTA.getText(),
                            RevocationFromCRLCheckStatus.HOLD_ON_BASE_REMOVED_ON_DELTA,RevokeCheckStatus.NOT_REVOKED));
                    
                    // Same early-return rule as the other not-revoked paths; if coverage is
                    // incomplete the loop continues so another CRL can still list the certificate.
                    if(isAllReasonsSatisfied && isCertTypeCovered && (!isConfigIncludeIndirectCRL || flowControl != 0))
                        return RevokeCheckStatus.NOT_REVOKED;
                    
                    continue;
                }
                // Any other listing in the base CRL is final: the reason and date are recorded and
                // REVOKED is returned at once, whatever the coverage flags say.
                revocationStatusInfo.setRevocationStatus(RevocationStatus.REVOKED);
                revocationStatusInfo.setRevocationCause(reason);
                revocationStatusInfo.setRevocationDate(revokedCert.getRevocationDate());
                aCertStatusInfo.setRevocationInfo(revocationStatusInfo);
                aCertStatusInfo.addRevocationCheckDetail(new RevocationCheckResult(getCheckText(), 
                        RevocationFromCRLCheckStatus.CERTIFICATE_IN_LIST.getText(),
                        RevocationFromCRLCheckStatus.CERTIFICATE_IN_LIST,RevokeCheckStatus.REVOKED));
                return RevokeCheckStatus.REVOKED;
            }
            else if(index_cert_dcrl != -1){
                // The certificate is absent from the base CRL but present in its delta; the same
                // issuer test applies for indirect delta CRLs.
                if(referenceCRL.isIndirectCRL()){
                    ECertificateIssuer certIssuer = referenceCRL.getCertificateIssuer(index_cert_dcrl);
                    if(certIssuer.hasIssuer(checkingCertificate.getIssuer()) == false){
                        ESubjectAltName subjectAltName = checkingCertificate.getExtensions().getSubjectAltName();
                        // Here the certificate's subject alternative name is compared to the
                        // entry's certificate issuer object as a whole, unlike the base-CRL
                        // branch, which compares issuer alternative name elements.
                        if(subjectAltName == null || !subjectAltName.equals(certIssuer)){
                            if(isAllReasonsSatisfied && isCertTypeCovered && (!isConfigIncludeIndirectCRL || flowControl != 0))
                                return RevokeCheckStatus.NOT_REVOKED;
                            continue;
                        }
                    }
                }
                
                // Reason from the delta entry decides the outcome, as the base CRL does not list
                // the certificate.
                ERevokedCertificateElement revokedCert = referenceCRL.getRevokedCerticateElement(index_cert_dcrl);
                int reason = revokedCert.getCRLReason();
                
                // removed from CRL
                if(reason == 8){
                    // Reason 8 (removeFromCRL) on the delta means the certificate is no longer on
                    // the list; the VALID status is stored and a removed-on-delta detail is
                    // recorded.
                    aCertStatusInfo.setRevocationInfo(revocationStatusInfo);
                    aCertStatusInfo.addRevocationCheckDetail(new RevocationCheckResult(getCheckText(), 
                            RevocationFromCRLCheckStatus.CERTIFICATE_REMOVED_ON_DELTA_CRL.getText(), 
                            RevocationFromCRLCheckStatus.CERTIFICATE_REMOVED_ON_DELTA_CRL,RevokeCheckStatus.NOT_REVOKED));
                    if(isAllReasonsSatisfied && isCertTypeCovered && (!isConfigIncludeIndirectCRL || flowControl != 0))
                        return RevokeCheckStatus.NOT_REVOKED;
                    
                    continue;
                }
                // Any other delta reason is treated as a revocation and returns REVOKED
                // immediately, with the delta entry's reason and date.
                revocationStatusInfo.setRevocationStatus(RevocationStatus.REVOKED);
                revocationStatusInfo.setRevocationCause(reason);
                revocationStatusInfo.setRevocationDate(revokedCert.getRevocationDate());
                aCertStatusInfo.setRevocationInfo(revocationStatusInfo);
                aCertStatusInfo.addRevocationCheckDetail(new RevocationCheckResult(getCheckText(), 
                        RevocationFromCRLCheckStatus.CERTIFICATE_ON_DELTA_CRL.getText(),
                        RevocationFromCRLCheckStatus.CERTIFICATE_ON_DELTA_CRL,RevokeCheckStatus.REVOKED));
                return RevokeCheckStatus.REVOKED;
            }
            else{
                
                // Neither list names the certificate: a NOT_REVOKED detail is added for every such
                // CRL, so several CRLs can each leave one detail.
                aCertStatusInfo.setRevocationInfo(revocationStatusInfo);
                aCertStatusInfo.addRevocationCheckDetail(this, 
                        RevocationFromCRLCheckStatus.CERTIFICATE_NOT_IN_LIST, RevokeCheckStatus.NOT_REVOKED);
                // Stops only once the CRLs seen so far cover all types and reasons; otherwise the
                // next CRL is examined.
                if(isAllReasonsSatisfied && isCertTypeCovered && (!isConfigIncludeIndirectCRL || flowControl != 0))
                    return RevokeCheckStatus.NOT_REVOKED;
            }
		}

        // Reached when the set is empty, every CRL was skipped, or coverage never became complete;
        // a CANT_CHECK detail is added even if earlier CRLs recorded not-in-list details.
        aCertStatusInfo.addRevocationCheckDetail(this, RevocationFromCRLCheckStatus.CRL_NOT_FOUND, RevokeCheckStatus.CANT_CHECK);

        // A mandatory check turns missing or partial coverage into CANT_CHECK; otherwise the
        // certificate is accepted as NOT_REVOKED.
        if(currertIsCheckMandatory){
            return RevokeCheckStatus.CANT_CHECK;
        }
        return RevokeCheckStatus.NOT_REVOKED;
	}




    /**
     * Finds the delta CRL for a base CRL through the parent system's find system; returns null
     * when there is no parent system, which makes _check treat the certificate as absent from any
     * delta.
     */
    @Override
    ECRL findDeltaCRL2(ECRL aCRL, CertificateStatusInfo aCertStatusInfo) throws ESYAException {
        if(mParentSystem == null)
            return null;
        
        // The find system receives the parent system itself along with the base CRL and the status
        // info.
        return mParentSystem.getFindSystem().findDeltaCRL(mParentSystem, aCRL, aCertStatusInfo);
    }


    /**
     * Label recorded with each RevocationCheckResult, taken from the localized message bundle.
     */
    @Override
	public String getCheckText(){
		return CertI18n.message(CertI18n.SILDEN_IPTAL_KONTROLU);
	}
	
	/**
	 * Linear search by serial number: returns the index of the first revoked entry whose user
	 * certificate equals the checked certificate's serial number, or -1 for a null CRL or no
	 * match. With flowControl nonzero only index 0 is examined.
	 */
	private int findIndexOfCertificate(ECRL aBaseCRL, ECertificate checkingCertificate){
        int flowControl = RevocationChecker.controlFlag;
		if(aBaseCRL == null)
			return -1;
		
		ERevokedCertificateElement rvkdcelem = null;
		for(int i=0; i<aBaseCRL.getSize(); i++){
			rvkdcelem = aBaseCRL.getRevokedCerticateElement(i);
            // Equality is tested from the certificate's serial number side, so the CRL entry value
            // is passed as the argument.
            if(checkingCertificate.getSerialNumber().equals(rvkdcelem.getUserCertificate())){
				return i;
			}
            if(flowControl != 0){
                break;
            }
		}
		
		return -1;
	}

    // decodes the string table entry selected by the key and caches the result
    private static String decodeString(int obfuscatedKey, int serviceId) {
        // XOR with a fixed mask and the low 16 bits give the table index. For example, -4467 is
        // 0xFFFFEE8D, and XOR with 0xFFFFEE8F gives 2; likewise -4466 gives 1 and -4465 gives 0,
        // matching the three slots.
        int index = ((obfuscatedKey ^ 0xffffee8f) & 0xffff);
        // Each entry is deciphered at most once per slot; later calls return the cached, interned
        // string.
        if (lookupCache[index] == null) {
            // Deciphering works on a copy of the characters, so the table entry in lookupStrings
            // stays enciphered.
            char[] chars = (char[])lookupStrings[index].toCharArray();
            int key;
            // The low byte of the entry's first character selects a starting key from a fixed
            // table of byte values, with the default case covering 255. The first character is
            // itself deciphered by the loop below.
            switch (chars[0] & 0xFF) {
                case 0: {
                    key = 114;
                    break;
                }
                case 1: {
                    key = 72;
                    break;
                }
                case 2: {
                    key = 32;
                    break;
                }
                case 3: {
                    key = 109;
                    break;
                }
                case 4: {
                    key = 41;
                    break;
                }
                case 5: {
                    key = 74;
                    break;
                }
                case 6: {
                    key = 155;
                    break;
                }
                case 7: {
                    key = 223;
                    break;
                }
                case 8: {
                    key = 104;
                    break;
                }
                case 9: {
                    key = 134;
                    break;
                }
                case 10: {
                    key = 93;
                    break;
                }
                case 11: {
                    key = 135;
                    break;
                }
                case 12: {
                    key = 70;
                    break;
                }
                case 13: {
                    key = 43;
                    break;
                }
                case 14: {
                    key = 167;
                    break;
                }
                case 15: {
                    key = 51;
                    break;
                }
                case 16: {
                    key = 4;
                    break;
                }
                case 17: {
                    key = 90;
                    break;
                }
                case 18: {
                    key = 149;
                    break;
                }
                case 19: {
                    key = 170;
                    break;
                }
                case 20: {
                    key = 120;
                    break;
                }
                case 21: {
                    key = 2;
                    break;
                }
                case 22: {
                    key = 91;
                    break;
                }
                case 23: {
                    key = 88;
                    break;
                }
                case 24: {
                    key = 101;
                    break;
                }
                case 25: {
                    key = 250;
                    break;
                }
                case 26: {
                    key = 230;
                    break;
                }
                case 27: {
                    key = 124;
                    break;
                }
                case 28: {
                    key = 211;
                    break;
                }
                case 29: {
                    key = 123;
                    break;
                }
                case 30: {
                    key = 45;
                    break;
                }
                case 31: {
                    key = 220;
                    break;
                }
                case 32: {
                    key = 111;
                    break;
                }
                case 33: {
                    key = 19;
                    break;
                }
                case 34: {
                    key = 87;
                    break;
                }
                case 35: {
                    key = 39;
                    break;
                }
                case 36: {
                    key = 61;
                    break;
                }
                case 37: {
                    key = 249;
                    break;
                }
                case 38: {
                    key = 205;
                    break;
                }
                case 39: {
                    key = 184;
                    break;
                }
                case 40: {
                    key = 244;
                    break;
                }
                case 41: {
                    key = 232;
                    break;
                }
                case 42: {
                    key = 63;
                    break;
                }
                case 43: {
                    key = 177;
                    break;
                }
                case 44: {
                    key = 47;
                    break;
                }
                case 45: {
                    key = 100;
                    break;
                }
                case 46: {
                    key = 29;
                    break;
                }
                case 47: {
                    key = 168;
                    break;
                }
                case 48: {
                    key = 189;
                    break;
                }
                case 49: {
                    key = 190;
                    break;
                }
                case 50: {
                    key = 246;
                    break;
                }
                case 51: {
                    key = 239;
                    break;
                }
                case 52: {
                    key = 147;
                    break;
                }
                case 53: {
                    key = 199;
                    break;
                }
                case 54: {
                    key = 247;
                    break;
                }
                case 55: {
                    key = 112;
                    break;
                }
                case 56: {
                    key = 234;
                    break;
                }
                case 57: {
                    key = 22;
                    break;
                }
                case 58: {
                    key = 38;
                    break;
                }
                case 59: {
                    key = 81;
                    break;
                }
                case 60: {
                    key = 144;
                    break;
                }
                case 61: {
                    key = 56;
                    break;
                }
                case 62: {
                    key = 207;
                    break;
                }
                case 63: {
                    key = 187;
                    break;
                }
                case 64: {
                    key = 40;
                    break;
                }
                case 65: {
                    key = 175;
                    break;
                }
                case 66: {
                    key = 235;
                    break;
                }
                case 67: {
                    key = 251;
                    break;
                }
                case 68: {
                    key = 197;
                    break;
                }
                case 69: {
                    key = 172;
                    break;
                }
                case 70: {
                    key = 236;
                    break;
                }
                case 71: {
                    key = 24;
                    break;
                }
                case 72: {
                    key = 84;
                    break;
                }
                case 73: {
                    key = 237;
                    break;
                }
                case 74: {
                    key = 227;
                    break;
                }
                case 75: {
                    key = 127;
                    break;
                }
                case 76: {
                    key = 75;
                    break;
                }
                case 77: {
                    key = 23;
                    break;
                }
                case 78: {
                    key = 26;
                    break;
                }
                case 79: {
                    key = 44;
                    break;
                }
                case 80: {
                    key = 243;
                    break;
                }
                case 81: {
                    key = 169;
                    break;
                }
                case 82: {
                    key = 156;
                    break;
                }
                case 83: {
                    key = 76;
                    break;
                }
                case 84: {
                    key = 133;
                    break;
                }
                case 85: {
                    key = 21;
                    break;
                }
                case 86: {
                    key = 164;
                    break;
                }
                case 87: {
                    key = 226;
                    break;
                }
                case 88: {
                    key = 171;
                    break;
                }
                case 89: {
                    key = 58;
                    break;
                }
                case 90: {
                    key = 46;
                    break;
                }
                case 91: {
                    key = 198;
                    break;
                }
                case 92: {
                    key = 173;
                    break;
                }
                case 93: {
                    key = 202;
                    break;
                }
                case 94: {
                    key = 159;
                    break;
                }
                case 95: {
                    key = 49;
                    break;
                }
                case 96: {
                    key = 80;
                    break;
                }
                case 97: {
                    key = 9;
                    break;
                }
                case 98: {
                    key = 129;
                    break;
                }
                case 99: {
                    key = 52;
                    break;
                }
                case 100: {
                    key = 252;
                    break;
                }
                case 101: {
                    key = 138;
                    break;
                }
                case 102: {
                    key = 253;
                    break;
                }
                case 103: {
                    key = 151;
                    break;
                }
                case 104: {
                    key = 60;
                    break;
                }
                case 105: {
                    key = 213;
                    break;
                }
                case 106: {
                    key = 11;
                    break;
                }
                case 107: {
                    key = 203;
                    break;
                }
                case 108: {
                    key = 82;
                    break;
                }
                case 109: {
                    key = 64;
                    break;
                }
                case 110: {
                    key = 165;
                    break;
                }
                case 111: {
                    key = 0;
                    break;
                }
                case 112: {
                    key = 115;
                    break;
                }
                case 113: {
                    key = 136;
                    break;
                }
                case 114: {
                    key = 95;
                    break;
                }
                case 115: {
                    key = 150;
                    break;
                }
                case 116: {
                    key = 163;
                    break;
                }
                case 117: {
                    key = 128;
                    break;
                }
                case 118: {
                    key = 214;
                    break;
                }
                case 119: {
                    key = 174;
                    break;
                }
                case 120: {
                    key = 15;
                    break;
                }
                case 121: {
                    key = 107;
                    break;
                }
                case 122: {
                    key = 228;
                    break;
                }
                case 123: {
                    key = 86;
                    break;
                }
                case 124: {
                    key = 5;
                    break;
                }
                case 125: {
                    key = 152;
                    break;
                }
                case 126: {
                    key = 188;
                    break;
                }
                case 127: {
                    key = 142;
                    break;
                }
                case 128: {
                    key = 201;
                    break;
                }
                case 129: {
                    key = 254;
                    break;
                }
                case 130: {
                    key = 192;
                    break;
                }
                case 131: {
                    key = 137;
                    break;
                }
                case 132: {
                    key = 200;
                    break;
                }
                case 133: {
                    key = 225;
                    break;
                }
                case 134: {
                    key = 191;
                    break;
                }
                case 135: {
                    key = 18;
                    break;
                }
                case 136: {
                    key = 160;
                    break;
                }
                case 137: {
                    key = 130;
                    break;
                }
                case 138: {
                    key = 55;
                    break;
                }
                case 139: {
                    key = 183;
                    break;
                }
                case 140: {
                    key = 218;
                    break;
                }
                case 141: {
                    key = 241;
                    break;
                }
                case 142: {
                    key = 145;
                    break;
                }
                case 143: {
                    key = 17;
                    break;
                }
                case 144: {
                    key = 3;
                    break;
                }
                case 145: {
                    key = 238;
                    break;
                }
                case 146: {
                    key = 94;
                    break;
                }
                case 147: {
                    key = 179;
                    break;
                }
                case 148: {
                    key = 92;
                    break;
                }
                case 149: {
                    key = 65;
                    break;
                }
                case 150: {
                    key = 139;
                    break;
                }
                case 151: {
                    key = 6;
                    break;
                }
                case 152: {
                    key = 37;
                    break;
                }
                case 153: {
                    key = 10;
                    break;
                }
                case 154: {
                    key = 78;
                    break;
                }
                case 155: {
                    key = 113;
                    break;
                }
                case 156: {
                    key = 186;
                    break;
                }
                case 157: {
                    key = 217;
                    break;
                }
                case 158: {
                    key = 210;
                    break;
                }
                case 159: {
                    key = 53;
                    break;
                }
                case 160: {
                    key = 98;
                    break;
                }
                case 161: {
                    key = 20;
                    break;
                }
                case 162: {
                    key = 30;
                    break;
                }
                case 163: {
                    key = 62;
                    break;
                }
                case 164: {
                    key = 69;
                    break;
                }
                case 165: {
                    key = 31;
                    break;
                }
                case 166: {
                    key = 154;
                    break;
                }
                case 167: {
                    key = 194;
                    break;
                }
                case 168: {
                    key = 34;
                    break;
                }
                case 169: {
                    key = 146;
                    break;
                }
                case 170: {
                    key = 222;
                    break;
                }
                case 171: {
                    key = 118;
                    break;
                }
                case 172: {
                    key = 229;
                    break;
                }
                case 173: {
                    key = 33;
                    break;
                }
                case 174: {
                    key = 105;
                    break;
                }
                case 175: {
                    key = 36;
                    break;
                }
                case 176: {
                    key = 77;
                    break;
                }
                case 177: {
                    key = 248;
                    break;
                }
                case 178: {
                    key = 231;
                    break;
                }
                case 179: {
                    key = 141;
                    break;
                }
                case 180: {
                    key = 178;
                    break;
                }
                case 181: {
                    key = 255;
                    break;
                }
                case 182: {
                    key = 102;
                    break;
                }
                case 183: {
                    key = 27;
                    break;
                }
                case 184: {
                    key = 221;
                    break;
                }
                case 185: {
                    key = 59;
                    break;
                }
                case 186: {
                    key = 106;
                    break;
                }
                case 187: {
                    key = 99;
                    break;
                }
                case 188: {
                    key = 182;
                    break;
                }
                case 189: {
                    key = 245;
                    break;
                }
                case 190: {
                    key = 209;
                    break;
                }
                case 191: {
                    key = 240;
                    break;
                }
                case 192: {
                    key = 193;
                    break;
                }
                case 193: {
                    key = 132;
                    break;
                }
                case 194: {
                    key = 96;
                    break;
                }
                case 195: {
                    key = 157;
                    break;
                }
                case 196: {
                    key = 54;
                    break;
                }
                case 197: {
                    key = 28;
                    break;
                }
                case 198: {
                    key = 48;
                    break;
                }
                case 199: {
                    key = 73;
                    break;
                }
                case 200: {
                    key = 116;
                    break;
                }
                case 201: {
                    key = 224;
                    break;
                }
                case 202: {
                    key = 153;
                    break;
                }
                case 203: {
                    key = 42;
                    break;
                }
                case 204: {
                    key = 89;
                    break;
                }
                case 205: {
                    key = 122;
                    break;
                }
                case 206: {
                    key = 50;
                    break;
                }
                case 207: {
                    key = 68;
                    break;
                }
                case 208: {
                    key = 35;
                    break;
                }
                case 209: {
                    key = 125;
                    break;
                }
                case 210: {
                    key = 7;
                    break;
                }
                case 211: {
                    key = 162;
                    break;
                }
                case 212: {
                    key = 216;
                    break;
                }
                case 213: {
                    key = 97;
                    break;
                }
                case 214: {
                    key = 57;
                    break;
                }
                case 215: {
                    key = 195;
                    break;
                }
                case 216: {
                    key = 131;
                    break;
                }
                case 217: {
                    key = 110;
                    break;
                }
                case 218: {
                    key = 1;
                    break;
                }
                case 219: {
                    key = 196;
                    break;
                }
                case 220: {
                    key = 148;
                    break;
                }
                case 221: {
                    key = 66;
                    break;
                }
                case 222: {
                    key = 103;
                    break;
                }
                case 223: {
                    key = 16;
                    break;
                }
                case 224: {
                    key = 13;
                    break;
                }
                case 225: {
                    key = 181;
                    break;
                }
                case 226: {
                    key = 117;
                    break;
                }
                case 227: {
                    key = 85;
                    break;
                }
                case 228: {
                    key = 79;
                    break;
                }
                case 229: {
                    key = 12;
                    break;
                }
                case 230: {
                    key = 126;
                    break;
                }
                case 231: {
                    key = 121;
                    break;
                }
                case 232: {
                    key = 143;
                    break;
                }
                case 233: {
                    key = 242;
                    break;
                }
                case 234: {
                    key = 119;
                    break;
                }
                case 235: {
                    key = 67;
                    break;
                }
                case 236: {
                    key = 204;
                    break;
                }
                case 237: {
                    key = 180;
                    break;
                }
                case 238: {
                    key = 208;
                    break;
                }
                case 239: {
                    key = 161;
                    break;
                }
                case 240: {
                    key = 206;
                    break;
                }
                case 241: {
                    key = 8;
                    break;
                }
                case 242: {
                    key = 215;
                    break;
                }
                case 243: {
                    key = 233;
                    break;
                }
                case 244: {
                    key = 25;
                    break;
                }
                case 245: {
                    key = 185;
                    break;
                }
                case 246: {
                    key = 219;
                    break;
                }
                case 247: {
                    key = 71;
                    break;
                }
                case 248: {
                    key = 166;
                    break;
                }
                case 249: {
                    key = 158;
                    break;
                }
                case 250: {
                    key = 14;
                    break;
                }
                case 251: {
                    key = 83;
                    break;
                }
                case 252: {
                    key = 140;
                    break;
                }
                case 253: {
                    key = 212;
                    break;
                }
                case 254: {
                    key = 176;
                    break;
                }
                default: {
                    key = 108;
                    break;
                }
            }
            // Key for even positions: the low byte of serviceId minus the starting key, wrapped
            // into 0..255. For example, a low byte of 10 and a key of 30 give -20, and adding 256
            // gives 236.
            int j = (serviceId & 0x00FF) - key;
            if(j < 0)
                j += 256;

            // Key for odd positions: the second byte of serviceId minus the same starting key,
            // wrapped the same way.
            int d = ((serviceId & 0xFFFF) >>> 8) - key;
            if(d < 0)
                d += 256;

            // Even and odd positions are deciphered with two independent running keys, so each
            // character depends on every earlier character at the same parity.
            for(int i=0; i<chars.length; i++){
                if(i%2 == 0){
                    chars[i] = (char)(chars[i] ^ j);
                    // The running key is rotated right by three bits within eight bits, XORed with
                    // the just-deciphered character and masked to a byte, chaining each step to
                    // the previous output.
                    j = ((j >>> 3 | j << 5) ^ chars[i]) & 0x00FF;
                } else {
                    chars[i] = (char)(chars[i] ^ d);
                    d = ((d >>> 3 | d << 5) ^ chars[i]) & 0x00FF;
                }
            }
            // Interned so repeated decodes and equal strings share one instance.
            lookupCache[index] = new String(chars).intern();
        }
        return lookupCache[index];
    }

    static {
        // Room for three entries, matching lookupCache and the indices decodeString produces.
        String[] decoded = new String[3];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        // The first segment's length comes from a char literal used as a number; each later length
        // is read from the character just after the previous segment.
        char segmentLength = '(';
        int offset = -1;
        while (true) {
            // offset starts at -1, so the first segment begins at 0; on later passes this step
            // moves past the length character.
            offset++;
            char[] chars = packed.substring(offset, offset + segmentLength).toCharArray();
            // each character is masked with a repeating 7-value key
            for (int i = 0; i < chars.length; i++) {
                int mask;
                // Mask chosen by position modulo seven, so the same seven values repeat along each
                // segment.
                switch (i % 7) {
                    case 0: {
                        mask = 82;
                        break;
                    }
                    case 1: {
                        mask = 4;
                        break;
                    }
                    case 2: {
                        mask = 112;
                        break;
                    }
                    case 3: {
                        mask = 32;
                        break;
                    }
                    case 4: {
                        mask = 80;
                        break;
                    }
                    case 5: {
                        mask = 31;
                        break;
                    }
                    default: {
                        mask = 46;
                        break;
                    }
                }
                // XOR with the mask both enciphers and deciphers, so applying it once restores the
                // entry's characters.
                chars[i] = (char) (chars[i] ^ mask);
            }
            decoded[count++] = new String(chars).intern();
            // offset now points at the next segment's length character; reaching the end of the
            // packed text ends the loop.
            if ((offset += segmentLength) >= packedLength)
                break;
            segmentLength = packed.charAt(offset);
        }
        // The table is published only after all segments are processed; lookupCache starts all
        // null so every entry is decoded on first use.
        lookupStrings = decoded;
        lookupCache = new String[3];
        // Created last in the initializer, after the string tables are in place.
        logger = LoggerFactory.getLogger(RevocationFromInitialCRLChecker.class);
    }

}
