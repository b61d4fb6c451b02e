package tr.com.ixvivio.uyap.system.swing.wp.textUtils.revisions;

import java.io.InputStream;

import org.jdom.Element;

/**
 * The numbered versions of a document that a revision comparison reads; version 0 is the base.
 */
public interface RevisionSource {

	public int getVersionCount();

	/** The document text of a version. */
	public String readVersion(int version);

	public String getVersionName(int version);

	/** The stored base version (0). */
	public InputStream openBaseVersion() throws RevisionException;

	public Element getVersionElement(int i);
}
