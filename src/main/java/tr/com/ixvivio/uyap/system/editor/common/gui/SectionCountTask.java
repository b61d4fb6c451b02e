package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.SwingWorker;
import javax.swing.text.Element;

/**
 * Caret'in girdigi paragrafin bolum icindeki sirasini arka planda hesaplar ve durum cubugunun
 * paragraf etiketini gunceller (ElementChangeHandler her eleman olayinda bir tane baslatir).
 *
 * @see PageInfoPanel
 */
class SectionCountTask extends SwingWorker<Object, Object> {
	final PageInfoPanel panel;

	/**
	 * Olayin paragraf elemani.
	 */
	final Element element;

	SectionCountTask(PageInfoPanel panel, Element element) {
		this.panel = panel;
		this.element = element;
	}

	/**
	 * Elemanin icinde bulundugu "section" elemanini bulur, paragraf numarasini onun icinde sayar
	 * (PageInfoPanel.paragraphIndex) ve CaretTracker'in karakter sayaci icin paragrafin sinirlarini
	 * panele yazar.
	 */
	@Override
	protected Object doInBackground() {
		Element section = element;
		while (section != null && !"section".equals(section.getName())) {
			section = section.getParentElement();
		}
		if (section == null) {
			return null;
		}
		panel.currentSection = section;
		panel.paragraphNumber = panel.paragraphIndex(element, section);
		panel.caretOffsetBase = element.getStartOffset();
		panel.caretOffsetLimit = element.getEndOffset();
		return null;
	}

	/**
	 * Olay kuyrugunda calisir; etiket burada guncellenir.
	 */
	@Override
	protected void done() {
		panel.updateParagraphLabel();
	}
}
