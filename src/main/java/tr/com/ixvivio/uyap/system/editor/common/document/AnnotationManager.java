package tr.com.ixvivio.uyap.system.editor.common.document;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.text.AbstractDocument;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;

/**
 * Dokümandaki notları tutuyor
 */
public class AnnotationManager {

    /**
     * Handed out by allocateNumber; loadAnnotations sets it, mergeFrom may raise it, copyFrom
     * copies it.
     */
    private int nextNumber;
    private List annotations = new ArrayList();
    protected AbstractDocument.Content content;

    private static final String ANNOTATIONS_TAG = "Annotations";
    private static final String ANNOTATION_TAG = "Annotation";
    private static final String BODY_ATTR = "body";
    private static final String START_OFFSET_ATTR = "startOffset";
    private static final String END_OFFSET_ATTR = "endOffset";
    private static final String NUMBER_ATTR = "number";

    /**
     * Returns false without loading when either argument is null, though content is already
     * replaced when only doc is null. The offset is added to numbers, not positions: numbers 1 and
     * 4 with offset 10 load as 11 and 14 and set nextNumber to 15; with nothing loaded it becomes
     * 1. A BadLocationException stops the loop, leaves nextNumber as it was and still returns
     * true; a missing or non-numeric attribute throws NumberFormatException.
     */
    public boolean loadAnnotations(Document doc, AbstractDocument.Content initialContent, int offset) {
        int start;
        int end;
        int number;
        String body;
        int max = 0;

        try {
            if (initialContent == null){
                return false;
            }
            content = initialContent;
            if (doc == null){
                return false;
            }
            Iterator it = doc.getRootElement().getChildren().iterator();
            while (it.hasNext()) {
                Element e = (Element)it.next();
                number = Integer.parseInt(e.getAttributeValue(NUMBER_ATTR));
                start = Integer.parseInt(e.getAttributeValue(START_OFFSET_ATTR));
                end = Integer.parseInt(e.getAttributeValue(END_OFFSET_ATTR));
                body = e.getAttributeValue(BODY_ATTR);
                if (number >= 0) {
                    max = Math.max(max, number+offset);
                    Annotation a = new Annotation(initialContent.createPosition(start), initialContent.createPosition(end), body,
                            number+offset);
                    // Turns each stored "[~]" back into a newline, replacing the raw body given to
                    // the constructor.
                    a.setEscapedBody(body);
                    annotations.add(a);
                } else
                    System.err.println("Annotation number is wrong !!!");

            }
            nextNumber = max + 1;
        } catch (BadLocationException ble) {
            ble.printStackTrace();
        }
        return true;
    }

    /**
     * Answers from the first piece with the number, or null; setBody below changes every piece
     * with it.
     */
    public String getBody(int ann_no){
    	for (Iterator it = annotations.iterator(); it.hasNext();){
    		Annotation a = (Annotation)it.next();
			if (a.getNumber() == ann_no)
				return a.getBody();
    	}
    	return null;
    }
    
    public void setBody(int ann_no, String body){
    	for (Iterator it = annotations.iterator(); it.hasNext();){
    		Annotation a = (Annotation)it.next();
			if (a.getNumber() == ann_no)
				a.setBody(body);
    	}    	
    }
    
    /**
     * Spans all pieces of one note: pieces 5-9 and 12-20 numbered 3 give 5 here and 20 from
     * getMaxEndOffset; both give -1 when no piece has the number.
     */
    public int getMinStartOffset(int numara){
    	int min=Integer.MAX_VALUE;
    	for (int i=0;i<annotations.size();i++){
    		if((((Annotation)annotations.get(i)).getNumber() == numara)&&(((Annotation)annotations.get(i)).getStart().getOffset()<min))
    			min = ((Annotation)annotations.get(i)).getStart().getOffset();
    	}
    	if(min==Integer.MAX_VALUE)
    		return -1;
    	else
    		return min;
    }
    
    public int getMaxEndOffset(int numara){
    	int max=-1;
    	for (int i=0;i<annotations.size();i++){
    		if((((Annotation)annotations.get(i)).getNumber() == numara)&&(((Annotation)annotations.get(i)).getEnd().getOffset()>max))
    			max = ((Annotation)annotations.get(i)).getEnd().getOffset();
    	}
    	return max;
    }
    
