/*
 * Holds one recorded insert or delete for the change list: its version label, document offset,
 * diff segment and version index, which picks its color.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

public class ChangeEntry {
	String versionLabel;
	/**
	 * DiffPresenter.shiftOffsets moves this forward when a later insert lands strictly before it.
	 */
	int position;
	DiffSegment diff;
	int versionIndex;

	public ChangeEntry(String versionLabel, int position, DiffSegment diff, int versionIndex) {
		this.versionLabel = versionLabel;
		this.position = position;
		this.diff = diff;
		this.versionIndex = versionIndex;
		
	}

	public String getVersionLabel(){
		return versionLabel;
	}
	public int getPosition(){
		return position;
	}
	
	public DiffOperation getOperation(){
		return diff.operation;
	}
	public String getText(){
		return diff.text;
	}
	public int getVersionIndex(){
		return versionIndex;
	}
}
