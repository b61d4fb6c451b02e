/*
 * Serializable value object for a tag: a label string, a type that is TYPE_PARAMETER or
 * TYPE_LABEL, and flags for whether it is listed and whether it is removable; the string constants
 * are label values and toString summarises all four fields.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.io.Serializable;

public class BlockTag implements Serializable {
	
	private static final long serialVersionUID = -2287536581226716592L;

	public static final short TYPE_PARAMETER=1;
	public static final short TYPE_LABEL=2;

	//tablo ici doldurulacaklar
	public static final String EMPTY = "empty";
	//label
	public static final String AUTO = "auto";
	public static final String AUTO_A = "autoa";
	public static final String AUTO_AS = "autoas";
	public static final String AUTO_G = "autog";
	/**
	 * AUTO_PLAIN holds the same value as AUTO, so equals cannot tell them apart.
	 */
	public static final String AUTO_PLAIN = "auto";
	public static final String AUTO_T = "autot";
	public static final String EOL = "eol";
	public static final String CEOL = "ceol";
	public static final String IMAGE = "image";
	
	private int type;
	private String label;
	//listede secilebilir mi?
	private boolean listed;
	/**
	 * A new tag is removable and not listed unless a constructor says otherwise.
	 */
	private boolean removable=true;
	
	public BlockTag(String label, int type){
		this.type=type;
		this.label=label;
	}
	
	public BlockTag(String label, int type, boolean listed){
		this(label,type);
		this.listed=listed;
	}
	
	public BlockTag(String label, int type, boolean listed, boolean removable){
		this(label,type,listed);
		this.removable=removable;
	}
	
	public boolean isListed() {
		return listed;
	}
	
	public void setListed(boolean listed) {
		this.listed = listed;
	}
	
	public void setRemovable(boolean removable) {
		this.removable = removable;
	}
	
	public boolean isRemovable() {
		return removable;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	
	public String toString() {
		StringBuffer desc = new StringBuffer();
		// Example: label x, TYPE_LABEL, removable, not listed gives
		// Şbl:x,Tip:Etiket,Silinebilir:E,Liste:H.
		desc.append("Şbl:").append(label).append(",Tip:").append(describeType()).append(",Silinebilir:").append(removable?"E":"H").append(",Liste:").append(listed?"E":"H");
		return desc.toString();
	}
	
	private String describeType() {
		if (type == TYPE_LABEL)
			return "Etiket";
		// Any type other than the two constants prints as an empty string.
		return type == TYPE_PARAMETER ? "Parametre" : "";
	}
}
