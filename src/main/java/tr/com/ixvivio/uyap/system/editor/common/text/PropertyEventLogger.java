/*
 * Logs a property event through EditorLogger and returns 0. ADD and REMOVE events log the
 * property's name and CHANGE events log its value. The context must be a PropertyEvent or the cast
 * throws.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class PropertyEventLogger implements ViewTypeListener  {

	@Override
	public int resolveIndex(ViewContext context) {
		String message = "Property Event ";
		switch(((PropertyEvent)context).getType()){
		case PropertyEvent.ADD:
			message += "[ADD]:"+((Property)context.getValue()).getName();
			break;
		case PropertyEvent.CHANGE:
			message += "[CHG]:"+((Property)context.getValue()).getValue();
			break;
		case PropertyEvent.REMOVE:
			message += "[REM]:";
			message += ((Property)context.getValue()).getName();
			break;			
		}
		EditorLogger.getLogger().info("======jkl======= "+message);
		return 0;
	}

}
