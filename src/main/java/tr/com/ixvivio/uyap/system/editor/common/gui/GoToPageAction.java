package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

/**
 * Go button handler: jumps to the page, then focuses and selects the page field so the next number
 * typed replaces the old one.
 */
class GoToPageAction implements ActionListener {
    final GoToPageDialog dialog; // sayfaya git diloğundaki git butonuna basıldığı zaman yapılacak işlemler
    private EditorPane editor;

    public GoToPageAction(GoToPageDialog dialog, EditorPane editor) {
        this.dialog = dialog;
        this.editor = editor;
    }

    public void actionPerformed(ActionEvent event) {
        this.dialog.scrollToPage(this.editor);
        this.dialog.pageField.requestFocus(); // odağı sayfa alanına ver
        this.dialog.pageField.selectAll(); // sayfa alanı içerisindeki tüm metni seçiyoruz.
    }
}
