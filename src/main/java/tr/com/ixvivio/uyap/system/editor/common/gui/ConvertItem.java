package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.io.File;

/**
 * One row of PrintPreviewDialog: a ConversionPanel row whose document is the row's FileConverter
 * model, with a selection flag.
 */
class ConvertItem extends ConversionPanel {

	private static final long serialVersionUID = 1L;

	final FileConverter document;

	private Boolean selected = Boolean.TRUE;

	ConvertItem(final File file) {
		super(file);
		document = new FileConverter(this, file, ConversionStatus.DEFAULT);
		converter = document;
	}

	public Boolean getSelected() {
		return selected;
	}

	public void setSelected(final Boolean selected) {
		this.selected = selected;
	}
}
