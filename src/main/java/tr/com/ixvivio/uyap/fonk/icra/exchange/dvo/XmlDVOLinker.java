/*
 * Converts between BaseDVO objects and JDOM elements, using the DvoMapping table in DvoRegistry
 * and reflection over the DVO class and its superclasses. dvoToNode writes mapped getter values as
 * attributes and recurses into DVO, DVOList and ArrayList fields. It writes a 'ref' element
 * instead when a DVO sits under a parent named in its reference fields. nodeToDVO reverses this:
 * it resolves 'ref' elements by searching up the tree, sets fields from attributes, and adds each
 * child DVO to the group fields named by the child's mapping. The static helpers rewrite or look
 * for ids across a tree after a kayitID is assigned.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchange.dvo;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.Vector;

import org.jdom.Attribute;
import org.jdom.Element;
import org.jdom.DataConversionException;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;



public class XmlDVOLinker extends BaseDVO
{
	/**
	 * Reads the mapped field through its getter and formats it as text: a Timestamp as dd/MM/yyyy,
	 * BigDecimal and Integer by their text form, Boolean or boolean as true or false. A missing
	 * getter, a null result, or a return type matching none of the branches gives null, which
	 * dvoToNode treats as no value.
	 */
	private String getValueFrom(BaseDVO aDvo, Entry field) throws IllegalArgumentException,
	    IllegalAccessException, InvocationTargetException
	{
		String returnValue = null;
		Method aMethod = getGetterMethod(aDvo, ((FieldMapping) field.getValue()).getFieldName());
		if (aMethod == null)
			return null;
		// Passing null as the argument array calls the no-argument getter.
		Object rValue = aMethod.invoke(aDvo, null);
		if (rValue != null)
		{
			if (aMethod.getReturnType().getName().equalsIgnoreCase(TypeNames.STRING))
			{
				returnValue = ((String) rValue);
			}
			else if (aMethod.getReturnType().getName().equalsIgnoreCase(TypeNames.TIMESTAMP))
			{
				// Only day, month and year survive, so nodeToDVO later reads this value back as
				// midnight of that day.
				DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
				returnValue = new StringBuffer("")
				    .append(df.format(new Date(((Timestamp) rValue).getTime()))).toString();
			}
			else if (aMethod.getReturnType().getName().equalsIgnoreCase(TypeNames.BIG_DECIMAL))
			{
				returnValue = new StringBuffer("").append(((BigDecimal) rValue).toString()).toString();
			}
			else if (aMethod.getReturnType().getName().equalsIgnoreCase(TypeNames.INTEGER))
			{
				returnValue = new StringBuffer("").append(((Integer) rValue).intValue()).toString();
			}
			else if (aMethod.getReturnType().getName().equalsIgnoreCase(TypeNames.BOOLEAN))
			{
				returnValue = new String(rValue.toString());
			}
			else if (aMethod.getReturnType().getName().equalsIgnoreCase("boolean"))
			{
				returnValue = new String(rValue.toString());
			}
		}
		return returnValue;
	}


	/**
	 * Collects declared fields of the class and then of each superclass, subclass fields first,
	 * private and static ones included.
	 */
	private Vector getAllFields(Class currentClass, Vector allFields)
	{
		if (currentClass == null)
			return allFields;
		allFields.addAll(Arrays.asList(currentClass.getDeclaredFields()));
		return getAllFields(currentClass.getSuperclass(), allFields);
	}

	private Vector getAllFields(Class currentClass)
	{
		Vector allFields = new Vector();
		return getAllFields(currentClass, allFields);
	}

	/**
	 * Same order as for fields, so the first-match searches below see a subclass method before the
	 * one it overrides.
	 */
	private Vector getAllMethods(Class currentClass, Vector allMethods)
	{
		if (currentClass == null)
			return allMethods;
		allMethods.addAll(Arrays.asList(currentClass.getDeclaredMethods()));
		return getAllMethods(currentClass.getSuperclass(), allMethods);
	}

	private Vector getAllMethods(Class currentClass)
	{
		Vector allFields = new Vector();
		return getAllMethods(currentClass, allFields);
	}

	/**
	 * Looks for the first collected field whose name equals fieldName ignoring case, and gives
	 * null if none exists. A primitive boolean field uses the is prefix and any other type uses
	 * get; e.g. a boolean field active looks for isActive.
	 */
	private Method getGetterMethod(BaseDVO aDvo, String fieldName)
	{
		String methodHeader = "get";
		int fieldIndex = -1;
		Field[] fields = new Field[0];
		fields = (Field[]) getAllFields(aDvo.getClass()).toArray(fields);
		for (fieldIndex = 0; fieldIndex < fields.length; fieldIndex++)
		{
			if (fields[fieldIndex].getName().equalsIgnoreCase(fieldName))
			{
				break;
			}
		}
		if (fieldIndex == fields.length)
			return null;
		if (fields[fieldIndex].getType().getName().equalsIgnoreCase("boolean"))
			methodHeader = "is";
		return getMethodOfField(aDvo, fieldName, methodHeader);
	}

	private Method getSetterMethod(BaseDVO aDvo, String fieldName)
	{
		return getMethodOfField(aDvo, fieldName, "set");
	}

	/**
	 * Takes the first method whose name equals prefix plus field name ignoring case, whatever its
	 * parameter types are.
	 */
	private Method getMethodOfField(BaseDVO aDvo, String fieldName, String methodHeader)
	{
		int methodIndex = -1;
		Method[] methods = new Method[0];
		methods = (Method[]) getAllMethods(aDvo.getClass()).toArray(methods);
		for (methodIndex = 0; methodIndex < methods.length; methodIndex++)
		{
			if (methods[methodIndex].getName().equalsIgnoreCase(
			    new StringBuffer(String.valueOf(methodHeader)).append(fieldName).toString()))
			{
				break;
			}
		}
		if (methodIndex < methods.length)
		{
			return methods[methodIndex];
		}
		else
		{
			return null;
		}
	}

	/**
	 * The element name is the registry key whose mapping names the DVO's runtime class, ignoring
	 * case. With no such mapping it returns null, and recursive callers then drop that child. When
	 * recursing, parentDvoName is the name of the enclosing element, which drives the reference
	 * check below.
	 */
	public final Element dvoToNode(BaseDVO aDvo, String parentDvoName)
	    throws IllegalArgumentException, IllegalAccessException, InvocationTargetException
	{
		String idStr = null;
		Element node = null;
		// Stops at the first matching mapping in the map's iteration order.
		for (Entry e : (Set<Entry>) DvoRegistry.mappings.entrySet())
		{
			if (((DvoMapping) e.getValue()).getDvoClassName().equalsIgnoreCase(aDvo.getClass().getName()))
			{
				// Under a parent listed as a reference field, only a 'ref' element is emitted
				// instead of the whole subtree. Its id is built as key + "_" + id value, e.g.
				// "kisi" and 5 give "kisi_5". The mapping must have an "id" entry, otherwise
				// getValueFrom receives null. A DVO whose id is still null is written whole as
				// below, because its node gets a generated id that no 'ref' can name.
				if (((DvoMapping) e.getValue()).isReferenceField(parentDvoName)
				    && getValueFrom(aDvo, getDefaultMapping((((DvoMapping) e.getValue()).fieldMappings))) != null)
				{
					node = new Element("ref");
					node.setAttribute("to", (String) e.getKey());
					Entry aField = getDefaultMapping((((DvoMapping) e.getValue()).fieldMappings));
					node.setAttribute("id", new StringBuffer(String.valueOf((String) e.getKey())).append("_").append(getValueFrom(aDvo, aField)).toString());
					return node;
				}
				// A mapped attribute is written only when its value is non-null; the id value gets
				// the element name as prefix, e.g. element node with id 12 gives node_12.
				node = new Element((String) e.getKey());
				Entry attr = null;
				Iterator attrIterator = ((DvoMapping) e.getValue()).fieldMappings.entrySet().iterator();
				String fieldName = null;
				String attrVal = null;
				ArrayList fields = new ArrayList();
				Attribute newAttr;
				while (attrIterator.hasNext())
				{
					attr = (Entry) attrIterator.next();
					attrVal = getValueFrom(aDvo, attr);
					if (attrVal != null)
					{
						if (((String) attr.getKey()).equalsIgnoreCase("id"))
						{
							newAttr = new Attribute((String) attr.getKey(), new StringBuffer(String.valueOf(node.getName())).append("_").append(attrVal).toString());
						}
						else
							newAttr = new Attribute((String) attr.getKey(), attrVal);
						node.setAttribute(newAttr);
					}
					else
					{
						// An id with no value gets the next IdGenerator id for this element name,
						// e.g. node_1 on first use; other null attributes are left off.
						if (((String) attr.getKey()).equalsIgnoreCase("id"))
						{
							idStr = IdGenerator.getInstance().nextId(node.getName());
							node.setAttribute("id", idStr);
						}
					}
				}
				break;
			}
		}
		// Children come from every field of the DVO, not only mapped ones: a DVOList or ArrayList
		// field adds one child per entry, and a field holding a BaseDVO adds at most one. Each
		// child is built with this element's name as its parent name.
		if (node != null)
		{
			ArrayList children = new ArrayList();
			Object resultValue = null;
			Field[] fields = new Field[0];
			fields = (Field[]) getAllFields(aDvo.getClass()).toArray(fields);
			for (int fieldIndex = 0; fieldIndex < fields.length; fieldIndex++)
			{
				// Every collected field, static ones included, must have a matching getter here.
				Method aMethod = getGetterMethod(aDvo, fields[fieldIndex].getName());
				resultValue = aMethod.invoke(aDvo, null);

				if (fields[fieldIndex].getType().getName().equalsIgnoreCase(TypeNames.DVO_LIST))
				{
					if (resultValue != null)
					{
						DVOList aList = (DVOList) resultValue;
						Element childNode = null;
						for (int i = 0; i < aList.getSize(); i++)
						{
							childNode = dvoToNode(aList.getDVO(i), node.getName());
							if (childNode != null)
								children.add(childNode);
						}
					}
				}
				else if (fields[fieldIndex].getType().getName().equalsIgnoreCase(
				    TypeNames.ARRAY_LIST))
				{
					if (resultValue != null)
					{
						ArrayList anArrayList = (ArrayList) resultValue;
						Element childNode = null;
						for (int i = 0; i < anArrayList.size(); i++)
						{
							// Entries must be BaseDVO instances to pass this cast.
							childNode = dvoToNode((BaseDVO) anArrayList.get(i), node.getName());
							if (childNode != null)
								children.add(childNode);
						}
					}
				}
				else if (resultValue instanceof BaseDVO)
				{
					if (resultValue != null)
					{
						Element childNode = dvoToNode((BaseDVO) resultValue, node.getName());
						if (childNode != null)
							children.add(childNode);
					}
				}
			}
			// Children are attached in field order once all fields are read.
			if (children.size() > 0)
				node.setChildren(children);
		}
		return node;
	}

	/**
	 * Lets values with decimal commas parse, e.g. 12,5 becomes 12.5.
	 */
	private String convertCommasToPoints(String stringVal)
	{
		return stringVal.replaceAll(",", ".");
	}

	/**
	 * A 'ref' element is resolved to the nearby element named by its to attribute with the same
	 * id, and that element is converted instead. An unresolved ref or an unmapped element name
	 * gives null, and the parent then skips that child. Other elements are instantiated with the
	 * mapped class's no-argument constructor.
	 */
	public final Object nodeToDVO(Element node) throws ClassNotFoundException,
	    InstantiationException, SecurityException, NoSuchFieldException, IllegalArgumentException,
	    IllegalAccessException, InvocationTargetException
	{
		if (node.getName().equalsIgnoreCase("ref"))
		{
			Element rNode = findReferencingNode(node, node.getAttributeValue("to"), node.getAttributeValue("id"));
			if (rNode != null)
				return nodeToDVO(rNode);
			else
				return null;
		}
		DvoMapping dvoMap = (DvoMapping) DvoRegistry.mappings.get(node.getName());
		if (dvoMap == null)
			return null;
		Class c = Class.forName(dvoMap.getDvoClassName());
		Field[] fields = new Field[0];
		fields = (Field[]) getAllFields(c).toArray(fields);
		Method[] methods = new Method[0];
		methods = (Method[]) getAllMethods(c).toArray(methods);

		String fieldName;
		int methodIndex = -1;
		Object rObject = c.newInstance();
		Attribute anAttr;
		// Each attribute finds its field through fieldMappings; attributes with no mapping match
		// no field and are skipped.
		for (Attribute attribute : (List<Attribute>) node.getAttributes())
		{
			anAttr = attribute;
			// The id loses everything up to its first underscore, e.g. node_12 becomes 12. The
			// attribute is cloned so the element keeps its prefixed id.
			if (anAttr.getName().equalsIgnoreCase("id"))
			{
				anAttr = (Attribute) anAttr.clone();
				anAttr.setValue(anAttr.getValue().substring(anAttr.getValue().indexOf('_') + 1));
			}
			fieldName = "";
			if ((FieldMapping) dvoMap.fieldMappings.get(anAttr.getName()) != null)
				fieldName = ((FieldMapping) dvoMap.fieldMappings.get(anAttr.getName()))
				    .getFieldName();
			for (int i = 0; i < fields.length; i++)
			{
				if (fields[i].getName().equalsIgnoreCase(fieldName))
				{
					methodIndex = -1;
					for (methodIndex = 0; methodIndex < methods.length; methodIndex++)
					{
						// The setter is matched by set plus the field name, ignoring case.
						if (methods[methodIndex].getName().equalsIgnoreCase(new StringBuffer("set").append(fieldName).toString()))
							break;
					}
					try
					{
						// Text is converted by the field's declared type. A
						// DataConversionException or IllegalArgumentException is printed and
						// leaves that field unset, so the remaining attributes are still applied;
						// other reflection errors propagate.
						if (fields[i].getType().getName().equalsIgnoreCase(TypeNames.STRING))
						{
							methods[methodIndex].invoke(rObject, anAttr.getValue());
						}
						else if (fields[i].getType().getName().equalsIgnoreCase(TypeNames.INTEGER))
						{
							methods[methodIndex].invoke(rObject, new Integer(anAttr.getIntValue()));
						}
						else if (fields[i].getType().getName().equalsIgnoreCase(
						    TypeNames.STRING_OBJECT))
						{
							methods[methodIndex].invoke(rObject, anAttr.getValue());
						}
						else if (fields[i].getType().getName().equalsIgnoreCase(TypeNames.BOOLEAN))
						{
							methods[methodIndex].invoke(rObject, new Boolean(anAttr.getBooleanValue()));
						}
						else if (fields[i].getType().getName().equalsIgnoreCase(TypeNames.BIG_DECIMAL))
						{
							methods[methodIndex].invoke(rObject, new BigDecimal(
							    convertCommasToPoints(anAttr.getValue())));
						}
						else if (fields[i].getType().getName().equalsIgnoreCase(TypeNames.TIMESTAMP))
						{
							// A value that fails to parse is printed and leaves the field unset.
							DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
							try
							{
								methods[methodIndex].invoke(rObject, new Timestamp(df.parse(
								    anAttr.getValue()).getTime()));
							}
							catch (Exception e)
							{
								e.printStackTrace();
							}
						}
						else if (fields[i].getType().getName().equalsIgnoreCase("int"))
						{
							methods[methodIndex].invoke(rObject, new Integer(anAttr.getIntValue()));
						}
						else if (fields[i].getType().getName().equalsIgnoreCase("long"))
						{
							methods[methodIndex].invoke(rObject, new Long(anAttr.getLongValue()));
						}
						else if (fields[i].getType().getName().equalsIgnoreCase("boolean"))
						{
							methods[methodIndex].invoke(rObject, new Boolean(anAttr.getBooleanValue()));
						}
						else if (fields[i].getType().getName().equalsIgnoreCase("float"))
						{
							methods[methodIndex].invoke(rObject, new Float(anAttr.getFloatValue()));
						}
						else if (fields[i].getType().getName().equalsIgnoreCase("double"))
						{
							methods[methodIndex].invoke(rObject, new Double(anAttr.getDoubleValue()));
						}
						else
						{
							// Any other type receives the raw text, so its setter must accept a
							// String; otherwise invoke throws IllegalArgumentException, which is
							// caught below.
							methods[methodIndex].invoke(rObject, anAttr.getValue());
						}
					}
					catch (DataConversionException e)
					{
						e.printStackTrace();
					}
					catch (IllegalArgumentException e)
					{
						e.printStackTrace();
					}
					// Only the first field whose name matches is set.
					break;
				}
			}
		}
		Element childNode = null;
		Object childDvo = null;
		Field field = null;
		int j = 0;
		// Each child element is converted recursively. The child DVO is then attached through
		// every group field in the child's own mapping, or, for a ref, in the mapping named by its
		// to attribute.
		for (Element child : (List<Element>) node.getChildren())
		{
			childNode = child;
			childDvo = nodeToDVO(childNode);
			if (childDvo == null)
				continue;
			String[] groupFields = (String[]) null;
			if (childNode.getName().equalsIgnoreCase("ref"))
			{
				groupFields = ((DvoMapping) DvoRegistry.mappings.get(childNode.getAttributeValue("to")))
				    .getGroupFields();
			}
			else
			{
				groupFields = ((DvoMapping) DvoRegistry.mappings.get(childNode.getName())).getGroupFields();
			}
			// Getter and setter are looked up by get and set plus the group field name, ignoring
			// case, whatever the field's type.
			for (int i = 0; i < groupFields.length; i++)
			{
				fieldName = groupFields[i];
				methodIndex = -1;
				for (methodIndex = 0; methodIndex < methods.length; methodIndex++)
				{
					if (methods[methodIndex].getName().equalsIgnoreCase(new StringBuffer("get").append(fieldName).toString()))
						break;
				}
				int setMethodIndex = -1;
				for (setMethodIndex = 0; setMethodIndex < methods.length; setMethodIndex++)
				{
					if (methods[setMethodIndex].getName().equalsIgnoreCase(new StringBuffer("set").append(fieldName).toString()))
						break;
				}
				j = -1;
				for (j = 0; j < fields.length; j++)
				{
					if (fields[j].getName().equalsIgnoreCase(fieldName))
						break;
				}
				if (j < fields.length)
				{
					field = fields[j];
					if (methodIndex < methods.length)
					{
						// A collection field is created through the setter when it is null, and
						// the child is then appended through the getter. E.g. two children sharing
						// group field items end in one DVOList. A single-valued field is set only
						// when its declared type name equals the child's class name ignoring case,
						// so a child of a subclass type is not assigned.
						if (field.getType().getName().equalsIgnoreCase(TypeNames.DVO_LIST))
						{
							if (methods[methodIndex].invoke(rObject, null) == null)
								methods[setMethodIndex].invoke(rObject, new DVOList());
							((DVOList) methods[methodIndex].invoke(rObject, null)).addObject(childDvo);
						}
						else if (field.getType().getName().equalsIgnoreCase(TypeNames.ARRAY_LIST))
						{
							if (methods[methodIndex].invoke(rObject, null) == null)
								methods[setMethodIndex].invoke(rObject, new ArrayList());
							((ArrayList) methods[methodIndex].invoke(rObject, null)).add(childDvo);
						}
						else if (field.getType().getName().equalsIgnoreCase(
						    childDvo.getClass().getName()))
						{
							methods[setMethodIndex].invoke(rObject, childDvo);
						}
					}
				}
				else
				{
					// A group field that does not exist on this class is only logged.
					System.out.println(new StringBuffer(
					    "********************** get method'u bulunamad\u0131!!!!!!!!!!!!! groupFieldName : ").append(
					    i).append("=").append(fieldName).toString());
				}
			}
		}
		return rObject;
	}

	/**
	 * Reports 0 and leaves the given list untouched.
	 */
	public int checkFields(ArrayList returnValue)
	{
		return 0;
	}

	/**
	 * Looks for an element named dvoName with the given id. It checks the start element itself,
	 * then its direct children with that exact name, then repeats this at each ancestor up to the
	 * root. Deeper elements in sibling subtrees are not searched. It gives null after the root, or
	 * after a detached element with no parent.
	 */
	public static Element findReferencingNode(Element rootNode, String dvoName, String id)
	{
		if (rootNode == null)
			return null;
		if (rootNode.getName().equalsIgnoreCase(dvoName))
			if (rootNode.getAttributeValue("id").equals(id))
				return rootNode;
		for (Element child : (List<Element>) rootNode.getChildren(dvoName))
		{
			if (child.getAttributeValue("id").equals(id))
			{
				return child;
			}
		}
		if (rootNode.isRootElement())
			return null;
		return findReferencingNode(rootNode.getParent(), dvoName, id);
	}

	/**
	 * Returns the entry whose key is exactly id, case-sensitive unlike the id checks elsewhere, or
	 * null.
	 */
	private Map.Entry getDefaultMapping(HashMap dvoMapping)
	{
		Iterator attrIterator = dvoMapping.entrySet().iterator();
		Entry anEntry = null;
		while (attrIterator.hasNext())
		{
			anEntry = (Entry) attrIterator.next();
			if (anEntry.getKey().equals("id"))
				return anEntry;
		}
		return null;
	}

	/**
	 * Walks the tree depth-first. At each element marked updateForKayitID it removes the marker
	 * and rewrites every ref in the whole tree that pointed to the old id. It then sets the
	 * kayitID's int value as the new id, with no name prefix, e.g. 42 rather than node_42. A
	 * marked element's subtree is not searched further, but its siblings are, so each outermost
	 * marked element gets the same kayitID. Errors are printed.
	 */
	public static void updateKayitIDOnNode(Element rootNode, BigDecimal kayitID)
	{
		if (rootNode.getAttribute("updateForKayitID") != null)
		{
			try
			{
				rootNode.removeAttribute("updateForKayitID");
				String newID;
				String oldID = rootNode.getAttributeValue("id");
				// intValue drops any fraction, e.g. 42.9 gives 42.
				newID = new StringBuffer("").append(kayitID.intValue()).toString();
				// References are rewritten while the old id is still readable; passing true makes
				// the walk start from the top of the tree.
				updateKayitIDOnAllReferences(rootNode, rootNode.getName(), oldID, newID, true);
				rootNode.setAttribute("id", newID);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return;
		}
		for (Element child : (List<Element>) rootNode.getChildren())
		{
			updateKayitIDOnNode(child, kayitID);
		}
	}

	/**
	 * Climbs to the topmost element when goUp is true, then visits that element and all below it.
	 * It rewrites refs whose to equals idFor and whose id equals oldID; recursive calls pass false
	 * so they stay in their subtree.
	 */
	private static void updateKayitIDOnAllReferences(Element node, String idFor, String oldID,
	    String newID, boolean goUp)
	{
		if (node == null)
			return;
		while (node.getParent() != null && goUp)
			node = node.getParent();
		if (node.getName().equalsIgnoreCase("ref"))
		{
			if (node.getAttributeValue("to").equals(idFor))
				if (node.getAttributeValue("id").equals(oldID))
					node.setAttribute("id", newID);
		}
		for (Element child : (List<Element>) node.getChildren())
			if (child != null)
				updateKayitIDOnAllReferences(child, idFor, oldID, newID, false);
	}

	/**
	 * Searches rootNode and its whole subtree, but not its ancestors, for a ref whose to equals
	 * idFor with the given id, and stops at the first hit.
	 */
	public static boolean hasAnyReferencingNode(Element rootNode, String idFor, String id)
	{
		if (rootNode == null)
			return false;
		if (rootNode.getName().equalsIgnoreCase("ref"))
		{
			if (rootNode.getAttributeValue("to").equals(idFor))
				if (rootNode.getAttributeValue("id").equals(id))
					return true;
		}
		for (Element child : (List<Element>) rootNode.getChildren())
		{
			if (hasAnyReferencingNode(child, idFor, id))
				return true;
		}
		return false;
	}
}
