package tr.com.ixvivio.uyap.system.editor.common.parser;

import java.util.List;

/**
 * List container with a name defined for identification.
 */
public interface NamedList extends List
{
    /**
     * Identifies the list; NamedArrayList subList results keep the same name.
     */
    String getName();
}
