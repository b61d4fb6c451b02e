/*
 * Turns one parameter element into a ParameterSignature, taking tag and child names from the
 * properties table inherited from MenuReader. readEntry rejects an element whose name differs from
 * the configured parameter tag, yields null when no name is read, and lets every failure, checked
 * or not, leave unchecked.
 */
package tr.com.ixvivio.uyap.menu.model;

import org.jdom.Element;

public class MethodSignatureReader2 extends MenuReader
{

	/**
	 * Constructor.
	 */
	public MethodSignatureReader2(MethodSignatureReader reader)
	{
		
		this();
		// Reuses the given reader's key table, so both readers look up the same tag names.
		setProperties(reader.properties);
		
	}

	/**
	 * Constructor.
	 */
	public MethodSignatureReader2()
	{
		
		
	}

	/**
	 * Method readEntry.
	 * @param parameterElem
	 * @return MenuEntry
	 */
	@Override
	public MenuEntry readEntry(Element parameterElem)
	{
		try
		{
			if (!parameterElem.getName().equals(properties.get("key_MethodSignatureReader_param")))
				throw new SignatureReaderException("Method element must start with tag: " + properties.get("key_MethodSignatureReader_param"));

			String name = readValue(parameterElem, (String) properties.get("key_MethodSignatureItem_name"));
			// An entry without a name is skipped by returning null rather than failing.
			if (name == null)
				return null;
				
			String type = readValue(parameterElem, (String) properties.get("key_ParameterSignatureItem_type"));
			String value = readValue(parameterElem, (String) properties.get("key_ParameterSignatureItem_value"));

			return new ParameterSignature(name, type, value);
		}
		catch (Throwable e)
		{
			throw rethrowUnchecked(e);
		}

	}

	/*
	 * (non-Javadoc)
	 * @see tr.com.ixvivio.uyap.menu.model.MenuReader#fillKeys()
	 */
	@Override
	protected void fillKeys() {}

	/**
	 * Rethrows the given throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

}
