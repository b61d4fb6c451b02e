/*
 * Wraps a Range and a selected object as an EditOperation; getPageable returns the range and
 * getFrame returns the object.
 */
package tr.com.ixvivio.uyap.menu.action;

import tr.com.ixvivio.uyap.system.editor.common.node.EditOperation;
import tr.com.ixvivio.uyap.system.editor.common.node.Node;

/**
 * This class encapsulates information regarding to a 
 * selection modification process: the selected range and the selected value.
 */

public class SelectionState implements EditOperation{
	protected Range range;
	protected Object selected;
	
	public SelectionState(Range range, Object selected){
		this.range   = range;
		this.selected = selected;
           
	}
     @Override
     public Node getSource(){
         return null;
     }
     @Override
     public Node getTarget(){
          return null;
     }
     @Override
     public int isEditable(){
         return 0;  
     }
     @Override
     public int getTextView(){
         // Every instance reports Positioned.KIND_THREE here, while getSource and getTarget give
         // null and isEditable gives 0, so no node is available from this operation.
         return Positioned.KIND_THREE;
     }
	public Range getPageable(){
		return range;
	}
	public Object getFrame(){
		return selected;
	}
}
