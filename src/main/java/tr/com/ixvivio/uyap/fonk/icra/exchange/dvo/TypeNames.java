/*
 * Fully qualified class names kept as plain strings, so a type can be identified by comparing its
 * name as text.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchange.dvo;

/**
 * XmlDVOLinker'in DVO alan ve metod tiplerini ayirt ettigi sinif adlari (Class.getName()).
 */
public class TypeNames
{
	public static final String STRING = "java.lang.String";
	/**
	 * Despite its name, STRING_OBJECT holds the name of java.lang.Object, not String.
	 */
	public static final String STRING_OBJECT = "java.lang.Object";
	public static final String INTEGER = "java.lang.Integer";
	public static final String BOOLEAN = "java.lang.Boolean";
	public static final String BIG_DECIMAL = "java.math.BigDecimal";
	public static final String TIMESTAMP = "java.sql.Timestamp";
	public static final String DVO_LIST = "tr.com.ixvivio.uyap.system.commons.DVOList";
	public static final String ARRAY_LIST = "java.util.ArrayList";
}
