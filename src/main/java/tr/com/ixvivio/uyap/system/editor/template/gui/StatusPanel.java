/*
 * Status area built with GridBagLayout. A page label spans both columns on top, and below it sit
 * three rows of paired labels: font and paragraph, field and field group, table and row. Most
 * setters rewrite their label at once. The font setters only store values, and the font label
 * changes when refreshFontLabel is called. The page and field values are kept in fields so their
 * labels can be rebuilt later.
 */
package tr.com.ixvivio.uyap.system.editor.template.gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;

public class StatusPanel extends BasePanel {
	private JLabel tableLabel;
	private JLabel rowLabel;
	private JLabel fontLabel;
	private JLabel paragraphLabel;
	private JLabel fieldLabel;
	private JLabel pageLabel;

	private String fieldName;
	private String fieldType;

	private int fontSize;
	private boolean bold;
	private boolean italic;
	private boolean underline;
	private String fontFamily;
	private String groupName;
	private char charset;
	private JLabel fieldGroupLabel;
    /**
     * These hold the last page values so that refreshPage and appendPageInfo can rebuild the text
     * after it has been cleared or extended.
     */
    private int page = 0;
    private int pageCount = 0;

    public StatusPanel() {
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		BevelBorder bb2 = new BevelBorder(BevelBorder.LOWERED);
		setBorder(bb2);
		// A rounded gray line border of thickness 0, shared by all the lower labels.
		LineBorder bd = new LineBorder(Color.GRAY, 0, true);
		pageLabel = new ProxyLabel();
		pageLabel.setBorder(bb2);
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.fill = GridBagConstraints.BOTH;
		// Width 2 and weight 2 let the page label cover both columns of the rows below it.
		gbc.gridwidth = 2;
		gbc.weightx = 2;
		add(pageLabel, gbc);
		
		fontLabel = new ProxyLabel();
		fontLabel.setBorder(bd);
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 1;
		gbc.weightx = 1;
		add(fontLabel, gbc);

		paragraphLabel = new ProxyLabel();
		paragraphLabel.setBorder(bd);
		gbc.gridx = 1;
		gbc.gridwidth = 1;
		add(paragraphLabel, gbc);

		fieldLabel = new ProxyLabel();
		fieldLabel.setBorder(bd);
		gbc.gridy = 2;
		gbc.gridx = 0;
		gbc.gridwidth = 1;
		gbc.weightx = 1;
		add(fieldLabel, gbc);
		
		fieldGroupLabel = new ProxyLabel();
		fieldGroupLabel.setBorder(bd);
		gbc.gridy = 2;
		gbc.gridx = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1;
		add(fieldGroupLabel, gbc);
		
		tableLabel = new ProxyLabel();
		tableLabel.setBorder(bd);
		gbc.gridy = 3;
		gbc.gridx = 0;
		gbc.gridwidth = 1;
		gbc.weightx = 1;
		add(tableLabel, gbc);
		
		rowLabel = new ProxyLabel();
		rowLabel.setBorder(bd);
		gbc.gridy = 3;
		gbc.gridx = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1;
		add(rowLabel, gbc);
	}
    
    /**
     * Shows the page number twice. For example, page 3 of 10 gives " Sayfa: 3          3/10". The
     * method returns that text so appendPageInfo can build on it.
     */
    public String setPageInfo(int page , int pageCount) {
        this.page = page;
        this.pageCount = pageCount;
        pageLabel.setText(" Sayfa: " + String.valueOf(page) + "          " + String.valueOf(page) + "/" + String.valueOf(pageCount));
        pageLabel.setVisible(true);
        return pageLabel.getText();
    }
    
    public void appendPageInfo(String infomation) {
        // The base text is rebuilt first, so repeated calls replace the earlier suffix rather than
        // adding to it.
        pageLabel.setText(String.valueOf(setPageInfo(page,pageCount)) + "   " + infomation);
    }
    
    public void refreshPage() {
    	setPageInfo(page,pageCount);
    }
    
    public void clearPage(){
    	pageLabel.setText("");
    }
    
    public void setParagraphGroup(String paragraphType) {
		paragraphLabel.setText("[Paragraf] Grup: " + paragraphType);
		paragraphLabel.setVisible(true);
	}
    
    public void clearParagraph() {
    	paragraphLabel.setText("");
    }

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
		// The field label changes only once both the name and the type have been set. Until then,
		// one setter call alone leaves the old text.
		refreshFieldLabel();
	}

	public void setFieldType(String fieldType) {
		this.fieldType = fieldType;
		refreshFieldLabel();
	}

	public void setFieldGroupName(String groupName){
		this.groupName = groupName;
		// The group label is rewritten straight away. A null name shows as "null".
		fieldGroupLabel.setText("Alan Grubu: " + this.groupName);
	}

	public void clearFieldGroup(){
		fieldGroupLabel.setText("");
	}
	
	@Override
	protected Graphics getComponentGraphics(Graphics graphics) {
		// The graphics object is cast to Graphics2D, and antialiasing is switched on before Swing
		// paints this panel and its labels with it.
		java.awt.Graphics2D g2d = (java.awt.Graphics2D)graphics;
		// Anti-aliased rendering for the labels
		g2d.setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING,java.awt.RenderingHints.VALUE_ANTIALIAS_ON);
		return super.getComponentGraphics(graphics);
	}
	
	/**
	 * Every true call appends another " (r)", and one false call removes all of them.
	 */
	public void setParagraphRepeated(boolean repeat) {
		if (repeat)
			paragraphLabel.setText(paragraphLabel.getText() + " (r)");
		else
			paragraphLabel.setText(paragraphLabel.getText().replace(" (r)", ""));
	}

	private void refreshFieldLabel() {
		if (fieldName != null && fieldType != null)
			fieldLabel.setText("[Alan] Ad: " + fieldName + " Tip: " + fieldType.charAt(0));
		fieldLabel.setVisible(true);
	}
	
	public void clearField(){
		fieldLabel.setText("");
	}
	
	public void refreshFontLabel() {
		// The separator before the charset is always present. For example, Arial, 12, bold,
		// underline and charset x give "[Font] Family: Arial,12pt,B,U,x". An unset charset is the
		// char zero.
		fontLabel.setText("[Font] Family: " + fontFamily +"," + fontSize + "pt"
				+ (bold?",B":"") + (italic?",I":"") + (underline?",U,":",") + charset);
	}
	
	/**
	 * The font setters only store values. Call refreshFontLabel to show them.
	 */
	public void setFontSize(int size) {
		this.fontSize = size;
	}
	
	public void setBold(boolean bool) {
		this.bold = bool;
	}
	
	public void setItalic(boolean bool) {
		this.italic = bool;
	}
	
	public void setFontFamily(String family) {
		this.fontFamily = family;
	}
	
	public void setCharset(char chr) {
		this.charset = chr;
	}

	public void setUnderline(boolean bool) {
		this.underline = bool;
	}

	public void setTableName(String tableName) {
		// Table and row labels are rewritten directly and are not stored. Each clear method
		// empties its label.
		tableLabel.setText("[Table] Name: " + tableName);
	}
	
	public void clearTable() {
		tableLabel.setText("");
	}
	
	public void setRowName(String rowName) {
		rowLabel.setText("[Row] Name: " + rowName);
	}
	
	public void setRowNameAndType(String rowName,String rowKind) {
		rowLabel.setText("[Row] Name: " + rowName + ", Type: " + rowKind);
	}

	public void clearRow() {
		rowLabel.setText("");
	}
}
