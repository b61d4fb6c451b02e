/*
 * Mouse-aware piece of a view with a float size, settable bounds and an exposed style formatter.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import tr.com.ixvivio.uyap.system.swing.wp.attr.WordStyleSink;

public interface SpanView extends MouseHandler {
public float getWidth();
public float getHeight();
public void setBounds(float x,float y,float w,float h);
public WordStyleSink getFormatter();
}
