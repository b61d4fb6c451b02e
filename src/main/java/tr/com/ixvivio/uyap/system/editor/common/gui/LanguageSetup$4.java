package tr.com.ixvivio.uyap.system.editor.common.gui;

public class LanguageSetup$4{
    /**
     * Each prefix ends with a space so a name can follow directly.
     */
    public static final String PGRP_PREFIX  = "PGRP: ";
    public static final String AGRP_PREFIX  = "AGRP: ";
    public static final String FIELD_PREFIX = "FIELD: ";
    public static final String NONE_LABEL   = "-NONE-";
}
