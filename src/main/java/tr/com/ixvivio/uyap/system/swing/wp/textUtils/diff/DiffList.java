package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import java.awt.Dimension;

import javax.swing.JList;

class DiffList extends JList {

    DiffList(DiffPanel diffPanel , Object[] content) {
	super(content);
    }

    /*
     * overrides default getPreferredSize to return a Dimension with a specific
     * width
     */ 
    @Override
    public Dimension getPreferredSize() {
	Dimension dim = super.getPreferredSize();
	// Fixed 350 px width while height still follows the contents.
	dim.width = 350;
	return dim;
    }
}
