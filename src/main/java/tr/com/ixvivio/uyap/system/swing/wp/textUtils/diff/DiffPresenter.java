/*
 * Shows how a document changed across its versions in one marked-up view. computeDiffs compares
 * each consecutive pair of version texts, show passes version 0's stream to a new editor dialog,
 * and applyDiffs replays every pair's diff onto that dialog's document. Inserts are added
 * underlined, and deletes stay in place but are struck through; both carry the version name and a
 * color for the pair. Each insert and delete is also kept in changes for the side panel, and a
 * save handler is attached last.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import java.awt.BorderLayout;
import java.awt.Color;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.SaveAction;
import tr.com.ixvivio.uyap.system.swing.wp.model.FieldAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class DiffPresenter {

	EditorPane editor;
	VersionSource source;
	/**
	 * Filled by applyDiffs in recording order; shiftOffsets keeps each entry's offset current.
	 */
	ArrayList changes = new ArrayList();
	
	/**
	 * Nine colors, one per version pair, reused in turn through colorFor.
	 */
	static Color[] PALETTE = new Color[]{
		Color.RED.darker(), 
		Color.BLUE.darker(), 
		Color.GREEN.darker(), 
		Color.YELLOW.darker(),
		Color.GRAY.darker(),
		Color.PINK.darker(),
		Color.MAGENTA.darker(),
		Color.CYAN.darker(),
		Color.ORANGE.darker()
		};
	
	public DiffPresenter(EditorPane editor) {
		this.editor = editor;
		this.source = editor.getVersionSource();
	}
	
	public ArrayList getChanges(){
		return changes;
	}
	
	public void show() throws NoDifferenceException {
		try {

			InputStream by = source.openStream();

			ArrayList diffs = computeDiffs();
			EditorContext dialog = (EditorContext) WPAppManager.getInstance().createEditor(2, by, null);
			applyDiffs(dialog.getTextPane().getDocument(), diffs);

			// With no insert or delete at all, the dialog is closed and NoDifferenceException reaches
			// the caller.
			if(changes.isEmpty()){
				dialog.dispose();
				throw new NoDifferenceException();
			}
			

			dialog.add(new ChangePanel(dialog.getEditorWindow(), changes), BorderLayout.EAST);
			// the Değişiklikler band's accept, reject, next and previous buttons work in this view
			dialog.ribbonMenuBuilder.viewBands.enableChangeButtons();
			dialog.validate();
			dialog.activate();
			dialog.refresh();
			dialog.addHandler(new UnapprovedChangeValidator(this, dialog), SaveAction.class);

		} 
		 catch (Throwable t) {
			throw rethrow(t);
		} 
	}


	private void applyDiffs(Document doc, ArrayList diffs) throws BadLocationException {

		SimpleAttributeSet deleteStyle = new SimpleAttributeSet();
		deleteStyle.addAttribute(FieldAttributes.CHANGE_TYPE, ChangeType.DELETE);
		StyleConstants.setStrikeThrough(deleteStyle, true);
				
		SimpleAttributeSet insertStyle = new SimpleAttributeSet();
		insertStyle.addAttribute(FieldAttributes.CHANGE_TYPE, ChangeType.INSERT);
		StyleConstants.setUnderline(insertStyle, true);
		
		// Spans of deleted text that stay in the document. They are absent from the next version's
		// base text, so advancePastAdded adds their lengths back when mapping offsets.
		ArrayList markers = new ArrayList();

		int position;
		int i = 0;
		int lastPosition = 0;
		for(Object o : diffs)
		{
			LinkedList list = (LinkedList) o;
			// Diff i turns version i into version i+1, so its changes are credited to version i+1.
			String s = source.getVersionName(i+1);
			insertStyle.removeAttribute(FieldAttributes.CHANGE_AUTHOR);
			deleteStyle.removeAttribute(FieldAttributes.CHANGE_AUTHOR);
			insertStyle.addAttribute(FieldAttributes.CHANGE_AUTHOR, s);
			deleteStyle.addAttribute(FieldAttributes.CHANGE_AUTHOR, s);
			StyleConstants.setForeground(deleteStyle, colorFor(i));
			StyleConstants.setForeground(insertStyle, colorFor(i));
			for(Object o2 : list){
				DiffSegment d = (DiffSegment) o2;
				
				// Example: pass one left a 3-character deletion marker at 5. In pass two an EQUAL
				// of 10 ends at 10, so the next INSERT is placed at 13, past the marker.
				position = advancePastAdded(markers, lastPosition);
				switch(d.operation)
				{
				case INSERT:
					doc.insertString(position, d.text, insertStyle);
					// Pushes forward, by the inserted length, every marker and entry that starts
					// strictly after this offset.
					shiftOffsets(markers, position, d.text.length());
					changes.add(new ChangeEntry(s, position, d, i));
					break;
				case DELETE:
					// Deleted text is not removed, so it still counts in lastPosition below; its
					// marker lets later passes step over it.
					markers.add(new ChangeMarker(this, position, d.text.length()));
					changes.add(new ChangeEntry(s, position, d, i));
					// a character style: the paragraph around the deleted text keeps its own attributes
					((DocumentEx)doc).setCharacterAttributes(position, d.text.length(), deleteStyle, false);
					
					break;
				
				}
				lastPosition = position + d.text.length();
			}

			lastPosition = 0;
			// Sorted by offset for advancePastAdded's early stop; every marker, including this
			// pass's new ones, then becomes skippable again for the next pass.
			Collections.sort(markers);
			resetStates(markers);
			i++;
		}
	}

	private void resetStates(ArrayList markers) {
		for(Object o : markers){
			ChangeMarker marker = (ChangeMarker) o;
			marker.setState(MarkerState.UNADDED);
		}
		
	}

	private void shiftOffsets(ArrayList markers, int position, int length) {
		for(Object o : markers){
			ChangeMarker marker = (ChangeMarker) o;
			if(marker.position > position)
				marker.position += length;
		}
		
		for(Object o : changes){
			ChangeEntry entry = (ChangeEntry) o;
			if(entry.position > position)
				entry.position += length;
		}
	}
	/**
	 * bu metod pozisyonun sola kaydırılmış silme pozisyonunu dikkate alıp, Ekle
	 * olarak isaretli bir sonraki siline pozisyonuna sıçramasını sağlar
	 * 
	 * @param markers
	 * @param position
	 *            Sola kaydırılmış pozisyon
	 * @return Yeniden hesaplanmış gerçek konum
	 */
	private int advancePastAdded(ArrayList markers, int position) {
		for (Object o : markers) {
			
			ChangeMarker marker = (ChangeMarker) o;
			
			if (marker.position > position)
				return position;
			
			
			// Each earlier deleted span at or before the position is added once per pass; ADDED
			// stops it being added again, and NEW markers from this pass are never skipped.
			if (marker.state.equals(MarkerState.UNADDED)) {
				position += marker.length;
				marker.setState(MarkerState.ADDED);
			}
			
		}
		return position;
	}

	/**
	 * Bu metod sıralı bir versiyon listesi içindeki tüm versiyonlar için 
	 * birbirleri ile olan farklarını Diff nesnesi olarak döndürür
	 */
	private ArrayList computeDiffs() {
		// On a SourceException the diffs collected so far are still returned.
		ArrayList list = new ArrayList<LinkedList>();
		try {

			String origText = source.getVersionText(0);
			DiffEngine diff = new DiffEngine();

			
			
			// Diffs run between consecutive versions, 0 to 1, 1 to 2 and so on, so n versions give
			// n-1 lists.
			for(int i = 1; i < source.getVersionCount(); i++){
				String revText = source.getVersionText(i);
				LinkedList l = diff.computeDiff(origText, revText);
				diff.cleanup(l);
				list.add(l);
				
				origText = revText;
			}
			
		} catch (SourceException e) {
			ErrorLogger.log(e);
		}
		return list;
	}
	
	/**
	 * Wraps around the palette: index 10 gives 10 % 9 = 1, the darker blue.
	 */
	public static Color colorFor(int versionCount){
		return PALETTE[versionCount % PALETTE.length];
	}

	// Passes checked exceptions on to the caller without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site, so the unchecked cast lets any
		// Throwable pass out unchanged; the return type lets callers write throw rethrow(t).
		throw (T) thrown;
	}
}
