/*
 * Maps twelve regex patterns for slash or parenthesis suffix notation to the full replacements
 * used in marked mode; these keys are all that replaceSuffixes searches for.
 */
package tr.com.ixvivio.uyap.system.editor.common.container;

import java.util.Hashtable;

class SuffixTable extends Hashtable
{
    SuffixTable(int maxCapacity)
    {
        super(maxCapacity);
        put( "M\u00dcDAH\u0130L/?\\(LER\u0130\\)", "M\u00dcDAH\u0130LLER");
        put( "SU\u00c7/SU\u00c7LAR", "SU\u00c7LAR");
        put( "Su\u00e7u/\\(lar\u0131\\)", "Su\u00e7lar\u0131");
        put( "ADAYI/?\\(LARI\\)", "ADAYLARI");
        put( "MEMURU/?\\(LARI\\)", "MEMURLARI");
        put( "VEK\u0130L\u0130/?\\(LER\u0130\\)", "VEK\u0130LLER\u0130");
        
        // These six keys have no word before the suffix, so they match the notation after any
        // word; they have no entry in ShortSuffixTable, so plain mode blanks them.
        put( "/?\\(LER\\)", "LER");
        put( "/?\\(LAR\\)", "LAR");
        put( "/LER", "LER");
        put( "/LAR", "LAR");
        put( "/ler", "ler");
        put( "/lar", "lar");
    }
}
