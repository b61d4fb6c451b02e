/*
 * Maps the same regex keys as the first six of SuffixTable to shorter replacements, which
 * replaceSuffixes uses in plain mode.
 */
package tr.com.ixvivio.uyap.system.editor.common.container;

import java.util.Hashtable;

class ShortSuffixTable extends Hashtable
{
    ShortSuffixTable(int capacity)
    {
        super(capacity);
        put( "M\u00dcDAH\u0130L/?\\(LER\u0130\\)", "M\u00dcDAH\u0130L");
        put( "SU\u00c7/SU\u00c7LAR", "SU\u00c7");
        put( "Su\u00e7u/\\(lar\u0131\\)", "Su\u00e7u");
        put( "ADAYI/?\\(LARI\\)", "ADAYI");
        put( "MEMURU/?\\(LARI\\)", "MEMURU");
        put( "VEK\u0130L\u0130/?\\(LER\u0130\\)", "VEK\u0130L\u0130");
    }
}
