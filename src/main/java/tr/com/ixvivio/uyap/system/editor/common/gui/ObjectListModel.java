package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.util.Vector;

import javax.swing.ListModel;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorList;

/**
 * Object sınıfında olan bir listenin modeli
 */
public class ObjectListModel extends EditorList {
/**
 * Adds no behaviour to EditorList. Each constructor passes its data straight to the superclass.
 */
public ObjectListModel() {
	super();
}

/**
 * @param listData java.lang.Object[]
 */
public ObjectListModel(Object[] listData) {
	super(listData);
}

/**
 * @param listData java.util.Vector
 */
public ObjectListModel(Vector listData) {
	super(listData);
}

/**
 * @param dataModel javax.swing.ListModel
 */
public ObjectListModel(ListModel dataModel) {
	super(dataModel);
}

public static void main(String[] args) {
}
}
