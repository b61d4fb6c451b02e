/*
 * Adds a read-only name to java.awt.print.Paper; the name is fixed at construction, has no setter
 * and is stored without checks.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.print.Paper;

/**
 * Paper that carries a name.
 */

public class NamedPaper extends Paper {

    public NamedPaper(String name) {
        super();
        this.name = name;
    }

    public String getName() {
        return this.name;
    }


    //----------------------------------------------------- Fields ---------------------------------------------------//

    private String name;

}
