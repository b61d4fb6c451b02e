/*
 * Opens an undecorated popup beside the control that fired it, with a header, a grid of 25-pixel
 * cell panels and an insert label, from which the user picks a table size. The action holds the
 * state that the separate cell, header, dialog and label listeners read and change: the cell
 * array, the current and default grid size, the selected cell, the dialog and the editor pane.
 * perform must run before any of those listeners fires, since it builds the dialog and cells they
 * work on.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;

public class TableInsertAction extends EditorAction
{
	/**
	 * rows and columns are kept twice: the working pair that the grid loops and resetCellColors
	 * use, and the default pair that perform copies back at each opening.
	 */
	public TableInsertAction(int rows, int columns)
	{
		super("prepareTable");
		putValue(Action.SHORT_DESCRIPTION, "Tablo Ekle");
		putValue(Action.LONG_DESCRIPTION, "Yeni tablo oluşturma ekranını açar.");
		putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/table.png"));
		putValue(Action.LARGE_ICON_KEY, Utils.loadIcon("/resources/tableBig.png"));
		putValue(Action.ACTION_COMMAND_KEY, "02");
		putValue("key_type", "type_notification");
		this.rows = rows;
		this.columns = columns;
		defaultRows = rows;
		defaultColumns = columns;
		// The current look and feel's combo box selection color becomes the cell border color,
		// with black as the fallback when the look and feel has no such key.
		highlightColor = UIManager.getColor("ComboBox.selectionBackground");
		if (highlightColor == null)
		{
			highlightColor = Color.BLACK;
		}
	}

	@Override
	public void perform(ActionEvent event)
	{
		JComponent fireSource = (JComponent) event.getSource();
		this.source = fireSource;
		Point screenPosition = MouseInfo.getPointerInfo().getLocation();
		int width = fireSource.getWidth();
		int height = fireSource.getHeight();
		this.editor = getEditorPane(event);
		if (editor == null)
		{
			return;
		}
		editor.requestFocus();
		EditorWindow editorWindow = (EditorWindow) editor.getEditorComponent();
		JFrame owner = (JFrame) editorWindow.getWindow();
		// The grid always opens at the default size, whatever rows and columns held after the
		// previous opening.
		rows = defaultRows;
		columns = defaultColumns;
		dialog = new ProxyDialog(owner);
		dialog.addFocusListener(new TableDialogFocusListener(this, dialog));
		// The pointer position plus the source's size places the dialog down and to the right of
		// the click; for example, pointer (500, 300) and a 40 by 30 button give a dialog at (540,
		// 330).
		dialog.setLocation(screenPosition.x + width, screenPosition.y + height);
		dialog.validate();
		panel = new BasePanel();

		label = new IconLabel("Tablo Ekle");
		this.headerPanel = new BasePanel();
		headerPanel.add(label);

		layout = new GridBagLayout();
		panel.setLayout(layout);
		GridBagConstraints constraints = new GridBagConstraints();
		// The array is sized by maxRows and maxColumns, 10 by 10, and only the first rows by
		// columns slots are filled, so rows and columns must stay within 10.
		cells = new Component[maxRows][maxColumns];
		constraints.weightx = 1;
		constraints.weighty = 1;
		for (int rowCount = 0; rowCount < rows; rowCount++)
		{
			for (int columnCount = 0; columnCount < columns; columnCount++)
			{
				constraints.gridx = rowCount;
				constraints.gridy = columnCount;
				constraints.gridheight = 1;
				constraints.gridwidth = 1;
				constraints.insets = new Insets(1, 1, 1, 1);
				JPanel childPanel = new BasePanel();

				// Each cell is a fixed 25 by 25 panel; its motion listener gets the cell itself,
				// while its mouse listener gets the dialog it closes.
				childPanel.setBorder(BorderFactory.createLineBorder(highlightColor));
				childPanel.setBackground(Color.WHITE);
				childPanel.setPreferredSize(new Dimension(25, 25));
				childPanel.setMaximumSize(new Dimension(25, 25));
				childPanel.setMinimumSize(new Dimension(25, 25));
				childPanel.addMouseMotionListener(new TableCellMotionListener(this, childPanel));
				childPanel.addMouseListener(new TableCellMouseListener(this, dialog));
				cells[rowCount][columnCount] = childPanel;
				panel.add(childPanel, constraints);
			}
		}

		buttonPanel = new BasePanel();
		buttonPanel.setBorder(BorderFactory.createRaisedBevelBorder());
		buttonPanel.add(createInsertLabel(event), constraints);

		dialog.getContentPane().setLayout(new GridBagLayout());
		headerPanel.setBorder(BorderFactory.createRaisedBevelBorder());
		headerPanel.addMouseListener(new TableHeaderMouseListener(this));
		dialog.setUndecorated(true);
		panel.setBorder(BorderFactory.createRaisedBevelBorder());
		GridBagConstraints dialogConstraints = new GridBagConstraints();
		dialog.addMouseListener(new TableDialogMouseListener(this, panel));
		// The content pane stacks three full-width parts in one column: the header at y 0, the
		// cell grid at y 1 and the insert label at y 2.
		dialogConstraints.gridx = 0;
		dialogConstraints.gridy = 0;
		dialogConstraints.fill = GridBagConstraints.BOTH;
		dialog.add(headerPanel, dialogConstraints);
		dialogConstraints.gridy = 1;
		dialog.add(panel, dialogConstraints);
		dialogConstraints.gridy = 2;
		dialog.add(buttonPanel, dialogConstraints);
		dialog.addMouseListener(new TableCellMouseListener(this, dialog));
		dialog.pack();
		resetCellColors();
		dialog.show();
	}

	private IconLabel createInsertLabel(final ActionEvent event)
	{
		IconLabel button = new IconLabel("Tablo Ekle", 2);
		button.setIcon(Utils.loadIcon("/resources/table.png"));
		button.setPreferredSize(new Dimension(200, 22));
		button.setFont(new Font("Arial", Font.BOLD, 12));
		button.setOpaque(true);
		button.addMouseListener(new TableInsertLabelListener(this, event));
		return button;
	}

	/**
	 * Paints the first rows by columns block of cells white; that block must not exceed what
	 * perform created.
	 */
	final void resetCellColors()
	{
		{
			int rowCount = 0;
			while (rowCount < rows)
			{
				int columnCount = 0;
				while (columnCount < columns)
				{
					cells[rowCount][columnCount].setBackground(Color.WHITE);
					columnCount++;
				}
				rowCount++;
			}
		}
	}

	private int maxRows = 10;
	private int maxColumns = 10;
	Object source;
	Component[][] cells;
	JPanel panel;
	private JPanel headerPanel;
	private GridBagLayout layout;
	private JPanel buttonPanel;
	int rows;
	int columns;
	private int defaultRows;
	private int defaultColumns;
	JDialog dialog;
	JLabel label;
	EditorPane editor;
	/**
	 * selectedRow and selectedColumn are zero-based; TableCellMouseListener treats -1 in either as
	 * no selection.
	 */
	int selectedRow;
	int selectedColumn;
	protected Color highlightColor = null;
}
