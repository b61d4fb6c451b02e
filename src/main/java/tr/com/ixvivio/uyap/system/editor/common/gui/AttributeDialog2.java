/*
 * Dialog whose content is a DimensionPanel that receives attributes. Attributes passed to apply
 * before the panel exists are kept in pendingAttributes, and createContent applies them when it
 * builds the panel. Later calls to apply go straight to the panel.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.HeadlessException;

import javax.swing.JComponent;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;

public class AttributeDialog2 extends OkCancelDialog implements AttributeStyler {	
	public AttributeDialog2(Dialog owner, String title,
							boolean modal, String name,
							boolean editable, boolean multiline)
		   throws HeadlessException 
	{ 
		super(owner, title, modal); 
		this.name = name;
		this.editable = editable;
		this.multiline = multiline;
		this.pendingAttributes = null;
		ready = true;
	}
		
	public AttributeDialog2(Frame owner, String title, boolean modal, String name,
							boolean editable, boolean multiline)
		   throws HeadlessException 
	{ 
		super(owner, title, modal); 
		this.name = name; 
		this.editable = editable;
		this.multiline = multiline;
		this.pendingAttributes = null;
		ready = true;
	}
		
	public JComponent createContent()
	{
		JComponent content = null;
				
		// ready is false until the constructor body runs, so a call made during superclass
		// construction returns null rather than building the panel before name, editable and
		// multiline are set.
		if( ready == true  ) {
			editor = new DimensionPanel(name, editable, multiline);			
			if( pendingAttributes != null ) {
				editor.apply(pendingAttributes);
				pendingAttributes = null;
			}
			content = editor;
 		}
 		
 		return content;
	}
	
	public DimensionPanel getEditor() { return editor; }
		
	public void apply(AttributeSet attributes) 
	{
		if( editor != null ) {			
			pendingAttributes = null;
			editor.apply(attributes);
		} else {			
			pendingAttributes = attributes;			
		}				
	}
	
	/**
	 * Needs createContent to have run first, because editor stays null until then.
	 */
	public MutableAttributeSet withAttributes(MutableAttributeSet attributes) 
	{ return editor.withAttributes(attributes); }
	
	
	protected  DimensionPanel editor;
	protected  String name;
	protected  boolean ready = false;
	protected  boolean editable;
	protected  boolean multiline;
	protected  transient AttributeSet pendingAttributes;
	
}
