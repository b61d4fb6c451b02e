package tr.com.ixvivio.uyap.system.editor.ui.dialog;

import java.awt.Color;
import java.util.Locale;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JColorSelectorPopupMenu;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.ribbon.JRibbonFrame;

import tr.com.ixvivio.uyap.system.editor.color.ColorSwatchIcon;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.swing.wp.PageColors;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Accessory color chooser layout object
 * 
 */
public class ColorChooser extends JRibbonFrame 
{

    protected Locale locale;    
    
	Color defaultColor = Color.red;

	public Color foregroundColor; 

	public Color backgroundColor; 

	public Color borderColor;

	public Color highlightColor; 

	public Color lastSelectedColor;

	/** The page color read back from the settings when a preview ends (002 color listeners). */
	public Color pageColor;

	private ColorSwatchIcon swatch = new ColorSwatchIcon(defaultColor);

	private EditorContext editorHost;
	
	EditorPane2 textPane;

	public ColorChooser(EditorContext host) 
	{
		this.editorHost = host;
		this.textPane = host.getEditorPane();
	}

	/** The comment pane while it has the focus (the companion pane exists only while comments show), else the document pane. */
	private EditorPane2 focusedTextPane()
	{
		EditorPane2 comments = editorHost.getSecondaryPane();
		return comments != null && comments.hasFocus() ? comments : editorHost.getEditorPane();
	}

	/** The pane the colors of the last built popup apply to. */
	public EditorPane2 getTextPane() 
	{
		return textPane;
	}

	/** The color the swatch shows; the full chooser opens with it. */
	public Color getDefaultColor() 
	{
		return defaultColor;
	}

	public Color getForegroundColor() 
	{
		// This lazily defaults to black, so the automatic button swatch always shows a color.
		if (foregroundColor == null) 
		{
			foregroundColor = Color.black;
		}
		return foregroundColor;
	}

	public void setForegroundColor(Color fColor) 
	{
		this.foregroundColor = fColor;
		// The frame keeps the last text colour for the colour actions.
		editorHost.getForegroundPanel().setColor(fColor);
	}

	public void setBackgroundColor(Color bColor) 
	{
		this.backgroundColor = bColor;
		// the frame's setting starts with no colour, which its model cannot change: it gets a model with this one
		editorHost.getBackgroundSetting().setSelectionModel(new javax.swing.colorchooser.DefaultColorSelectionModel(bColor));
	}

	public void setBorderColor(Color bColor) 
	{
		this.borderColor = bColor;
	}

	/** The color the swatch shows until the next page color is set. */
	public void setDefaultColor(Color color) 
	{
		defaultColor = color;
		swatch.setColor(defaultColor);
	}

	/**
	 * Applies attributes for selected text
	 * 
	 * @param color
	 */
	public void applyTextColor(Color color, boolean isForeground) 
	{
		SimpleAttributeSet attr = new SimpleAttributeSet();
		// A null color strips Foreground and "$ename" from a copy of the current character
		// attributes. The copy then replaces the old set, so other attributes are kept.
		if (color == null) 
		{
			AttributeSet as = textPane.getCharacterAttributes();
			if (as != null) 
			{
				MutableAttributeSet mat = new SimpleAttributeSet(as);
				mat.removeAttribute(StyleConstants.CharacterConstants.Foreground);
				mat.removeAttribute("$ename");
				textPane.setCharacterAttributes(mat, true);
			} 
			else 
			{
				EditorLogger.getLogger().error("Null attributeset found..."); //$NON-NLS-1$
			}
		} 
		else 
		{
			if (isForeground) 
			{
				StyleConstants.setForeground(attr, color);
			} 
			else 
			{
				StyleConstants.setBackground(attr, color);
			}
			// A non-null color is applied as a single attribute through the pane.
			textPane.applyAttributes(attr);
		}
	}

	/**
	 * Applies attributes for selected text
	 * 
	 * @param color
	 */
	public void applyHighlightColor(Color color) 
	{
		SimpleAttributeSet attr = new SimpleAttributeSet();
		// A null color strips only Background from a copy of the current attributes and replaces
		// the old set with it.
		if (color == null) 
		{
			AttributeSet as = textPane.getCharacterAttributes();
			if (as != null) 
			{
				MutableAttributeSet mat = new SimpleAttributeSet(as);
				mat.removeAttribute(StyleConstants.CharacterConstants.Background);
				textPane.setCharacterAttributes(mat, true);
			} 
			else 
			{
				EditorLogger.getLogger().error("Null attributeset found..."); //$NON-NLS-1$
			}
		} 
		else 
		{
			StyleConstants.setBackground(attr, color);
			textPane.applyAttributes(attr);
		}
	}