    /**
     * For each piece with the number, clears the annotation index on the character element holding
     * the piece's last character, replacing that whole element's attributes, then drops the piece.
     * A snapshot array is walked so removal does not disturb the loop.
     */
    public void removeHighlight(int no, DocumentEx doc){
    	Object annos[] = new Object[annotations.size()];
    	annotations.toArray(annos);
    	for(int i=0;i<annos.length;i++){
    		Annotation a = (Annotation)annos[i];
        	if(a.getNumber() == no){
        		javax.swing.text.Element el;
        		int s = a.getStart().getOffset();
        		int e = a.getEnd().getOffset();
        		if(e>-1)
        			el = doc.getCharacterElement(e-1);
        		else
        			el = doc.getCharacterElement(e);
    			SimpleAttributeSet attrs = new SimpleAttributeSet(el.getAttributes());
    			DocumentAttributes.setAnnotationIndex(attrs, -1);
    			doc.setCharacterAttributes(el.getStartOffset(), el.getEndOffset()-el.getStartOffset(), attrs, true);
    			annotations.remove(a);	
        	}
    	}
    }
    
    /**
     * İki offset arasındaki notları siler, parçalanmış notları yeniden kurar
     */
    public void removeRange(int start, int end){
    	
    	// Works on a snapshot and rebuilds the list: a piece wholly inside the range goes, and a
    	// piece the range covers at one end keeps the rest, so piece 10-30 becomes 15-30 for range
    	// 5-15 and 10-20 for range 20-40. An exact match removes that piece and stops the scan; a
    	// range strictly inside a piece matches no branch and leaves it whole.
    	Object annos[] = new Object[annotations.size()];
    	annotations.toArray(annos);
    	Annotation a;
 	
    	for (int i=0;i<annos.length;i++){
    		a = (Annotation)annos[i];
    		int s = a.getStart().getOffset();
    		int e = a.getEnd().getOffset();
    		if ((start == s) && (end == e)) {
    			//	remove
    			annos[i] = null;    			
    			break;
    		}
    		if ((start <= s) && (end >= e)){
    			// remove this elt.
    			annos[i] = null;
    		}
    		else
    			if ((start <= s) && (end < e) && (end > s) && (end < e)){
    				//	at the head, move start to end
    				try {
					annos[i] = new Annotation(content.createPosition(end), content.createPosition(e), a.getBody(), a.getNumber());
					} catch (BadLocationException e1) {
						e1.printStackTrace();
					}
    			}
    			else if ((start > s) && (end >= e) && (start > s) && (start < e)){
    				// at the tail
    				try {
    					annos[i] = new Annotation(content.createPosition(s), content.createPosition(start), a.getBody(), a.getNumber());
    				} catch (BadLocationException e1) {
    					e1.printStackTrace();
    				}
    			}
    	}
    	annotations.clear();
    	for(int i=0;i<annos.length;i++)
    		if (annos[i] != null)
    			annotations.add(annos[i]);

    	this.normalize();
    	
    }
    
    public int size() {
        return annotations.size();
    }

    /**
     * Gives null rather than an empty root when there are no pieces. Each piece becomes one child
     * with its number, current offsets and escaped body, so "a\nb" is stored as "a[~]b".
     */
    public Document toDocument() {

        if (annotations.size() == 0)
            return null;

        Element root = new Element(ANNOTATIONS_TAG);
        Iterator it = annotations.iterator();
        for (; it.hasNext();) {
            Annotation a = (Annotation)it.next();
            Element an = new Element(ANNOTATION_TAG);
            an.setAttribute(NUMBER_ATTR, String.valueOf(a.getNumber()));
            an.setAttribute(START_OFFSET_ATTR, String.valueOf(a.getStart().getOffset()));
            an.setAttribute(END_OFFSET_ATTR, String.valueOf(a.getEnd().getOffset()));
            an.setAttribute(BODY_ATTR,a.getEscapedBody());
            root.addContent(an);
        }
        return new Document(root);
    }

    public void writeTo(OutputStream stream) throws IOException {
        XMLOutputter outputter = new XMLOutputter();
        Element b = buildElement();
        outputter.output(b, stream);
    }

    /**
     * Builds one child per piece under a single root, writing start and end through String.valueOf
     * on the Position objects and the body unescaped.
     */
    private Element buildElement() {
        Element el = new Element(ANNOTATION_TAG);
        Iterator it = annotations.iterator();
        for (; it.hasNext();) {
            Annotation a = (Annotation)it.next();
            Element an = new Element(ANNOTATIONS_TAG);
            an.setAttribute(NUMBER_ATTR, String.valueOf(a.getNumber()));
            an.setAttribute(START_OFFSET_ATTR, String.valueOf(a.getStart()));
            an.setAttribute(END_OFFSET_ATTR, String.valueOf(a.getEnd()));
            an.setAttribute(BODY_ATTR, a.getBody());
            el.addContent(an);
        }
        return el;
    }

