/*
 * Supplies the archive module's error details: a static table maps each known error code string to
 * an ErrorCodeEntry holding a message, a display type and a sign character. The message, display
 * type and sign getters each look up the current error code there. Codes missing from the table
 * fall back to the superclass answer.
 */
package tr.com.ixvivio.uyap.fonk.arsiv.dvo;

import java.util.HashMap;

import tr.com.ixvivio.uyap.system.commons.ErrorCodeEntry;
import tr.com.ixvivio.uyap.system.commons.SystemErrorDVO;

public class ArsivErrorDVO extends SystemErrorDVO
{

	/**
	 * ArsErrorDVOCodeTable object
	 */
	protected static transient HashMap ArsErrorDVOCodeTable = null;

	/**
	 * The static block runs once, when the class loads, so the table is filled before any instance
	 * reads it, and every instance shares the same entries.
	 */
	static
	{
		ArsErrorDVOCodeTable = new HashMap();
		ArsErrorDVOCodeTable.put("ARS_ERR_10001", new ErrorCodeEntry(
				"Kay\u0131t Silinemez Ba\u011fl\u0131 Kay\u0131tlar Var.",
				1,
				'S'));
		
		ArsErrorDVOCodeTable.put("ARS_ERR_10002", new ErrorCodeEntry(
				"Kay\u0131t Daha \u00d6nce Sisteme Eklenmi\u015f Bir Daha Kay\u0131t Edilemez.",
				1,
				'S'));
		
		ArsErrorDVOCodeTable.put("ARS_ERR_10003", new ErrorCodeEntry(
				"Dosya Y\u0131l\u0131 Se\u00e7mediniz.",
				1,
				'S'));
		
		// The three ARS_ERR keys carry sign 'S', while this key carries 'C'; all four use display
		// type 1.
		ArsErrorDVOCodeTable.put("ARS_GNL_10001", new ErrorCodeEntry(
				"Biriminize Ait Ar\u015fivlenmemi\u015f Dosya Bulunamad\u0131.",
				1,
				'C'));

	}

	/**
	 * ArsivErrorDVO constructor.
	 * 
	 * @param errorCodeParam
	 *            java.lang.String
	 */
	public ArsivErrorDVO(String errorCodeParam)
	{
		super(errorCodeParam);
	}

	/**
	 * ArsivErrorDVO constructor
	 */
	public ArsivErrorDVO(String errorCodeParam, String contextData)
	{
		super(errorCodeParam, contextData);
	}

	/**
	 * Method getCodeTable. HashMap containing error code entries
	 * 
	 * @return java.util.HashMap
	 */
	public static HashMap getCodeTable()
	{
		// This returns the shared map itself, not a copy, so a put on it changes lookups for every
		// instance.
		return ArsErrorDVOCodeTable;
	}

	/**
	 * Returns the error message.
	 * 
	 * @return java.lang.String
	 */
	public String getErrorMsg()
	{
		// The code must equal one of the four keys exactly. Any other code, including null, goes
		// to super.getErrorMsg().
		if (getCodeTable().containsKey(getErrorCode()))
		{
			ErrorCodeEntry entry = (ErrorCodeEntry) getCodeTable().get(
					getErrorCode());
			return entry.getMessage();
		}
		else
		{
			return super.getErrorMsg();
		}
	}

	/**
	 * Returns the display type.
	 * 
	 * @return int
	 */
	public int getErrorDisplayType()
	{
		// This uses the same lookup rule as getErrorMsg, so an unknown code takes the superclass
		// display type.
		if (getCodeTable().containsKey(getErrorCode()))
		{
			ErrorCodeEntry entry = (ErrorCodeEntry) getCodeTable().get(
					getErrorCode());
			return entry.getDisplayType();
		}
		else
		{
			return super.getErrorDisplayType();
		}
	}

	/**
	 * Method getErrorSignType. Returns the sign type of the error.
	 * 
	 * @return char
	 */
	public char getErrorSignType()
	{
		// This uses the same lookup rule again, returning 'S' or 'C' for the four known codes.
		if (getCodeTable().containsKey(getErrorCode()))
		{
			ErrorCodeEntry entry = (ErrorCodeEntry) getCodeTable().get(
					getErrorCode());
			return entry.getSignType();
		}
		else
		{
			return super.getErrorSignType();
		}
	}
}
