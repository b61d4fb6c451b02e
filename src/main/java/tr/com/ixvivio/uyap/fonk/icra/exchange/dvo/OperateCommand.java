package tr.com.ixvivio.uyap.fonk.icra.exchange.dvo;

import java.util.ArrayList;

import org.jdom.Element;

import tr.com.ixvivio.uyap.fonk.icra.exchange.commands.dvo.ExchangeCommand;
import tr.com.ixvivio.uyap.fonk.icra.exchange.commands.dvo.XmlDVOCollector;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Operates {@link ExchangeCommand} and {@link XmlDVOCollector} objects depending on the given string command and an array
 * of {@link ExchangeElementDVO} objects.
 *
 */
public class OperateCommand extends BaseDVO
{

	/**
	 * Both are package-private. operate needs data for command classes and workingStructure for
	 * collector classes.
	 */
	ExchangeKodluBilgiGrubuDVO data = null;
	Element workingStructure = null;

	/**
	 * Constructor.
	 * 
	 */
	public OperateCommand()
	{
		super();
	}

	/**
	 * Creates an instance of this class.
	 * 
	 * @param dto
	 *            Dto containing all usable exchangeDVOs such as tribunals etc.
	 */
	public OperateCommand(ExchangeKodluBilgiGrubuDVO dto)
	{
		super();
		this.setData(dto);
	}

	/**
	 * Creates an instance of this class.
	 * 
	 * @param dto
	 *            Dto containing all usable exchangeDVOs such as tribunals etc.
	 * @param workingStructure
	 *            Xml part will be processed.
	 */
	public OperateCommand(ExchangeKodluBilgiGrubuDVO dto, Element workingStructure)
	{
		super();
		this.setData(dto);
		this.setWorkingStructure(workingStructure);
	}

	/**
	 * Summary: Selects the corresponding command's or collector's class and reflects it, so calls it's proper method.
	 * 
	 * @param command
	 *            String command to select class and method(given by CommandRegistry)
	 * @param dvoList
	 *            Element(DVOs) array which will be processed if it's needed according to the column and command
	 * @return The created array of objects as a result of the command.
	 * @throws ClassNotFoundException
	 * @throws IllegalAccessException
	 * @throws InstantiationException
	 */
	public Object[] operate(String command, Object[] dvoList)
			throws ClassNotFoundException, InstantiationException, IllegalAccessException
	{
		// Commands are looked up in commandClasses first; collectorClasses is consulted only when
		// the name is absent there.
		String commandType = (String) CommandRegistry.commandClasses.get(command);

		Class classs = null;

		if (commandType != null)
		{
			// The named class needs a public no-argument constructor, and each call creates a new
			// instance.
			classs = Class.forName(commandType);
			ExchangeCommand exchangeCommand = (ExchangeCommand) classs.newInstance();
			// Without data the command is not run and the method falls through to an empty array.
			if (this.getData() != null)
			{
				return exchangeCommand.execute(dvoList, this.getData());
			}
		}
		else
		{
			// A command in neither registry gives a null name, and Class.forName throws
			// NullPointerException.
			classs = Class.forName((String) CommandRegistry.collectorClasses.get(command));
			if (classs != null)
			{
				XmlDVOCollector collector = (XmlDVOCollector) classs.newInstance();

				if (this.getWorkingStructure() != null)
				{
					return collector.processXml(dvoList, this.getWorkingStructure());
				}
			}

		}

		// Returns an empty array, not null, when data or workingStructure is missing.
		return new Object[] {};
	}

	/**
	 * Summary: Gets the dto which contains all usable exchange DVOs such as tribunals etc.
	 * 
	 * @return Dto containing all usable exchange DVOs such as tribunals etc.
	 */
	public ExchangeKodluBilgiGrubuDVO getData()
	{
		return data;
	}

	/**
	 * Summary:Sets the dto which contains all usable exchange DVOs such as tribunals etc.
	 * 
	 * @param data
	 *            Dto containing all usable exchange DVOs such as tribunals etc.
	 */
	public void setData(ExchangeKodluBilgiGrubuDVO data)
	{
		this.data = data;
	}

	/**
	 * Summary: Gets the part of xml which will be processed.
	 * 
	 * @return the part of xml which will be processed.
	 */
	public Element getWorkingStructure()
	{
		return workingStructure;
	}

	/**
	 * Summary:Sets the part of xml which will be processed.
	 * 
	 * @param workingStructure
	 *            the part of xml which will be processed.
	 */
	public void setWorkingStructure(Element workingStructure)
	{
		this.workingStructure = workingStructure;
	}

	public int checkFields(ArrayList arg0)
	{
		return 0;
	}

}