    /**
     * Verilen aralığa bir not koyar; aralıkla çakışan mevcut notları parçalar.
     * 
     * @param start
     *            baslangic konumu
     * @param end
     *            bitiş konumu
     * @param body
     *            metin notu
     * @param number
     *            not numarası
     * @return Konan notun numarası
     */
    public int annotate(int start, int end, String body, int number) throws BadLocationException {
        // Loops over a snapshot sorted by end offset, so pieces added or removed meanwhile are not
        // revisited, while the split branches call removeRange to take the old piece out of the
        // live list. The given number is returned as is; nothing is allocated here.
        Annotation a2 = null;
        boolean equal = true;
        normalize();

        Object[] annoArray = new Object[annotations.size()];
        annotations.toArray(annoArray);
        if (annotations.size() == 0) {
            a2 = new Annotation(content.createPosition(start), content.createPosition(end), body, number);
            annotations.add(a2);
            return number;
        }
        
        for (int i = 0; i < annoArray.length; i++) {
            boolean toBeAdded = true;
            Annotation a1 = (Annotation)annoArray[i];
            int aStart = a1.getStart().getOffset();
            int aEnd = a1.getEnd().getOffset();
            // New range strictly inside a piece: 10-30 with 15-20 becomes 10-15 and 20-30 with the
            // old body and number, and 15-20 with the new ones.
            if ((aStart < start) && (aEnd > end))			 //	ortasından
            {
                toBeAdded = false;
                Annotation a3 = new Annotation(content.createPosition(aStart), content.createPosition(start), a1.getBody(), a1.getNumber());
                a2 = new Annotation(content.createPosition(end), content.createPosition(aEnd), a1.getBody(), a1.getNumber());
                Annotation a4 = new Annotation(content.createPosition(start), content.createPosition(end), body, number);
                this.removeRange(aStart,aEnd);
                annotations.add(a3);
                annotations.add(a2);
                annotations.add(a4);
            } else if ((aStart == start) && (aEnd == end))
            {
                // An exact match is reused in place, and clearing equal stops the fallback at the
                // end from adding a second piece.
                a1.setNumber(number);
                a1.setBody(body);
                toBeAdded = false;
                equal = false;
            }
            else if ((aStart < start) && (aEnd == end)) {
                // Same end, earlier start: piece 10-30 with 20-30 becomes 10-20 with the old body
                // and number and 20-30 with the new ones.
                toBeAdded = false;
                Annotation a1_1 = new Annotation(content.createPosition(aStart), content.createPosition(start), a1.getBody(), a1
                        .getNumber());

                a2 = new Annotation(content.createPosition(start), content.createPosition(aEnd), body, number);
                this.removeRange(aStart,aEnd);
                annotations.add(a1_1);
                annotations.add(a2);
            } else if ((aEnd > end) && (aStart == start)) {
                // Same start, later end: piece 10-30 with 10-20 becomes 10-20 new and 20-30 old.
                toBeAdded = false;
                a2 = new Annotation(content.createPosition(aStart), content.createPosition(end), body, number);
                Annotation a3 = new Annotation(content.createPosition(end), content.createPosition(aEnd), a1.getBody(), a1.getNumber());
                this.removeRange(aStart,aEnd);
                annotations.add(a2);
                annotations.add(a3);
            }

            //	if no anno exist before
            if (i == 0) {
                // A range beginning before the first piece and ending inside it adds only start to
                // aStart; the piece itself is not split here.
                if ((start < aStart) && (end > aStart) && (end < aEnd)) {
                    toBeAdded = false;
                    Annotation a3 = new Annotation(content.createPosition(start), content.createPosition(aStart), body, number);
                    annotations.add(a3);
                }
            }

            else if (i == annoArray.length - 1)  {

                // A range beginning inside the last piece and ending past it adds aEnd to end.
                if ((end > aEnd) && (start > aStart) && (start < aEnd)) {
                    toBeAdded = false;
                    a2 = new Annotation(content.createPosition(aEnd), content.createPosition(end), body, number);
                    annotations.add(a2);
                }
            }

            // Clearing toBeAdded here lets the fallback below run only for the last piece. With
            // pieces 10-20 and 30-40, annotate(15, 35) adds 20-30 here with the new body and
            // number.
            if (i != annoArray.length - 1) {
                // fill the gap between this annotation and the next one
                toBeAdded = false;
                Annotation a1_plus = (Annotation)annoArray[i + 1];
                if ((aEnd != a1_plus.getStart().getOffset()) && (start < a1.getEnd().getOffset())
                        && (end > a1_plus.getStart().getOffset())) {
                    Annotation a3 = new Annotation(content.createPosition(a1.getEnd().getOffset()), content.createPosition(a1_plus
                            .getStart().getOffset()), body, number);
                    annotations.add(a3);
                }
            }

            // Reached when no branch took the last piece and no exact match was seen; for a lone
            // piece 10-20, annotate(30, 40) lands here and adds 30-40. A piece already spanning
            // start to end is updated rather than duplicated.
            if (toBeAdded && equal) {
                Annotation exists = null;
                if ((exists = findExact(start, end)) == null) {
                    a2 = new Annotation(content.createPosition(start), content.createPosition(end), body, number);
                    annotations.add(a2);
                } else
                {
                	exists.setBody(body);
                	exists.setNumber(number);
                }
            }

        }
        return number;
    }

