package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.AbstractDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphProperties;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;

/**
 * A class that represents paragraph attributes for the corresponding paragraph element   
 * <br>
 * Default values of the attributes are defined in this class.
 * <br>
 *  
 */

class ParagraphAttributeSet extends SimpleAttributeSet {

	/**
	 * Only these keys are overwritten. Other attributes added to the set survive a reset.
	 */
	public void resetDefaults() {
		
		AttributeUtils.setFirstIndent(this, 0.0f);
		
		StyleConstants.ParagraphConstants.setLeftIndent(this, 0.0f);
		StyleConstants.ParagraphConstants.setRightIndent(this, 0.0f);

		StyleConstants.ParagraphConstants.setLeftIndent(this, 0.0f);
		StyleConstants.ParagraphConstants.setSpaceAbove(this, 0.0f);
		StyleConstants.ParagraphConstants.setSpaceBelow(this, 0.0f);
		
		ParagraphProperties.setKeepTogether(this, false);
		ParagraphProperties.setLineSpacing(this, 0.0f);
		ParagraphProperties.setKeepWithNext(this, false);
		ParagraphProperties.setBulletType(this, "BULLET_TYPE_ELLIPSE");
		ParagraphProperties.setNumberType(this, "NUMBER_TYPE_NUMBER_DOT");
		ParagraphProperties.setAlignment(this, 0);
		ParagraphProperties.setListLevel(this, -1);			
		
		// Names the set as a paragraph element, so elements built from it are treated as
		// paragraphs.
		addAttribute(AbstractDocument.ElementNameAttribute, AbstractDocument.ParagraphElementName);
	}
	
	public ParagraphAttributeSet() {
		// Defaults are applied so every new instance starts with the full attribute set.
		resetDefaults();
	}
}