	/**
	 *  Sets paper background color
	 * 
	 * @param color
	 */
	public void setPageColor(Color color, boolean isImmediate) 
	{
		// PageColors.pageColor is static, so every pane painting from it sees the change. The
		// value is stored only when it is non-null and immediate. It is saved as the ARGB integer
		// from getRGB(), e.g. opaque black becomes "-16777216".
		PageColors.pageColor = color;
		textPane.repaint();
		if (color != null && isImmediate) 
		{
			WPAppManager.saveSetting("initValues", //$NON-NLS-1$
					"pageColor", Integer.toString(//$NON-NLS-1$
							color.getRGB()));
		}
		// The swatch follows the latest page color, including null.
		defaultColor = color;
		swatch.setColor(defaultColor);
	}

	/**
	 *  Sets editor background color
	 * 
	 * @param color
	 */
	public void applyEditorColors(Color color, boolean isImmediate) 
	{
		// The area around the pages is the viewport of the document window's scroll pane. The
		// value is persisted only under the same rule as the page color.
		editorHost.getEditor().getScrollPane().getViewport().setBackground(color);
		editorHost.getEditor().repaint();
		if (color != null && isImmediate) 
		{
			WPAppManager.saveSetting("initValues", //$NON-NLS-1$
					"backGroundColor", Integer.toString(//$NON-NLS-1$
							color.getRGB()));
		}
	}

	/**
	 * Creates colorpopup
	 */
	public JPopupPanel createColorPopup(int colorType) 
	{
		// The default automatic-choice label is "Otomatik".
		return createColorPopup(colorType, "Otomatik"); //$NON-NLS-1$
	}

	/**
	 * Creates colorpopup
	 */
	public JPopupPanel createColorPopup(int colorType, String autoText) 
	{
		// set relevant textpane beforehand
		if (colorType == 1) 
		{
			// colorType 1 and 2 (text colours) target the comment pane while it has the focus, else
			// the document pane; 3 and 4 the main pane. Any other value keeps the pane chosen last.
			textPane = focusedTextPane();
		} 
		else 
		{

			if (colorType == 2) 
			{
				textPane = focusedTextPane();
			} 
			else 
			{
				if (colorType == 3) 
				{
					textPane = editorHost.getEditorPane();
				} 
				else 
				{
					if (colorType == 4) 
					{
						textPane = editorHost.getEditorPane(); 
					}
				}
			}
		}

		ColorSelectionHandler inputHandler = new ColorSelectionHandler(this, colorType);

		JColorSelectorPopupMenu popupMenu = new JColorSelectorPopupMenu(inputHandler);

		// The automatic button swatch shows the foreground color for every colorType.
		JCommandMenuButton manualChoice = new JCommandMenuButton(autoText, new ColorSwatchIcon(getForegroundColor()));
		manualChoice.getActionModel().addActionListener(new ApplyColorAction(this, colorType, inputHandler));
			
		manualChoice.getActionModel().addChangeListener(new ColorHoverListener(this, manualChoice, inputHandler));

		popupMenu.addMenuButton(manualChoice);

		// add a "regular" section with theme colors and their variants
		popupMenu.addColorSectionWithDerived("Tema Renkleri", //$NON-NLS-1$
				new Color[] { new Color(255, 255, 255), // white 
				new Color(0, 0, 0), // black
				new Color(160, 160, 160), // gray
				new Color(16, 64, 128), // dark blue
				new Color(80, 128, 192), // blue
				new Color(180, 80, 80), // red
				new Color(160, 192, 80), // light green
				new Color(128, 92, 160), // purple
				new Color(80, 160, 208), // light blue
				new Color(255, 144, 64), // orange
		});

		// add a section with "standard" colors
		popupMenu.addColorSection("Ana Renkler", new Color[] { //$NON-NLS-1$
				new Color(140, 0, 0), // dark red
				new Color(253, 0, 0), // red 
				new Color(255, 160, 0), // orange 
				new Color(255, 255, 0), // yellow 
				new Color(144, 240, 144), // light green 
				new Color(0, 128, 0), // dark green 
				new Color(160, 224, 224), // light blue 
				new Color(0, 0, 255), // blue 
				new Color(0, 0, 128), // dark blue 
				new Color(128, 0, 128), // purple 
		});

		// add a simple section for recently used colors (will be initially
		// empty)
		popupMenu.addRecentSection("Önceki renkler"); //$NON-NLS-1$

		// add a "more..." button to pop up the "complete" color picker
		JCommandMenuButton moreButton = new JCommandMenuButton("Tüm Renkler", null); //$NON-NLS-1$
		moreButton.getActionModel().addActionListener(new AllColorsAction(this, inputHandler));
		popupMenu.addMenuButton(moreButton);

		return popupMenu;
	}
}
