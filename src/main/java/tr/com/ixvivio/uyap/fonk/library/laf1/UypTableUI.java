/*
 * Installs the table UI so that one theme cell renderer, read from the Table.cellRenderer default,
 * serves every common value class, and sets the row height to fit that renderer. The Class objects
 * for those value classes are looked up once and kept in static fields shared by all installs.
 * Painting fills the background through UypUtils before the normal table painting.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTableUI;
import javax.swing.table.TableCellRenderer;

public class UypTableUI extends BasicTableUI
{

	/*
	* The classes are lazily initialized.
	*/
	static Class objectClass;
	static Class numberClass;
	static Class floatClass;
	static Class doubleClass;
	static Class dateClass;
	static Class iconClass;
	static Class imageIconClass;
	static Class booleanClass;

	/**
	 * Factory method for creating an instance of UypTableUI
	 * @param c the component for which to create the UI
	 * @return the UypTableUI
	 */
	public static ComponentUI createUI(JComponent c)
	{
		return new UypTableUI();
	}

	/**
	 * Install the UI for a table
	 * @param a_Table table to install the UI for
	 */
	public void installUI(JComponent a_Table)
	{

		super.installUI(a_Table);
		LookAndFeel.installBorder(a_Table, "Table.border");
		UypUtils.installDefaults(a_Table);

		// Without this default the table keeps the renderers JTable created, and the row height is
		// left unchanged.
		TableCellRenderer renderer = (TableCellRenderer) UIManager.get("Table.cellRenderer");

		if (renderer != null)
		{
			JTable jTable = (JTable) a_Table;

			// JTable picks a renderer by the value's class, walking up superclasses, and registers
			// its own renderers for Number, Float, Double, Date, Icon, ImageIcon and Boolean. Each
			// of these is overridden here one by one, because registering Object alone would cover
			// only the remaining classes.
			Class objectclass;
			if ((objectclass = objectClass) == null)
			{
				try
				{
					objectclass = Class.forName("java.lang.Object");
				}
				catch (ClassNotFoundException ex)
				{
					// These are core classes, so a failed lookup is reported as a linkage error
					// instead of a checked exception.
					throw new NoClassDefFoundError(ex.getMessage());
				}
				objectClass = objectclass;
			}
			jTable.setDefaultRenderer(objectclass, renderer);

			Class numberclass;
			if ((numberclass = numberClass) == null)
			{
				try
				{
					numberclass = Class.forName("java.lang.Number");
				}
				catch (ClassNotFoundException ex)
				{
					throw new NoClassDefFoundError(ex.getMessage());
				}
				numberClass = numberclass;
			}
			jTable.setDefaultRenderer(numberclass, renderer);

			Class floatclass;
			if ((floatclass = floatClass) == null)
			{
				try
				{
					floatclass = Class.forName("java.lang.Float");
				}
				catch (ClassNotFoundException ex)
				{
					throw new NoClassDefFoundError(ex.getMessage());
				}
				floatClass = floatclass;
			}
			jTable.setDefaultRenderer(floatclass, renderer);

			Class doubleclass;
			if ((doubleclass = doubleClass) == null)
			{
				try
				{
					doubleclass = Class.forName("java.lang.Double");
				}
				catch (ClassNotFoundException ex)
				{
					throw new NoClassDefFoundError(ex.getMessage());
				}
				doubleClass = doubleclass;
			}
			jTable.setDefaultRenderer(doubleclass, renderer);

			Class dateclass;
			if ((dateclass = dateClass) == null)
			{
				try
				{
					dateclass = Class.forName("java.util.Date");
				}
				catch (ClassNotFoundException ex)
				{
					throw new NoClassDefFoundError(ex.getMessage());
				}
				dateClass = dateclass;
			}
			jTable.setDefaultRenderer(dateclass, renderer);

			Class icon;
			if ((icon = iconClass) == null)
			{
				try
				{
					icon = Class.forName("javax.swing.Icon");
				}
				catch (ClassNotFoundException ex)
				{
					throw new NoClassDefFoundError(ex.getMessage());
				}
				iconClass = icon;
			}
			jTable.setDefaultRenderer(icon, renderer);

			Class imageiconclass;
			if ((imageiconclass = imageIconClass) == null)
			{
				try
				{
					imageiconclass = Class.forName("javax.swing.ImageIcon");
				}
				catch (ClassNotFoundException ex)
				{
					throw new NoClassDefFoundError(ex.getMessage());
				}
				imageIconClass = imageiconclass;
			}
			jTable.setDefaultRenderer(imageiconclass, renderer);

			Class booleanclass;
			if ((booleanclass = booleanClass) == null)
			{
				try
				{
					booleanclass = Class.forName("java.lang.Boolean");
				}
				catch (ClassNotFoundException ex)
				{
					throw new NoClassDefFoundError(ex.getMessage());
				}
				booleanClass = booleanclass;
			}
			jTable.setDefaultRenderer(booleanclass, renderer);

			// The sample text has letters that rise above and drop below the line, so the
			// preferred height covers a full line. Every row gets this height, computed once at
			// install, so a later font change does not update it here.
			Component cellRenderer = renderer.getTableCellRendererComponent(jTable, "PpXxLl", false, false, 0, 0);
			int i = cellRenderer.getPreferredSize().height;
			jTable.setRowHeight(i);
		}
	}

	/**
	 * Paints the background and then the table.
	 * @param graphics the graphics object
	 * @param component the component to update
	 */
	public void update(Graphics graphics, JComponent component)
	{
		// Replaces the default update, which would fill an opaque table with its plain background
		// color.
		UypUtils.paintBackground(graphics, component);
		paint(graphics, component);
	}

}
