package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.util.Vector;

import javax.swing.ListModel;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorList;

/**
 * Adds no behaviour of its own; each constructor passes straight to EditorList.
 */
public class ListView extends EditorList
{
	public ListView()
	{
		super();
	}

	public ListView(Object[] listData)
	{
		super(listData);
	}

	public ListView(Vector listData)
	{
		super(listData);
	}

	public ListView(ListModel dataModel)
	{
		super(dataModel);
	}
}
