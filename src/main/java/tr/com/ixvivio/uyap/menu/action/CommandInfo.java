/*
 * Holds a command's key and integer kind, fixed at construction, plus a settable label and
 * description; toString returns the label, so it is null until setLabel is called.
 */
package tr.com.ixvivio.uyap.menu.action;

public class CommandInfo {
	
	String label;
	String key;
	String description;
	
	int kind;
	
	public static final String SAVE_PERFORMED = "savePerformed";
	
	public CommandInfo(String key,int kind) {
		this.key = key;
		this.kind = kind; 
	}	
	
	public int getKind() {
		return kind;
	}	
		
	public void setLabel(String s){
		label = s;
	}
	
	public String getKey(){
		return key;
	}
	
	public String getLabel(){
		return label;
	}
	
	@Override
	public String toString(){
		return label;
	}
	
	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	
	
}
