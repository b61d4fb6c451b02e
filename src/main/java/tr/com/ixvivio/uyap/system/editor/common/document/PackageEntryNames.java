/*
 * Defines the version numbers and archive entry file names of a document package as shared
 * constants, on top of those inherited from ArchiveConstants.
 */
package tr.com.ixvivio.uyap.system.editor.common.document;

import tr.com.ixvivio.uyap.system.editor.common.udf.ArchiveConstants;

/**
 * Symbolic names for the entries of a document package.
 */
public abstract class PackageEntryNames 
extends ArchiveConstants {

	public static final int VERSION_ONE = 1, 
							VERSION_TWO = 2,
							VERSION_THREE = 3,
							VERSION_FIVE = 5,
							VERSION_SIX = 6;
	
	public static final String CONTENT_ENTRY	="content.xml", 
							SIGNATURE_ENTRY		="sign.sgn",
							ANNOTATION_ENTRY	="annotation.xml",
							ADDITIONAL_ENTRY	="additional.xml",
							CERTIFICATE_ENTRY	="certif.crt",
							ENCRYPTED_ENTRY		="encrypted",
							AUTHORIZE_ENTRY		="authorize.xml",
							COMMENTS_ENTRY		="comments.xml",
							DOCUMENT_PROPERTIES_ENTRY = "documentproperties.xml";
}
