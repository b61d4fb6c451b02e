package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.Document;

/**
 * Ozniteliklere destegi olan belge icerigi.
 * 
 */
public class AdvDocumentContent extends EventBypass {

	/**
	 * Every content operation is delegated to this document; no text is stored here.
	 */
	final AdvDocument document;

	public AdvDocumentContent(AdvDocument doc) {
		super();
		this.document = doc;
	}

	/**
     * Kaldir.
     * 
	 * @param pos pozisyon
	 * @param len uzunluk
	 */
	@Override
	public void remove(int pos, int len) {
		document.removeText2(pos, len);
	}

	/**
     * Silme olayini getir.
     * 
	 * @param pos pozisyon
	 * @param len uzunluk
	 */
	@Override
	public AbstractDocument.DefaultDocumentEvent removeEvent(int pos, int len) {

		return document.removeTextEvent(pos, len);

	}

	/**
     * Belgeyi al.
     * 
	 * @return belge
	 */
	@Override
	public Document getDocument() {
		return this.document;
	}

	/**
     * Yeni degerler yerlestir.
     * 
	 * @param pos pozisyon
	 * @param len uzunluk
	 * @param s yeni degerler
	 * @param a oznitelik
	 */
	@Override
	public void replace(int pos, int len, String s, AttributeSet a) {
		// The removal happens first, so the insert at pos sees offsets already shifted by it.
		document.removeText2(pos, len);
		document.insertText(pos, s, a);
	}

	/**
     * Degisim olaylarini getir.
     * 
	 * @param pos pozisyon
	 * @param len uzunluk
	 * @param s yeni degerler
	 * @param a oznitelik
	 * 
	 * @return belge olaylari
	 */
	@Override
	public AbstractDocument.DefaultDocumentEvent[] replaceEvents(int pos, int len, String s, AttributeSet a) {
		// Events follow the same order as replace: removal, then insertion. Only the first event
		// from insertTextEvents is kept; any others are dropped.
		AbstractDocument.DefaultDocumentEvent d_rem = document.removeTextEvent(pos, len);
		AbstractDocument.DefaultDocumentEvent d_ins = document.insertTextEvents(pos, s, a)[0];

		return new AbstractDocument.DefaultDocumentEvent[] { d_rem, d_ins };
	}

	/**
     * Ekle.
     * 
	 * @param pos pozisyon
	 * @param s dize
	 * @param a oznitelik
	 */
	@Override
	public void insertString(int pos, String s, AttributeSet a) {
		document.insertText(pos, s, a);
	}

	/**
     * Belge olaylarini emit et.
     * 
	 * @param pos pozisyon
	 * @param s dize
	 * @param attrs oznitelik
	 * 
	 * @return belge olaylari
	 */
	@Override
	public AbstractDocument.DefaultDocumentEvent[] insertEvents(int pos, String s, AttributeSet attrs) {
		return document.insertTextEvents(pos, s, attrs);
	}

}
