/*
 * Modal Swing dialog for choosing the font family, size, effects and color of one or more text
 * elements. A caller first passes elements to loadAttributes, which fills the controls with the
 * values they all share and records those values in commonAttributes. Showing the dialog starts a
 * ChangeTracker over the content pane, and each control edit restyles the sample text through
 * updatePreview. On OK the input is checked, and buildPreviewStyle collects only the attributes of
 * controls the tracker lists as changed, plus the color. The caller reads getResult,
 * getPreviewStyle and getResultAttributes after the modal setVisible(true) returns.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.template.gui.ColorCellRenderer;
import tr.com.ixvivio.uyap.system.editor.template.gui.SearchableListPanel;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;

/**
 * Font Chooser Dialog sınıfıdır.
 */
public class FontChooserDialog extends JDialog {
	/**
	 * Outcome as a JOptionPane constant. It is reset to CLOSED_OPTION on every showing, so closing
	 * the window by its frame leaves that value.
	 */
	protected int result = JOptionPane.CLOSED_OPTION;

	protected SearchableListPanel fontFamilyBox;

	protected SearchableListPanel fontSizeBox;

	/**
	 * Attributes shared by every element given to loadAttributes, rebuilt from scratch on each
	 * call that receives content.
	 */
	protected MutableAttributeSet commonAttributes;

	/**
	 * Copy of commonAttributes taken at the end of loadAttributes. It stays null until a non-empty
	 * list is loaded, and the OK button does not change it.
	 */
	protected MutableAttributeSet resultAttributes = null;

	protected JCheckBox boldBox, italicBox, underlineBox, strikeBox,
			subscriptBox, superscriptBox, shadowBox;

	protected JComboBox colorBox;

	protected HeaderFooterPane previewPane;

	private static String previewText = "Preview Text";

	/**
	 * Color last picked in the color combo. loadAttributes clears it and only the combo's action
	 * event sets it, so it stays null if the user never touches the combo.
	 */
	private Color selectedColor = null;

	/**
	 * False when loadAttributes found differing font sizes, a case that also leaves the size field
	 * empty.
	 */
	private boolean fontSizeUniform = true;

	private static String textTitle = "Text";

	private static String nameLabel = "Name:";

	private static String sizeLabel = "Size:";

	private static String effectsTitle = "Effects";

	private static String boldLabel = "Bold";

	private static String italicLabel = "Italic";

	private static String underlineLabel = "Underline";

	private static String shadowLabel = "Shadow";

	private static String subIconLabel = "Sub Icon";

	private static String superiorIconLabel = "Superior Icon";

	private static String strikeLabel = "Strike Through";

	private static String colorLabel = "Color:";

	private static String previewTitle = "Preview";

	private String[] fontNames;

	/**
	 * Set to true by loadAttributes once a second element is read. While it is true, the OK button
	 * accepts an empty family or size, which means the mixed values are kept.
	 */
	private boolean hasSelection;

	protected JComponent lastFocusOwner;

	/**
	 * Moves focus to the OK button. updatePreview runs it at once and also queues it on the event
	 * thread.
	 */
	Runnable refreshTask;

	/**
	 * Records which controls change while the dialog is shown; buildPreviewStyle reads its list.
	 */
	protected ChangeTracker componentRegistry;

	/**
	 * Reused across OK presses: buildPreviewStyle clears and refills it. It is null until OK is
	 * first pressed.
	 */
	protected SimpleAttributeSet previewStyle;

