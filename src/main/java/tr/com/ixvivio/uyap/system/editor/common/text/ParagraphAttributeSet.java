/*
 * Builds a paragraph attribute set preloaded with default values: zero indents, spacing and line
 * spacing, left alignment, ellipse bullets, number-dot numbering, keep flags off and list level
 * -1, all written by resetDefaults, which the constructor calls.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.AbstractDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;

/**
 * A class that represents paragraph attributes for the corresponding paragraph element   
 * <br>
 * Default values of the attributes are defined in this class.
 * <br>
 *  
 */

class ParagraphAttributeSet extends SimpleAttributeSet {

	public void resetDefaults() {
		
		// Indents and spacing are all reset to 0.0f.
		ParagraphAttributes.setFirstLineIndent(this, 0.0f);
		
		StyleConstants.ParagraphConstants.setLeftIndent(this, 0.0f);
		StyleConstants.ParagraphConstants.setRightIndent(this, 0.0f);

		StyleConstants.ParagraphConstants.setLeftIndent(this, 0.0f);
		StyleConstants.ParagraphConstants.setSpaceAbove(this, 0.0f);
		StyleConstants.ParagraphConstants.setSpaceBelow(this, 0.0f);
		
		AttributeUtils.setKeepTogether(this, false);
		StyleConstants.setLineSpacing(this, 0.0f);
		AttributeUtils.setKeepWithNext(this, false);
		ParagraphAttributes.setBulletType(this, "BULLET_TYPE_ELLIPSE");
		ParagraphAttributes.setNumberType(this, "NUMBER_TYPE_NUMBER_DOT");
		AttributeUtils.setAlignment(this, StyleConstants.ALIGN_LEFT);
		StyleAttributes.setListLevel(this, -1);			
		
		// An AbstractDocument element holding these attributes reports the paragraph element name
		// from getName.
		addAttribute(AbstractDocument.ElementNameAttribute, AbstractDocument.ParagraphElementName);
	}
	
	/**
	 * Calling resetDefaults here means every new instance already carries the defaults without
	 * further setup.
	 */
	public ParagraphAttributeSet() {
		resetDefaults();
	}
}
