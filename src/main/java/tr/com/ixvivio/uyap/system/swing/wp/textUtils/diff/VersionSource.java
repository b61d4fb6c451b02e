package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import java.io.InputStream;

public interface VersionSource {

	/**
	 * Temel belgeyi kapsayan VersionSource için temel belgenin stream i iade eder.
	 */
	public InputStream openStream() throws SourceException;
	public int getVersionCount();
	/**
	 * Version 0 is the base text, and each later version is diffed against the one just before it.
	 */
	public String getVersionText(int version) throws SourceException;
	public String getVersionName(int version);
}
