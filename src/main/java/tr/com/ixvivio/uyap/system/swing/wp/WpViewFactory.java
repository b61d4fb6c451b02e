/*
 * Maps an element's name to a CompositeView2. Boxes and sections become GapViews, static flows and
 * paragraphs become FlowViews, leaf boxes become HighlightedViews along X, and labels and content
 * become LabelView2s.
 */
package tr.com.ixvivio.uyap.system.swing.wp;

import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.swing.wp.view.CompositeView2;
import tr.com.ixvivio.uyap.system.swing.wp.view.FlowView;
import tr.com.ixvivio.uyap.system.swing.wp.view.GapView;
import tr.com.ixvivio.uyap.system.swing.wp.view.HighlightedView;
import tr.com.ixvivio.uyap.system.swing.wp.view.LabelView2;
import tr.com.ixvivio.uyap.system.swing.wp.view.ViewFactory2;

public class WpViewFactory implements ViewFactory2{

	public WpViewFactory(){
	}

	public CompositeView2 createView(javax.swing.text.Element element){
		CompositeView2 cv = null;
		String s = element.getName();
		// A null or unmatched name returns null, so callers must handle a missing view.
		if(s != null){
			if(WpAttributes.BOX.equals(s)){
				int axis = WpAttributes.getAxis(element.getAttributes());
				// A box without an _axis attribute reads as UNSET and is laid out along Y_AXIS.
				if(axis == WpAttributes.UNSET){
					axis = View.Y_AXIS;
				}
				cv = new GapView(element, axis);
			}else if(WpAttributes.BOX_LEAF.equals(s)){
				cv = new HighlightedView(element, View.X_AXIS);
			}else if(WpAttributes.STATIC_FLOW.equals(s)){
				cv = new FlowView(element, View.Y_AXIS);
			}else if(WpAttributes.LABEL.equals(s)){
				cv = new LabelView2(element);
			}else if("section".equals(s)){
				cv = new GapView(element, View.Y_AXIS);
			}else if("paragraph".equals(s)){
				cv = new FlowView(element, View.Y_AXIS);
			}else if("content".equals(s)){
				cv = new LabelView2(element);
			}
		}
		return cv;
	}

}
