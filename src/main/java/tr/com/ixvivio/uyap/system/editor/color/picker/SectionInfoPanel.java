/*
 * Bordered panel with three labeled cells showing a text element's PGRP, AGRP and ALAN values,
 * which it reads through ParagraphAttributes. The values are kept in the pgrp, agrp and alan
 * fields, and the label text is rebuilt from those fields, with null shown as "-YOK-".
 * applyPgrpElement and applyAreaElement each refresh their own labels; applyElement runs both on
 * the same element. When an element has no attribute set, the values from the previous call stay
 * shown.
 */
package tr.com.ixvivio.uyap.system.editor.color.picker;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

/**
 * Seçili elemanın PGRP, AGRP ve ALAN bilgilerini gösteren panel.
 */
public class SectionInfoPanel extends BasePanel {
   

    /**
     * <code>serialVersionUID</code> alanı.
     */
    private static final long serialVersionUID = 7214249507442161057L;
	
    // Elemente ait özellik alanları
    protected JLabel pgrpLabel;
    /**
     * Each label sits in its own BorderLayout panel and fills it.
     */
    protected JLabel agrpLabel;
    protected JLabel alanLabel;
    
    protected JPanel pgrpPanel;
    protected JPanel agrpPanel;
    protected JPanel alanPanel;
    
    // Elemente ait özellik değişkenleri
    protected String pgrp;
    /**
     * Null means no value and is shown as "-YOK-".
     */
    protected String agrp;
    protected String alan;
    
    /**
     * Sınıf kurucu metodu.
     */
    public SectionInfoPanel() {
        // With a nonzero row count, GridLayout derives the column count from the number of
        // children, so the three panels share the width equally.
        super(new GridLayout(1, 4));

        // A single border instance is used for the panel and for all three labels.
        final BevelBorder lightBorder = new BevelBorder(BevelBorder.LOWERED);

        setBorder(lightBorder);

        final GridBagConstraints c = new GridBagConstraints();
        c.gridy      = 0;
        c.gridx      = 0;
        c.gridheight = 1;
        c.gridwidth  = 1;

        this.pgrpPanel = new BasePanel(new BorderLayout());
        this.pgrpLabel = new ProxyLabel("PGRP: ");
        pgrpPanel.add(pgrpLabel);
        this.pgrpLabel.setBorder(lightBorder);
        this.pgrpLabel.setHorizontalAlignment(JLabel.LEFT);
        
        this.agrpPanel = new BasePanel(new BorderLayout());
        this.agrpLabel = new ProxyLabel("AGRP: ");
        agrpPanel.add(agrpLabel);
        this.agrpLabel.setBorder(lightBorder);
        this.agrpLabel.setHorizontalAlignment(JLabel.LEFT);
        
        this.alanPanel = new BasePanel(new BorderLayout());
        this.alanLabel = new ProxyLabel("ALAN: ");
        alanPanel.add(alanLabel);
        this.alanLabel.setBorder(lightBorder);
        this.alanLabel.setHorizontalAlignment(JLabel.LEFT);
        
        // Left-to-right order comes from the order of the add calls: PGRP, AGRP, ALAN.
        this.add(pgrpPanel, c);
        c.gridx = 1;
        this.add(agrpPanel, c);
        c.gridx = 2;
        this.add(alanPanel, c);
        
        // All three fields are still null here, so the labels start as "PGRP: -YOK-", "AGRP:
        // -YOK-" and "ALAN: -YOK-".
        refresh();
    }

    /**
     * Bölüm elemanına ait label değişkenlerini günceller.
     */
    public void refresh() {
    	// Rebuilds all three labels from the fields; it reads no element.
    	updatePgrpLabel();
    	updateAgrpAlanLabels();
    }
    
    /**
     * Bölüm elemanına ait PGRP bilgilerini günceller.
     */
    protected void updatePgrpLabel() {
        pgrpLabel.setText("PGRP: " + (pgrp == null ? "-YOK-" : pgrp));
        // The tooltip repeats the full text so a value cut off in a narrow cell can still be read.
        pgrpLabel.setToolTipText(pgrpLabel.getText());
    }
    
    /**
     * Bölüm elemanının AGRP ve ALAN bilgilerini günceller.
     */
    protected void updateAgrpAlanLabels() {
        agrpLabel.setText("AGRP: " + (agrp == null ? "-YOK-" : agrp));
        alanLabel.setText("ALAN: " + (alan == null ? "-YOK-" : alan));
        
        agrpLabel.setToolTipText(agrpLabel.getText());
        alanLabel.setToolTipText(alanLabel.getText());
    }
    
    /**
     * Gönderilen elemanın AGRP ve ALAN bilgilerini uygular.
     * @param element uygulanması istenen eleman.
     */
    public void applyAreaElement(final Element element) {
    	
    	// element must not be null.
    	final AttributeSet atts = element.getAttributes();
    	// With a null attribute set the previous agrp and alan stay, but the labels are still
    	// refreshed.
    	if (atts != null) {
    		
    		// Either getter may return null, which shows as "-YOK-".
    		agrp = ParagraphAttributes.getAgrp(atts);
     		alan = ParagraphAttributes.getAlan(atts);
    	}
    	
    	updateAgrpAlanLabels();
    }
    
    /**
     * Gönderilen elemanın PGRP bilgisini uygular.
     * @param element uygulanması istenen eleman.
     */
    public void applyPgrpElement(final Element element) {
    	
    	final AttributeSet atts = element.getAttributes();
    	
    	if (atts != null) {
    		
    		// Kept when atts is null, like agrp and alan.
    		pgrp = ParagraphAttributes.getPgrp(atts);
    	}
    	
    	updatePgrpLabel();
    }
    
    /**
     * Öncelikle elemanın PGRP sonra AGRP ve ALAN bilgilerini uygular.
     * @param element uygulanması istenen eleman.
     */
    public void applyElement(final Element element) {
    	// PGRP first, then AGRP and ALAN, all read from the same element.
    	applyPgrpElement(element);
    	applyAreaElement(element);
    }
}
