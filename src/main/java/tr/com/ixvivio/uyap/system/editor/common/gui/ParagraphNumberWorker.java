/*
 * Recomputes the owner's paragraph number off the event thread, then rebuilds its paragraph label
 * in done(). It compares the new element with the owner's stored paragraphElement: a step to the
 * adjacent paragraph adds or subtracts one, and any other move recounts from the section. Each run
 * reads and then overwrites the owner's paragraph fields.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.SwingWorker;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

class ParagraphNumberWorker extends SwingWorker
		{
			Element element;
			final InputStatusBar owner;
			public ParagraphNumberWorker(InputStatusBar owner,Element element){
				super();
				this.owner = owner;
				this.element = element;
			}
			
			
			@Override
			protected Object doInBackground() {

				return updateParagraphPosition();
			}
			@Override
			protected void done() 
			{


				// done() runs on the event dispatch thread after doInBackground, so the label is
				// rebuilt from the fields just written.
				this.owner.updateParagraphLabel();

			}

	    
			
			protected Void updateParagraphPosition() 
			{
				// On the first run the element becomes the reference with number 1.
				if(this.owner.paragraphElement == null)
				{
					this.owner.paragraphElement = element;
					this.owner.paragraphNumber = 1;
					this.owner.paragraphStart = element.getStartOffset();
					this.owner.paragraphEnd = element.getEndOffset();
				}
				
				// When both paragraphs sit in cells whose rows share a non-null "rowName"
				// attribute, the new element becomes the reference before the offsets are
				// compared.
				if( element.getParentElement().getName().equals("cell") && this.owner.paragraphElement.getParentElement().getName().equals("cell") )
				{
					AttributeSet attrs1 = element.getParentElement().getParentElement().getAttributes(); // alınan row
					AttributeSet attrs2 = this.owner.paragraphElement.getParentElement().getParentElement().getAttributes(); // current row
					if( attrs1.getAttribute("rowName") != null && attrs1.getAttribute("rowName").equals( attrs2.getAttribute("rowName")) )
					{
						this.owner.paragraphElement = element;
						this.owner.paragraphStart = element.getStartOffset();
						this.owner.paragraphEnd = element.getEndOffset();
					}
				}
		        
		        int startOffset = 0;
		        int endOffset = 0;
		        startOffset = element.getStartOffset();

		        try 
		        {
		        	// endOffset holds the reference paragraph's start; if reading it fails the
		        	// reference is cleared and endOffset stays 0.
		        	endOffset = this.owner.paragraphElement.getStartOffset();
				} catch (Exception e) {
					this.owner.paragraphElement = null;;
				}
				
		        
		        
		        if(startOffset > endOffset)
		        {
		        	int prevParEnd = 0;
		        	try 
			        {
		        		prevParEnd = this.owner.paragraphElement.getEndOffset();

					} catch (ArrayIndexOutOfBoundsException e) {
						this.owner.paragraphNumber = 0;
						this.owner.paragraphEnd = element.getEndOffset();
	            		this.owner.paragraphStart = element.getStartOffset();
					}
		        	

		        	 
	            	// Moving forward: with reference [10,25) and new start 25 the number grows by
	            	// one; any other start is recounted from the section.
	            	if( startOffset != prevParEnd )
	            	{
	            		Element ss = owner.findSectionElement(element);
	            		int number = this.owner.countPrecedingElements(element,ss);
	                    this.owner.paragraphNumber=number;
	            	}
	            	else
	            	{
	            		this.owner.paragraphNumber += 1;
	            	}
	            	
		        }
		        else
		        {
		        	// previous paragraph starts where this element ends
		        	if( endOffset != element.getEndOffset() )
		        	{
		        		Element ss = owner.findSectionElement(element);
	                	int number = this.owner.countPrecedingElements(element,ss);
	                    this.owner.paragraphNumber=number;
		        	}
		        	else
		        	{
		        		// Moving back to the paragraph just before the reference, such as element
		        		// [10,25) with reference start 25, subtracts one.
		        		this.owner.paragraphNumber -= 1;
		        	}
		        	
		        	
		        }
		        // Every path ends with the new element as the reference for the next run.
		        this.owner.paragraphElement = element;
	        	this.owner.paragraphStart = element.getStartOffset();
	    		this.owner.paragraphEnd = element.getEndOffset();

		        return null;
			}
		}