    private Annotation findExact(int start, int end) {
        Iterator it = annotations.iterator();
        Annotation a;
        while (it.hasNext()) {
            a = (Annotation)it.next();
            if ((a.getStart().getOffset() == start) && (a.getEnd().getOffset() == end))
                return a;
        }
        return null;
    }

    /**
     * Returns nextNumber and advances it, treating 0 as 1: a fresh manager hands out 1, then 2;
     * after loading numbers up to 4 the next is 5.
     */
    public int allocateNumber() {

        if (nextNumber == 0)
            nextNumber = 1;
        nextNumber++;
        return nextNumber - 1;
    }

    /**
     * Bubble-sorts by end offset, swapping only on a strictly greater end so equal ends keep their
     * order, then drops zero-length pieces, which Positions reach when their text is deleted.
     */
    private void normalize() {
        if (annotations.size() == 0)
            return;
        
     	
        Object[] annoArray = new Object[annotations.size()];
        annotations.toArray(annoArray);
        // sort by end offset
        for (int j = 0; j < annoArray.length; j++) {
            for (int i = 0; i < annoArray.length - 1; i++) {
                if (((Annotation)annoArray[i]).getEnd().getOffset() > ((Annotation)annoArray[i + 1]).getEnd().getOffset()) {
                    Annotation temp = (Annotation)annoArray[i];
                    annoArray[i] = annoArray[i + 1];
                    annoArray[i + 1] = temp;
                }
            }
        }
        annotations.clear();
        // drop empty annotations
        for (int i = 0; i < annoArray.length; i++)
        {
        	if (((Annotation)annoArray[i]).getStart().getOffset() != ((Annotation)annoArray[i]).getEnd().getOffset())
        		annotations.add(annoArray[i]);
        }
    }

    public int getNextNumber() {
        return nextNumber;
    }

    /**
     * Returns the live list, so changes by the caller act on this manager.
     */
    public List getAnnotations() {
        normalize();
        return annotations;
    }

    /**
     * Drops zero-length pieces like normalize, but keeps the current order.
     */
    public void removeEmpty() {
        Iterator it = annotations.iterator();
        Object[] annoArray = new Object[annotations.size()];
        annotations.toArray(annoArray);
        for (int i = 0; i < annoArray.length; i++) {
        	if(((Annotation)annoArray[i]).getStart().getOffset() == ((Annotation)annoArray[i]).getEnd().getOffset())        			
        		annoArray[i] = null;
        }
        annotations.clear();
        for(int i=0;i<annoArray.length;i++)
        	if (annoArray[i] != null)
        		annotations.add(annoArray[i]);
    }

    /**
     * Moves the source's own Annotation objects onto initialContent by adding offset to each start
     * and end, so the source's pieces change too; numbers are kept and content is not replaced. A
     * piece whose position fails is reported and left out.
     */
    public void mergeFrom(AnnotationManager source, AbstractDocument.Content initialContent, int offset) {
        Iterator it = source.getAnnotations().iterator();
        int max = 0;
        for (; it.hasNext();) {
            Annotation a = (Annotation)it.next();
            try {
				a.setStart(initialContent.createPosition(a.getStart().getOffset() + offset));
            
            a.setEnd(initialContent.createPosition(a.getEnd().getOffset() + offset));
            if (max < a.getNumber())
            	max = a.getNumber();
            annotations.add(a);
			} catch (BadLocationException e) {
				e.printStackTrace();
			}
        }
            // Raised to one past the largest merged number, e.g. 3 and 7 give 8, unless already
            // higher; left alone if all numbers are 0.
            if (max != 0)
            	nextNumber = Math.max(nextNumber, max + 1);
                    
        normalize();
    }

    public AbstractDocument.Content getContent() {
        return content;
    }

    /**
     * Shares the source's Annotation objects and content in a new list; getAnnotations normalizes
     * the source first.
     */
    public void copyFrom(AnnotationManager copy){
    	annotations = new ArrayList();
    	annotations.addAll(copy.getAnnotations());
    	nextNumber = copy.getNextNumber();
    	content = copy.getContent();
    }
    
}
