package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import javax.swing.text.AttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;

// Wraps a Style as a DependentItem, keyed by the style name and
// depending on the name of its resolve parent.
public class StyleItem implements DependentItem{
	

	
	protected Style style;
	
	
	public StyleItem(Style style){
		this.style = style;
	}
	
	
	public Object getKey(){
		return style.getName();
	}
	
	
	/**
	 * Name of the resolve parent style. Null means DependencySorter treats the style as having no
	 * dependee.
	 */
	public Object getValue(){
		AttributeSet as= style.getResolveParent();
		if(as != null){
			return as.getAttribute(StyleConstants.NameAttribute);
		}
		return null;
	}
	

	
	
	public Style getStyle(){
		return style;
	}
	
	/**Returns this item unchanged.
	 * 
	 * @param di
	 * @return This instance
	 */
	
	public DependentItem merge(DependentItem di){
		// Ignores di and keeps the style unchanged.
		return this;
	}
}
