/*
 * A List that also reports a name through getName; NamedList implements it.
 */
package tr.com.ixvivio.uyap.system.editor.common.udf;

import java.util.List;

public interface NamedCollection extends List {

    String getName();
}
