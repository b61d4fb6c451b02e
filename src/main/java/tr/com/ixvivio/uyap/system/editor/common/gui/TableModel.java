/*
 * A modal dialog for editing a table element of the editor's document, with tabs for the table,
 * the caret's row and its column. The constructor reads the caret position to find where it sits,
 * loads the current widths and builds the tabs and the OK and Cancel buttons. OK runs
 * applyChanges, which validates the selected tab's fields, writes sizes as DocumentEx attributes
 * and always ends with applyAttributes. In every method, tab indexes 0, 1 and 2 mean table, row
 * and column, the order in which the tabs are added.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.View;

import net.miginfocom.swing.MigLayout;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils2;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.view.AbstractPageView;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView;

public class TableModel extends ProxyDialog
{
	protected static String title = "Tablo \u00d6zellikleri";

	/**
	 * widths is read from the table child holding the caret and is edited at slot rowIndex - 1 by
	 * the column tab; savedWidths holds the table-level widths used by getTableWidth and
	 * setUniformWidth.
	 */
	protected int[] widths = null, savedWidths = null;

	protected DocumentEx document = null;

	protected Element tableElement = null;

	private ColumnPanel columnPanel = null;

	private RowPanel rowPanel = null;

	private TableSizePanel tablePanel = null;

	/**
	 * Both are 1-based: columnIndex is the position of the table child holding the caret, and
	 * rowIndex is the caret's position inside its nearest row ancestor.
	 */
	int rowIndex = 1, columnIndex = 1;

	public static final float DEFAULT_RATIO = 0.5f;

	/**
	 * Static, so each constructor overwrites it for every instance; getTableWidth falls back to it
	 * when no widths were saved.
	 */
	public static int contentWidth = 453;

	/**
	 * Divisor that turns the table width field into stored units: entering 100 gives (int)(100 /
	 * 0.035) = 2857.
	 */
	public static float UNIT_FACTOR = 0.035f;

	private Frame owner = null;

	private int caretPosition;

	public JTabbedPane tabbedPane;

        /**
         * Label order matters: applyWidth and distributeWidths treat the first and third labels as
         * a fixed width and anything else as a relative one.
         */
        public ArrayList getRuleOptions()
        {
	    ArrayList lRuleOptions = new ArrayList();

	    lRuleOptions.add("En az");

	    lRuleOptions.add("En fazla");

	    lRuleOptions.add("Tam");

	    return lRuleOptions;
        }

        /**
         * Which fields are parsed depends only on the selected tab; any parse failure shows a
         * prompt, focuses that tab's field and returns false.
         */
        private boolean validateInput(String eInput)
        {
	    try
	    {
		if (tabbedPane.getSelectedIndex() == 2)
		{
		    // Going through Float and rounding accepts decimals such as 12.6; only a thrown
		    // exception matters here, and the parsed value is discarded.
		    Integer.valueOf(Math.round(new Float(columnPanel.getWidthField().getText()).floatValue()));
		}

		else if (tabbedPane.getSelectedIndex() == 1)
		{
		    new Float(rowPanel.getHeightField().getText());
		}

		else if (tabbedPane.getSelectedIndex() == 0)
		{
		    Integer.valueOf(Math.round(new Float(tablePanel.getWidthField().getText()).floatValue()));

		    new Float(tablePanel.getHeightField().getText());
		}

		return true;
	    }
	    catch (Exception ex)
	    {
		// Catching Exception also covers empty or null text, which the Float constructor rejects.
		JOptionPane.showConfirmDialog(this, "L\u00fctfen say\u0131 giriniz", "Editor", JOptionPane.DEFAULT_OPTION);

		if (tabbedPane.getSelectedIndex() == 1)
		{
		    rowPanel.getHeightField().requestFocus();
		}

		else if (tabbedPane.getSelectedIndex() == 0)
		{
		    tablePanel.getWidthField().requestFocus();
		}

		else if (tabbedPane.getSelectedIndex() == 2)
		{
		    columnPanel.getWidthField().requestFocus();
		}

		return false;
	    }
        }

	/**
	 * Applies only the selected tab; if its input is invalid that edit is skipped, yet
	 * applyAttributes still rewrites the widths loaded at construction.
	 */
	final void applyChanges()
	{
		if (tabbedPane.getSelectedIndex() == 0)
		{
			if (validateInput(tablePanel.getWidthField().getText()))
			{
				Integer tableWidth = Integer.valueOf(Math.round(new Float(tablePanel.getWidthField().getText()).floatValue()));

				int grossTableWidth = (int) (tableWidth.intValue() / UNIT_FACTOR);

				// The table tab puts the entered width into every savedWidths slot, then divides
				// the height evenly over the table's children.
				setUniformWidth(tableElement, grossTableWidth);

				// The table height field is also checked by validateInput.
				applyEvenWidths(tableElement, new Float(tablePanel.getHeightField().getText()).floatValue());
			}
		}
		else if (tabbedPane.getSelectedIndex() == 1)
		{
			if (validateInput(rowPanel.getHeightField().getText()))
			{
				// The row height goes to the child at columnIndex, the table child that holds the
				// caret.
				applyWidth(tableElement, columnIndex, new Float(rowPanel.getHeightField().getText()).floatValue(), false);
			}
		}
		else if (tabbedPane.getSelectedIndex() == 2)
		{
			// The rounded column width replaces the caret cell's slot, and applyAttributes then
			// writes the whole array to every child.
			if (validateInput(columnPanel.getWidthField().getText()) && widths != null)
			{
				Integer sizeWidth = Math.round(new Float(columnPanel.getWidthField().getText()).floatValue());

				widths[rowIndex - 1] = sizeWidth.intValue();
			}
		}
			
		applyAttributes();
	}

	public TableModel(Frame eOwner, EditorPane eTextPane, Element eTableElement, int eLastTabIndex)
	{
		super(eOwner, title, true);
		
		Container lContentPane;

		JPanel lButtonPanel;

		JButton lOkButton;

		JButton lCancelButton;

		owner = eOwner;

		tableElement = eTableElement;

		document = (DocumentEx) eTextPane.getDocument();

		int lColumnChieldCount = countChildren(eTableElement);

		caretPosition = eTextPane.getCaretPosition();

		View lView = eTextPane.getRootView();

		// With a page container, contentWidth comes from getPageCount(0); with any other root view
		// it keeps the static value from before.
		if (lView instanceof PageContainerView)
		{
			contentWidth = ((PageContainerView) lView).getPageCount(0);
		}
		else if (lView instanceof AbstractPageView)
		{
			// The span of the page view less its side insets.
			AbstractPageView lPageView = (AbstractPageView) lView;
			contentWidth = (int) lPageView.getPreferredSpan(View.X_AXIS) - lPageView.getLeftInset() - lPageView.getRightInset();
		}

		lContentPane = this.getContentPane();

		lContentPane.setLayout(new MigLayout("", "[]", "[][]"));

		lButtonPanel = new JPanel();

		lButtonPanel.setLayout(new GridLayout(1, 2));

		lButtonPanel.setVisible(true);

		lOkButton = new JButton("Tamam");

		lButtonPanel.add(lOkButton);

		// The caret lookups run before widths is loaded, since columnIndex - 1 picks the child to
		// read: a caret in the first child gives 1 and loads child 0.
		rowIndex = getRowNumber(document, caretPosition);

		columnIndex = getChildPosition(tableElement, caretPosition);

		widths = DocumentEx.getWidthAttributes(tableElement.getElement(columnIndex - 1));

		savedWidths = DocumentEx.getTableWidths(tableElement);

		lOkButton.addActionListener(new OkButtonListener(this));

		lCancelButton = new JButton("Vazge\u00e7");

		lButtonPanel.add(lCancelButton);

		lCancelButton.addActionListener(new CancelButtonListener(this));

		this.addWindowListener(new OwnerRepaintWindowListener(this));

		tabbedPane = new JTabbedPane();

		// The table and row panels both receive the table's child count, and the column panel gets
		// the same count taken earlier.
		tablePanel = createTablePanel(countElements(tableElement));

		int lRowNumber = countElements(tableElement);

		rowPanel = createRowPanel(lRowNumber);

		columnPanel = createColumnPanel(lColumnChieldCount);

		tabbedPane.addTab("Tablo \u00d6zellikleri", null, tablePanel, "Tablo \u00d6zellikleri");
		
		tabbedPane.addTab("Sat\u0131r \u00d6zellikleri", null, rowPanel, "Sat\u0131r \u00d6zellikleri");

		tabbedPane.addTab("S\u00fctun \u00d6zellikleri", null, columnPanel, "S\u00fctun \u00d6zellikleri");

		// Reopens on the tab the caller passes, in the 0 table, 1 row, 2 column order set above.
		tabbedPane.setSelectedIndex(eLastTabIndex);

		lContentPane.add(tabbedPane, "cell 0 0,grow");

		this.setSize(500, 220);

		lContentPane.add(lButtonPanel, "cell 0 1,grow");

		this.setResizable(false);

		// pack replaces the size set above with the layout's preferred size, and the dialog is
		// then centred on its owner using that packed size.
		this.pack();

		setLocation(eOwner.getX() + (eOwner.getWidth() / 2) - (this.getWidth() / 2), eOwner.getY() + (eOwner.getHeight() / 2) - (this.getHeight() / 2));
	}

	private ColumnPanel createColumnPanel(int eColumnChieldCount)
	{
		return new ColumnPanel(this, eColumnChieldCount);
	}
	
	private int countChildren(Element eElement)
	{
		return eElement.getElementCount();
	}
	
	private int getRowNumber(DocumentEx eDocument, int eCurrentPosition)
	{
		// The caret's character element is walked up to its nearest row ancestor, so a caret in
		// the second child of that ancestor gives 2.
		Element lRowElement = DocumentEx.findAncestor(eDocument.getCharacterElement(eCurrentPosition), "row");

		int lRowIndex = lRowElement.getElementIndex(eCurrentPosition);

		return lRowIndex + 1;
	}

	private SimpleAttributeSet applyWidthsAttribute(SimpleAttributeSet eTableAttributes)
	{
		AttributeUtils2.setRowWidths(eTableAttributes, Utils.formatIntArray(widths));

		return eTableAttributes;
	}

	/**
	 * Does nothing unless widths was loaded, then stores it on the table as a formatted row-widths
	 * value before the per-child pass; the result is always true.
	 */
	private boolean applyAttributes()
	{
		if ((document != null) && (tableElement != null) && (widths != null))
		{
			SimpleAttributeSet lNewAttributes = new SimpleAttributeSet(tableElement.getAttributes());

			lNewAttributes = applyWidthsAttribute(lNewAttributes);

			document.setElementAttributes(tableElement, lNewAttributes, true);

			// The rows' cells carry the widths their views lay out: a column's width goes to every row.
			for (int i = 0; i < tableElement.getElementCount(); i++)
				document.setWidths(tableElement.getElement(i), widths);
		}

		return true;
	}

	private RowPanel createRowPanel(int eRowNumber)
	{
		return new RowPanel(this, eRowNumber);
	}

	/**
	 * Stores eNewWidth on one 1-based table child, as a fixed width when the governing combo shows
	 * the first or third rule label and as a relative width otherwise. When eAll is true, the
	 * table tab's combo governs instead of the row tab's. The same value is then spread over any
	 * nested tables.
	 */
	private void applyWidth(Element eTable, int eColumnIndex, float eNewWidth, boolean eAll)
	{
		Element lRowElement = getRowElement(document, eTable, eColumnIndex);

		AttributeSet lRowAttributes = lRowElement.getAttributes();

		float lWidthRation = DEFAULT_RATIO;

		SimpleAttributeSet lNewRowAttributes = new SimpleAttributeSet(lRowAttributes);

		if (!eAll)
		{
			if (rowPanel.getComboBox().getSelectedItem().toString().equals("En az") || rowPanel.getComboBox().getSelectedItem().toString().equals("Tam"))
			{
				ParagraphAttributes.setFixedWidth(lNewRowAttributes, eNewWidth);
			}
			else
			{
				ParagraphAttributes.setRelativeWidth(lNewRowAttributes, eNewWidth);
			}
		}
		else
		{
			if (tablePanel.getTableHeightCombo().getSelectedItem().toString().equals("En az") || tablePanel.getTableHeightCombo().getSelectedItem().toString().equals("Tam"))
			{
				ParagraphAttributes.setFixedWidth(lNewRowAttributes, eNewWidth);
			}
			else
			{
				ParagraphAttributes.setRelativeWidth(lNewRowAttributes, eNewWidth);
			}
		}
		
		document.setElementAttributes(lRowElement, lNewRowAttributes, true);

		distributeWidths(lRowElement, eNewWidth);
	}

	/**
	 * Looks two levels below eElement for children named table and splits eWidth over each nested
	 * table's row children. With n as the nested table's child count, each row but the last gets
	 * eWidth / n, and the last gets the remainder plus DEFAULT_RATIO / n. For 90 over 3 rows that
	 * gives 30, 30 and about 30.17. The row tab's combo always chooses fixed or relative, even
	 * when the call comes from the table tab.
	 */
	private void distributeWidths(Element eElement, float eWidth)
	{
		float lBaseWidth;

		float lTotal;

		for (int i = 0; i < eElement.getElementCount(); i++)
		{
			for (int j = 0; j < eElement.getElement(i).getElementCount(); j++)
			{
				if (eElement.getElement(i).getElement(j).getName().equals("table"))
				{
					lTotal = 0.0f;

					lBaseWidth = eWidth / eElement.getElement(i).getElement(j).getElementCount();

					for (int k = 0; k < eElement.getElement(i).getElement(j).getElementCount(); k++)
					{
						if (eElement.getElement(i).getElement(j).getElement(k).getName().equals("row"))
						{
							Element lRowElement = getRowElement(document, eElement.getElement(i).getElement(j), k + 1);

							AttributeSet lRowAttributes = lRowElement.getAttributes();

							SimpleAttributeSet lNewRowAttributes = new SimpleAttributeSet(lRowAttributes);

							if (rowPanel.getComboBox().getSelectedItem().toString().equals("En az") || rowPanel.getComboBox().getSelectedItem().toString().equals("Tam"))
							{
								if (k != (eElement.getElement(i).getElement(j).getElementCount() - 1))
								{
									ParagraphAttributes.setFixedWidth(lNewRowAttributes, lBaseWidth);

									lTotal += lBaseWidth;
								}
								else
								{
									ParagraphAttributes.setFixedWidth(lNewRowAttributes, eWidth - lTotal + ((DEFAULT_RATIO) / eElement.getElement(i).getElement(j).getElementCount()));								
								}
							}
							else
							{
								if (k != (eElement.getElement(i).getElement(j).getElementCount() - 1))
								{
									ParagraphAttributes.setRelativeWidth(lNewRowAttributes, lBaseWidth);

									lTotal += lBaseWidth;
								}
								else
								{
									ParagraphAttributes.setRelativeWidth(lNewRowAttributes, eWidth - lTotal + ((DEFAULT_RATIO) / eElement.getElement(i).getElement(j).getElementCount()));								
								}
							}

							document.setElementAttributes(lRowElement, lNewRowAttributes, true);
						}
					}
				}
			}
		}
	}

	private int getChildPosition(Element eElement, int eInsertedPosition)
	{
		int lChildPosition = eElement.getElementIndex(eInsertedPosition) + 1;

		return lChildPosition;
	}
	
	private int countElements(Element eElement)
	{
		return eElement.getElementCount();
	}
	
	private Element getRowElement(DocumentEx eDocument, Element eElement, int ePosition)
	{
		return eElement.getElement(ePosition - 1);
	}

	/**
	 * The height entered for a 1-based row, read back as applyWidth stores it on the row: the fixed
	 * value, else the relative one.
	 */
	final float getRowHeight(DocumentEx eDocument, int eRowIndex)
	{
		AttributeSet lRowAttributes = getRowElement(eDocument, tableElement, eRowIndex).getAttributes();
		if (lRowAttributes.getAttribute(ParagraphAttributes.WIDTH_KEY) != null)
			return ParagraphAttributes.getWidth(lRowAttributes);
		return ParagraphAttributes.getWidthRatio(lRowAttributes);
	}

	/**
	 * Reads the width ratio of the 1-based child and treats negative infinity from getWidthRatio
	 * as unset, replacing it with DEFAULT_RATIO.
	 */
	final float getCellWidthRatio(Element eElement, int eColumnIndex)
	{
		float lRatio = 0.0f;
		
		lRatio = ParagraphAttributes.getWidthRatio(eElement.getElement(eColumnIndex - 1).getAttributes());
		
		if (lRatio == Float.NEGATIVE_INFINITY)
		{
			lRatio = DEFAULT_RATIO;
		}

		return lRatio;
	}
	
	private TableSizePanel createTablePanel(int eTableNumber)
	{
		return new TableSizePanel(this, eTableNumber);
	}

	/**
	 * Returns the largest saved width, else contentWidth: {300, 500, 400} gives 500. Sorting
	 * reorders savedWidths in place.
	 */
	final int getTableWidth(Element eTableElement)
	{
		int lTableWidth = contentWidth;

		if (savedWidths != null)
		{
			Arrays.sort(savedWidths);

			lTableWidth = savedWidths[savedWidths.length - 1];
		}

		return lTableWidth;
	}

	/**
	 * Allocates savedWidths at the element's child count only when none were loaded, so an
	 * existing array keeps its length. Every slot is then set to eWidth, and the list is written
	 * to the table's attributes.
	 */
	private void setUniformWidth(Element eElement, int eWidth)
	{
		if (savedWidths == null)
		{
			savedWidths = new int[eElement.getElementCount()];
		}

		AttributeSet lRowAttributes = eElement.getAttributes();

		SimpleAttributeSet lTableAttributes = new SimpleAttributeSet(lRowAttributes);

		for (int i = 0; i < savedWidths.length; i++)
		{
			savedWidths[i] = eWidth;
		}

		AttributeUtils2.setTableWidths(lTableAttributes, Utils.formatIntArray(savedWidths));

		document.setElementAttributes(eElement, lTableAttributes, true);
	}

	/**
	 * Gives each table child an equal share through applyWidth with eAll true: a height of 60 over
	 * 3 children writes 20 to each.
	 */
	private void applyEvenWidths(Element eElement, float eWidth)
	{
		for (int i = 0; i < eElement.getElementCount(); i++)
		{
			applyWidth(eElement, i + 1, eWidth / eElement.getElementCount(), true);
		}
	}
}
