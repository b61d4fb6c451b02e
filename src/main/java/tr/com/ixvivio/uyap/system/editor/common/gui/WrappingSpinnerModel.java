/*
 * Spinner list model that wraps from the last value to the first and back, and steps an optional
 * linked model each time it wraps.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.SpinnerListModel;
import javax.swing.SpinnerModel;

// List model that wraps around at both ends and steps the linked model when it does
class WrappingSpinnerModel
	extends SpinnerListModel {

    Object firstValue, lastValue;
    SpinnerModel linkedModel = null;

    public WrappingSpinnerModel(Object[] values) {
        super(values);
        // The array must be non-empty; its two ends are captured once as the wrap targets.
        firstValue = values[0];
        lastValue = values[(values.length - 1)];

    }

    public void setLinkedModel(SpinnerModel linkedModel) {
    	this.linkedModel = linkedModel;
    }

    public Object getNextValue() {
        Object value = super.getNextValue();
        // Null from the superclass means the list has ended. With values 0 to 59 at 59, the next
        // value is 0 and the linked model moves one step forward, even if the returned value is
        // never set.
        if (value == null){
            value = firstValue;
            if (linkedModel!=null)
	            linkedModel.setValue(linkedModel.getNextValue());
        }
        return value;
    }

    public Object getPreviousValue() {
        Object value = super.getPreviousValue();
        if (value == null){
            value = lastValue;
            if (linkedModel!=null)
	            linkedModel.setValue(linkedModel.getPreviousValue());
        }
        return value;
    }

}
