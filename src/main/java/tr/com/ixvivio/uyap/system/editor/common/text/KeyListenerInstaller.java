/*
 * Installs the pane's keyboard listeners according to user settings, and adds a Ctrl-wheel zoom
 * listener. Auto-completion, first-letter capitalisation, upper-casing and spell checking are each
 * added only when their setting reads true. The idle-tracking, auto-numbering and zoom listeners
 * are added unconditionally.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.HashMap;

import tr.com.ixvivio.uyap.system.editor.common.EditorUtils;
import tr.com.ixvivio.uyap.system.editor.common.AutoCompleteListener;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

/**
 * Klavye olaylari icin dinleyicileri ve yakinlastirma icin fare tekerlegi dinleyicisini yukler
 */

class KeyListenerInstaller implements Runnable {
    final EditorPane2 pane;

    KeyListenerInstaller(EditorPane2 pane) {
        this.pane = pane;
    }

    public void run() {
        UpperCaseKeyListener textListener = new UpperCaseKeyListener();
        SpellCheckKeyListener spellCheckListener = new SpellCheckKeyListener();
        FirstLetterUpperCaseListener addruAssistListener = new FirstLetterUpperCaseListener();
        boolean autoTextRich = false;
        boolean autoText = false;
        try {
            // Boolean.valueOf gives false for a missing value or any text other than "true". The
            // catch handles a settings lookup that fails.
            autoText = Boolean.valueOf(WPAppManager.autoTextSettings.getProperty("autoText"));
        } catch (Exception ex) {
            autoText = false;
        }

        // Rich auto-text needs two things: the key present in the rich settings, and an
        // "autoTextRich" entry in the initValues section of the startup settings file.
        if (WPAppManager.autoTextRichSettings.getProperty("autoTextRich") != null) {

            HashMap map = EditorUtils.readSection(Utils.getStartupSettingsFile(), "initValues");
            if (map.get("autoTextRich") != null) {

                // The Boolean(String) constructor ignores case, so "TRUE" also enables the
                // feature.
                autoTextRich = new Boolean(((String) map.get("autoTextRich")).toString());

            } else {

                autoTextRich = false;

            }

        } else {

            autoTextRich = false;

        }



        // A single AutoCompleteListener handles both modes and receives both flags.
        if (autoTextRich || autoText) {
            pane.addKeyListener(new AutoCompleteListener(pane, autoTextRich, autoText));
        }


        // These settings are compared as exact strings, so only the text "true" adds the listener.
        if (addruAssistListener.syncFirstLetterSetting() != null &&
            addruAssistListener.syncFirstLetterSetting().equals(Boolean.TRUE.toString()))
        {
            pane.addKeyListener(addruAssistListener);
        }

        if (textListener.getToUpperCaseSetting() != null &&
            textListener.getToUpperCaseSetting().equals(Boolean.TRUE.toString())) {
            pane.addKeyListener(textListener);
        }

        // Spell checking also requires getZemberek to return a checker.
        if (SpellCheckKeyListener.getZemberek() != null &&
         spellCheckListener.syncSpellCheckSetting().equals(Boolean.TRUE.toString())) {

           pane.addKeyListener(new SpellCheckKeyListener());
        }

        // Typing starts the auto-save worker that keeps the document's backup.
        pane.addKeyListener(new IdleTrackingKeyListener(pane));

        // "1. ", "1- ", "1) " or "* " typed at a paragraph's start turns it into a list.
        pane.addKeyListener(new AutoNumberKeyListener(pane));

        // The zoom listener is given this installer so it can reach the pane and its editor
        // window.
        pane.addMouseWheelListener(new ZoomWheelListener(this));

    }
}