	/**
	 * Lays out, from top to bottom, the name and size lists, the effect checkboxes, the color
	 * combo, the preview and the OK/Cancel buttons, then wires the listeners. fontNames is kept so
	 * typed family names can be checked when OK is pressed.
	 */
	public FontChooserDialog(JFrame frame, String[] fontNames, String[] sizes) {
		super(frame, "Font Faily", true);

		getContentPane().setLayout(
				new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
		this.fontNames = fontNames;

		// SearchableList panelini oluştuyoruz.
		BasePanel test = new BasePanel(new GridLayout(1, 2, 10, 2));
		test.setBorder(new TitledBorder(new EtchedBorder(),
				FontChooserDialog.textTitle));
		fontFamilyBox = new SearchableListPanel(fontNames, nameLabel);
		test.add(fontFamilyBox);
		fontSizeBox = new SearchableListPanel(sizes, sizeLabel);
		test.add(fontSizeBox);
		getContentPane().add(test);

		// Efekt alanlarını ve butonlarını oluşturuyoruz.
		BasePanel test2 = new BasePanel(new GridLayout(2, 4, 10, 5));
		test2.setBorder(new TitledBorder(new EtchedBorder(),
				FontChooserDialog.effectsTitle));

		boldBox = new ProxyCheckBox(boldLabel);
		test2.add(boldBox);

		italicBox = new ProxyCheckBox(italicLabel);
		test2.add(italicBox);
		underlineBox = new ProxyCheckBox(underlineLabel);
		test2.add(underlineBox);

		shadowBox = new ProxyCheckBox(shadowLabel);
		test2.add(shadowBox);

		subscriptBox = new ProxyCheckBox(subIconLabel);
		test2.add(subscriptBox);
		superscriptBox = new ProxyCheckBox(superiorIconLabel);
		test2.add(superscriptBox);

		strikeBox = new ProxyCheckBox(strikeLabel);
		test2.add(strikeBox);

		getContentPane().add(test2);
		getContentPane().add(Box.createVerticalStrut(5));

		BasePanel prevPanel = new BasePanel();
		prevPanel.setLayout(new BoxLayout(prevPanel, BoxLayout.X_AXIS));
		prevPanel.add(Box.createHorizontalStrut(10));
		prevPanel.add(new ProxyLabel(colorLabel));
		prevPanel.add(Box.createHorizontalStrut(20));

		// Renk alanını oluşturuyoruz.
		colorBox = new ProxyComboBox();
		// Each RGB channel takes one of four levels, giving 4 x 4 x 4 = 64 colors with blue
		// varying fastest. For example, indices r=1, g=0, b=3 yield Color(128, 0, 255).
		int[] nums = { 0, 128, 192, 255 };
		for (int r = 0; r < nums.length; r++) {
			for (int g = 0; g < nums.length; g++) {
				for (int b = 0; b < nums.length; b++) {
					Color color = new Color(nums[r], nums[g], nums[b]);
					colorBox.addItem(color);
				}
			}
		}

		// Draws each Color entry with ColorCellRenderer instead of as its toString text.
		colorBox.setRenderer(new ColorCellRenderer());

		prevPanel.add(colorBox);
		prevPanel.add(Box.createHorizontalStrut(10));
		getContentPane().add(prevPanel);

		// Önizleme alanını ekliyoruz.
		BasePanel test3 = new BasePanel(new BorderLayout());
		test3.setBorder(new TitledBorder(new EtchedBorder(),
				previewTitle));

		previewPane = new HeaderFooterPane(this);

		// The sample starts as plain text; updatePreview styles it to show the current choice.
		previewPane.setText(previewText);
		previewPane.setEditable(false);
		previewPane.setBackground(Color.white);
		previewPane.setForeground(Color.black);

		previewPane.setOpaque(true);
		previewPane.setBorder(new LineBorder(Color.black));
		previewPane.setPreferredSize(new Dimension(120, 40));

		test3.add(previewPane, BorderLayout.CENTER);
		getContentPane().add(test3);

		BasePanel baseButton = new BasePanel(new FlowLayout());

		BasePanel test4 = new BasePanel(new GridLayout(1, 2, 10, 2));
		final ProxyButton b = new ProxyButton("OK");
		b.setMnemonic('T');
		b.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				boolean isContain = false;

				// The family must match an entry of fontNames exactly, unless a selection of
				// several elements left the field empty. For example, with one element a typed
				// name that is not in the list fails, while a mixed selection with an empty field
				// passes without a check.
				if (!hasSelection || hasSelection
						&& fontFamilyBox.getText().length() != 0) {
					// Seçilebilecek font adlarını dolaşıp metin kutusundaki
					// değer ile karşılaştırıyoruz.
					for (int i = 0; i < fontNames.length; i++) {
						if (fontNames[i].equals(fontFamilyBox.getText())) {
							isContain = true;
							break;
						}
					}
				} else {
					isContain = true;
				}
				if (!isContain) {
					MessageDialog
							.showDialog((Window) FontChooserDialog.this,
									3,
									2,
									"Error Exists in the Font Selection.\nPlease Select Font.",
									(String) null, false);
					return;
				} else {

					// With several elements, an empty size means the mixed sizes are kept, so no
					// size check is made.
					if (hasSelection && fontSizeBox.getText().length() == 0) {

					} else if (!hasSelection || hasSelection
							&& fontSizeBox.getText().length() != 0) {
						// Any other size must be at least 8; for example, 6 shows the error and
						// keeps the dialog open.
						if (fontSizeBox.getIntValue() >= 8) {
						} else {
							MessageDialog
									.showDialog(
											(Window) FontChooserDialog.this,
											3,
											2,
											"Font Size Chose Error Exists.\nPlease Select Font Size.",
											(String) null, false);
							return;
						}
					}
				}
				// The result and the preview style are set before hiding, because hiding makes the
				// modal setVisible(true) return to the caller, which then reads them.
				result = JOptionPane.OK_OPTION;
				buildPreviewStyle(componentRegistry);
				FontChooserDialog.this.setVisible(false);
			}
		});
		test4.add(b);

		AbstractButton cancelButton = new ProxyButton("Cancel");
		cancelButton.setMnemonic('V');
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				result = JOptionPane.CANCEL_OPTION;
				FontChooserDialog.this.setVisible(false);
			}
		});
		test4.add(cancelButton);
		baseButton.add(test4);
		getContentPane().add(baseButton);
		// pack sizes the dialog to the preferred sizes of its parts before resizing is turned off.
		pack();
		setResizable(false);

		// Listener lar tanımlanıyor.
		ListSelectionListener lsl = new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent lse) {
				updatePreview();
			}
		};
		// Picking an entry in either list restyles the preview.
		fontFamilyBox.addSelectionChangeListener(lsl);
		fontSizeBox.addSelectionChangeListener(lsl);

		// Sizes typed below 8 are raised to 8.
		ActionListener arw = new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// Only events from text fields are handled; the typed text is trimmed and parsed
				// as an int.
				if (ae.getSource() instanceof JTextField) {
					int value = Integer.parseInt(((JTextField) ae.getSource())
							.getText().trim());

					if (value < 8)
						((JTextField) ae.getSource()).setText("8");

				}
			}

		};

		fontSizeBox.addActionListener(arw);

		ActionListener al = new ActionListener() {
			public void actionPerformed(ActionEvent ateEvent)
			{
				// The preview is restyled first. For checkboxes it is restyled again below, after
				// the superscript/subscript rule may have cleared the other box.
				updatePreview();
				Object kaynak = ateEvent.getSource();

				if (kaynak instanceof JComboBox) {
					JComboBox kaynak_JCombo = (JComboBox) kaynak;
					// Keeps the combo's chosen color for getSelectedColor.
					selectedColor = (Color) kaynak_JCombo.getSelectedItem();

				}

				if (kaynak instanceof JCheckBox) {
					JCheckBox kaynak_JCheckBox = (JCheckBox) kaynak;
					// Superscript and subscript exclude each other: checking one clears the other.
					// setSelected fires no action event, so the cleared box does not enter this
					// listener again.
					if (kaynak_JCheckBox.getText().equals(superiorIconLabel)) {
						if (kaynak_JCheckBox.isSelected() == true)
							subscriptBox.setSelected(false);
					} else if (kaynak_JCheckBox.getText().equals(subIconLabel)
							&& kaynak_JCheckBox.isSelected() == true) {
						superscriptBox.setSelected(false);
					}

					updatePreview();

				}
			}
		};
		boldBox.addActionListener(al);
		italicBox.addActionListener(al);
		colorBox.addActionListener(al);

		shadowBox.addActionListener(al);
		strikeBox.addActionListener(al);
		subscriptBox.addActionListener(al);
		superscriptBox.addActionListener(al);
		underlineBox.addActionListener(al);

		// Refresh on the preview pane is enabled once setup is done; updatePreview turns it off
		// while it restyles.
		previewPane.setRefreshEnabled(true);
		// Default action on the OK button.
		getRootPane().setDefaultButton(b);

		// Remembers the component that had the focus when the dialog lost it.
		addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent fe) {
			}

			public void focusLost(FocusEvent fe) {
				lastFocusOwner = (JComponent) getFocusOwner();
			}

		});
		
        /*
         * Defines a task which moves the focus to the OK button.
         */
		refreshTask = new Runnable(){				
					// The local b is final so this anonymous task can capture it.
					private final JButton okButton = (JButton)b;
					
					public void run () {
						okButton.requestFocus();
						   }
						};
		// Queued on the event thread so the OK button gets focus once pending events have run.
		SwingUtilities.invokeLater(refreshTask);          
        
        // This must exist before the first setVisible(true), which clears it and starts tracking.
        componentRegistry = new ChangeTracker();
	}

	/**
	 * Loads the attributes common to the given elements into the dialog.
	 */
	public void loadAttributes(java.util.List selectedItems) {

		selectedItems.size();
		// Each flag starts true and drops to false once a later element differs from the first.
		boolean isFontFamilyUniform = true, isSizeUniform = true, isBoldUniform = true;
		boolean isItalicUniform = true, isUnderlineUniform = true, isStrikeUniform = true;
		boolean isSubscriptUniform = true, isSuperscriptUniform = true, isColorUniform = true, isShadowUniform = true;
		Element element = null;
		selectedColor = null;

		Iterator iter = selectedItems.iterator();

		// An empty list returns at once and leaves the controls, commonAttributes and
		// resultAttributes as they were; only selectedColor has been cleared.
		if (!iter.hasNext())
			return;

		// The first element is the reference: each later element is compared with its values, and
		// as keeps its attribute set for filling the controls.
		element = (Element) iter.next();

		String fontFamily = StyleConstants.getFontFamily(element
				.getAttributes());

		int fontSize = StyleConstants.getFontSize(element.getAttributes());

		boolean bold = StyleConstants.isBold(element.getAttributes());
		boolean italic = StyleConstants.isItalic(element.getAttributes());
		boolean underline = StyleConstants.isUnderline(element.getAttributes());

		boolean strike = StyleConstants.isStrikeThrough(element.getAttributes());
		boolean subscript = StyleConstants.isSubscript(element.getAttributes());

		boolean superscript = StyleConstants.isSuperscript(element
				.getAttributes());

		Color fontColor = StyleConstants.getForeground(element.getAttributes());
		float shadowSize = DocumentAttributes
				.getShadowSize(element.getAttributes());

		AttributeSet as = element.getAttributes();

		while (iter.hasNext()) {
			// This line is reached only for a second or later element, so hasSelection marks a
			// selection of several elements.
			hasSelection = true;
			element = (Element) iter.next();

			if (isFontFamilyUniform
					&& !fontFamily.equals(StyleConstants.getFontFamily(element
							.getAttributes())))
				isFontFamilyUniform = false;

			if (isSizeUniform
					&& fontSize != StyleConstants.getFontSize(element
							.getAttributes()))
				isSizeUniform = false;

			if (isBoldUniform
					&& bold != StyleConstants.isBold(element.getAttributes()))
				isBoldUniform = false;

			if (isItalicUniform
					&& italic != StyleConstants.isItalic(element
							.getAttributes()))
				isItalicUniform = false;

			if (isUnderlineUniform
					&& underline != StyleConstants.isUnderline(element
							.getAttributes()))
				isUnderlineUniform = false;

			if (isStrikeUniform
					&& strike != StyleConstants.isStrikeThrough(element
							.getAttributes()))
				isStrikeUniform = false;

			if (isSubscriptUniform
					&& subscript != StyleConstants.isSubscript(element
							.getAttributes()))
				isSubscriptUniform = false;

			if (isSuperscriptUniform
					&& superscript != StyleConstants.isSuperscript(element
							.getAttributes()))
				isSuperscriptUniform = false;

			// Colors are compared by packed RGB value, so equal colors held in different objects
			// still count as uniform.
			if (isColorUniform
					&& fontColor.getRGB() != StyleConstants.getForeground(
							element.getAttributes()).getRGB())
				isColorUniform = false;

			if (isShadowUniform
					&& shadowSize != DocumentAttributes
							.getShadowSize(element.getAttributes()))
				isShadowUniform = false;

		}

		// A new set is made on each call, and only uniform values are put in it.
		commonAttributes = new SimpleAttributeSet();

		if (isFontFamilyUniform == true) {
			fontFamilyBox.setValue(StyleConstants.getFontFamily(as));
			commonAttributes.addAttribute(StyleConstants.FontFamily, as
					.getAttribute(StyleConstants.FontFamily));
		} else
			fontFamilyBox.setValue("");

		// The size is stored only if it is uniform; otherwise the field is blanked and
		// fontSizeUniform reports the mix.
		if (isSizeUniform == true) {
			fontSizeBox.setIntValue(StyleConstants.getFontSize(as));

			commonAttributes.addAttribute(StyleConstants.FontSize, as
					.getAttribute(StyleConstants.FontSize));
			fontSizeUniform = true;
		} else {
			fontSizeBox.setValue("");
			fontSizeUniform = false;
		}

		// A style flag is checked and stored only when it is uniform and true. For example, three
		// bold elements check Bold and store it, while all non-bold or mixed elements leave the
		// box unchecked and store nothing.
		if (isBoldUniform == true && bold == true) {
			boldBox.setSelected(StyleConstants.isBold(as));
			commonAttributes.addAttribute(StyleConstants.Bold, as
					.getAttribute(StyleConstants.Bold));
		} else
			boldBox.setSelected(false);

		if (isItalicUniform == true && italic == true) {
			italicBox.setSelected(StyleConstants.isItalic(as));
			commonAttributes.addAttribute(StyleConstants.Italic, as
					.getAttribute(StyleConstants.Italic));
		} else
			italicBox.setSelected(false);

		if (isUnderlineUniform == true && underline == true) {
			underlineBox.setSelected(StyleConstants.isUnderline(as));
			commonAttributes.addAttribute(StyleConstants.Underline, as
					.getAttribute(StyleConstants.Underline));
		} else
			underlineBox.setSelected(false);

		if (isStrikeUniform == true && strike == true) {
			strikeBox.setSelected(StyleConstants.isStrikeThrough(as));
			commonAttributes.addAttribute(StyleConstants.StrikeThrough, as
					.getAttribute(StyleConstants.StrikeThrough));
		} else
			strikeBox.setSelected(false);

		if (isSubscriptUniform == true && subscript == true) {
			subscriptBox.setSelected(StyleConstants.isSubscript(as));
			commonAttributes.addAttribute(StyleConstants.Subscript, as
					.getAttribute(StyleConstants.Subscript));
		} else
			subscriptBox.setSelected(false);

		if (isSuperscriptUniform == true && superscript == true) {
			superscriptBox.setSelected(StyleConstants.isSuperscript(as));
			commonAttributes.addAttribute(StyleConstants.Superscript, as
					.getAttribute(StyleConstants.Superscript));
		} else
			superscriptBox.setSelected(false);

		// The color is applied only when it is uniform and explicitly set on the first element;
		// otherwise the combo keeps its previous selection.
		if (isColorUniform == true
				&& as.getAttribute(StyleConstants.Foreground) != null) {

			colorBox.setSelectedItem(StyleConstants.getForeground(as));
			commonAttributes.addAttribute(StyleConstants.Foreground, as
					.getAttribute(StyleConstants.Foreground));

		}

		// Shadow is stored as 0 or 1 rather than the actual size; for example, a uniform shadow of
		// 3.5 checks the box and stores 1.
		if (isShadowUniform == true) {
			if (DocumentAttributes.getShadowSize(as) == 0)
				shadowBox.setSelected(false);
			else
				shadowBox.setSelected(true);

			DocumentAttributes.setShadowSize(commonAttributes, (float) (DocumentAttributes
					.getShadowSize(as) == 0 ? 0 : 1));
		} else
			shadowBox.setSelected(false);

		// resultAttributes is a separate copy, so later edits to commonAttributes do not reach it.
		resultAttributes = new SimpleAttributeSet(commonAttributes
				.copyAttributes());
		// Restyles the sample from the controls just set.
		updatePreview();
	}

	/**
	 * Null until the color combo fires an action after the last loadAttributes call.
	 */
	public Color getSelectedColor() {
		return selectedColor;
	}

	public MutableAttributeSet getResultAttributes() {
		return resultAttributes;
	}

	/**
	 * Rebuilds previewStyle from the controls the tracker lists as changed, so the result holds
	 * only what the user edited; for example, toggling only Italic yields Italic plus Foreground.
	 * The OK button calls this before hiding the dialog.
	 */
	protected void buildPreviewStyle(ChangeTracker tracker) {

		// The same instance is reused; removing its own attributes empties it.
		if (previewStyle == null)
			previewStyle = new SimpleAttributeSet();
		else
			previewStyle.removeAttributes(previewStyle);

		List changes = tracker.getChanges();

		// The list panels are matched through their inner list component, and the checkboxes by
		// themselves.
		if (changes.contains(fontFamilyBox.list))
			StyleConstants.setFontFamily(previewStyle, fontFamilyBox.getText());
		
		if (changes.contains(fontSizeBox.list))
			StyleConstants.setFontSize(previewStyle, fontSizeBox.getIntValue());

		if (changes.contains(boldBox))
			StyleConstants.setBold(previewStyle, boldBox.isSelected());

		if (changes.contains(italicBox))
			StyleConstants.setItalic(previewStyle, italicBox.isSelected());

		if (changes.contains(underlineBox))
			StyleConstants.setUnderline(previewStyle, underlineBox.isSelected());

		if (changes.contains(strikeBox))
			StyleConstants.setStrikeThrough(previewStyle, strikeBox.isSelected());

		if (changes.contains(subscriptBox))
			StyleConstants.setSubscript(previewStyle, subscriptBox.isSelected());

		if (changes.contains(superscriptBox))
			StyleConstants.setSuperscript(previewStyle, superscriptBox.isSelected());

		// Foreground is set from the combo's current item whether or not the tracker lists the
		// combo.
		StyleConstants.setForeground(previewStyle, (Color) colorBox
				.getSelectedItem());
		
		System.out.println("sdfsdf" + colorBox
				.getSelectedItem());


		// Shadow is written as 1 or 0, the same form used in commonAttributes.
		if (changes.contains(shadowBox))
			DocumentAttributes.setShadowSize((MutableAttributeSet) previewStyle,
					(float) (shadowBox.isSelected() ? 1 : 0));

	}

	/**
	 * Null before the first OK press. It keeps the attributes from the last OK even after a later
	 * Cancel.
	 */
	public AttributeSet getPreviewStyle() {
		return previewStyle;
	}

	/**
	 * Read after the modal setVisible(true) returns: OK_OPTION, CANCEL_OPTION or CLOSED_OPTION.
	 */
	public int getResult() {
		return result;
	}

	public boolean isFontSizeUniform() {
		return fontSizeUniform;
	}

	/**
	 * Restyles the preview text from the current state of every control, not only the changed
	 * ones, then sends focus back to the OK button.
	 */
	protected void updatePreview() {

		// Refresh stays off while the document attributes change and is turned back on after the
		// repaint.
		previewPane.setRefreshEnabled(false);

		String name = fontFamilyBox.getText();

		int size = fontSizeBox.getIntValue();

		// A non-positive size falls back to 12 for the preview.
		if (size <= 0)
			size = 12;

		SimpleAttributeSet sas = new SimpleAttributeSet();

		StyleConstants.setFontFamily(sas, name);

		StyleConstants.setFontSize(sas, size);

		if (boldBox.isSelected())
			StyleConstants.setBold(sas, true);
		else
			StyleConstants.setBold(sas, false);

		if (italicBox.isSelected())
			StyleConstants.setItalic(sas, true);
		else
			StyleConstants.setItalic(sas, false);

		if (underlineBox.isSelected())
			StyleConstants.setUnderline(sas, true);
		else
			StyleConstants.setUnderline(sas, false);

		if (superscriptBox.isSelected())
			StyleConstants.setSuperscript(sas, true);
		else
			StyleConstants.setSuperscript(sas, false);

		if (subscriptBox.isSelected())
			StyleConstants.setSubscript(sas, true);
		else
			StyleConstants.setSubscript(sas, false);

		// The preview draws the shadow with size 5, while stored results use 1.
		if (shadowBox.isSelected())
			DocumentAttributes.setShadowSize(sas, 5);
		else
			DocumentAttributes.setShadowSize(sas, 0);

		if (strikeBox.isSelected())
			StyleConstants.setStrikeThrough(sas, true);
		else
			StyleConstants.setStrikeThrough(sas, false);

		// Space above and center alignment go into the character set; the paragraph is centered
		// separately below.
		StyleConstants.setSpaceAbove(sas, 15);
		StyleConstants.setAlignment(sas, StyleConstants.ALIGN_CENTER);
		StyleConstants.setForeground(sas, (Color) colorBox.getSelectedItem()); 
		// Applies the character style to the preview text and centers the paragraph.
		Element elem = ((DocumentEx) previewPane.getDocument())
				.getCharacterElement(12);
		SimpleAttributeSet pas = new SimpleAttributeSet();
		StyleConstants.setAlignment(pas, StyleConstants.ALIGN_CENTER);
		DocumentEx dc = ((DocumentEx) previewPane.getDocument());
		// Replaces the attributes over the whole range of the character element at offset 12,
		// which is the length of the sample text.
		dc.setCharacterAttributes(elem.getStartOffset(), elem.getEndOffset()
				- elem.getStartOffset(), sas, true);
		// Centers every paragraph of the preview document.
		dc.setParagraphAttributes(0, dc.getLength(), pas, true);
		previewPane.repaint();
		previewPane.setRefreshEnabled(true);
		// Focus is sent to OK at once and again after pending events have run.
		refreshTask.run();         
		SwingUtilities.invokeLater(refreshTask);
	}

	/**
	 * @see java.awt.Component#setVisible
	 */
	public void setVisible(boolean b) {
		// Each showing starts fresh: result goes back to CLOSED_OPTION, tracked changes are
		// cleared, and the content pane is tracked again.
		if (b) {
			result = JOptionPane.CLOSED_OPTION;
			componentRegistry.changes.clear();
			componentRegistry.track(getContentPane());
		}

		// For this modal dialog, a call with true blocks until the dialog is hidden.
		super.setVisible(b);

		// Tracking stops once the dialog is hidden.
		if (!b) {
			componentRegistry.untrack(getContentPane());
		}
	}

}
