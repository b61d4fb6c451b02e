package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;

import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.SliderEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TabbedPaneEx;

/**
 * A panel that allows selecting a color from several color pickers.
 */
public class ColorChooserPanel extends BasePanel implements ColorPicker2 {
	
	protected EventListenerList listeners;
	
	protected ColorPicker2 pickers[];

	protected JSlider alphaSlider;
	protected ColorSwatchPanel swatch;
	
	
	protected final static boolean DEBUG_MODE=false;
	
	/**
	 * Re-entry guards. updatingColor stops picker updates from echoing back. updatingAlpha keeps
	 * the slider value and suppresses the extra fire while the slider drives the change.
	 */
	boolean updatingColor;
	boolean updatingAlpha;

	protected java.awt.Color color;


	/**
	 * The array order sets the tab order. Each entry must be a Component because the constructor
	 * casts it.
	 */
	protected ColorPicker2[] createPickers(Color c){
		ColorPicker2 s[]=new ColorPicker2[2];
		s[0]=new BrightnessPicker(c);
		s[1]=new HsbColorPicker(c);
		return s;
	}
	
	
	public ColorChooserPanel(Color c) {
		setLayout(new BorderLayout());
		JTabbedPane tabs=new TabbedPaneEx(); 
		pickers=createPickers(c);
		for(int i=0;i<pickers.length;i++){
			tabs.addTab(pickers[i].getModelName(), (Component)pickers[i]);
		}
		Container bottom=new BasePanel(new BorderLayout());
		
		// The slider holds transparency: 0 is opaque and 255 is fully clear. An alpha of 110 gives
		// the value 145.
		alphaSlider=new SliderEx(0,255,0);
		bottom.add(new ProxyLabel("\ufffd\u015feffafl\u0131k"), BorderLayout.NORTH);
		bottom.add(alphaSlider);
		 
		swatch=new ColorSwatchPanel(c);

		bottom.add(swatch, BorderLayout.SOUTH);
		
		
		
		add(tabs, BorderLayout.CENTER);
		add(bottom, BorderLayout.SOUTH);
		// The listeners must be added after the slider and pickers exist.
		addListeners();
		
				  
		// color is set before setColor, because the slider listener reads getColor() when setAlpha
		// moves the slider.
		color=c;
		setColor(c);
	}
	
	protected void addListeners(){
		listeners=new EventListenerList();
		updatingColor=false;
		updatingAlpha=false;
		
		//when the alpha slider changes, update the alpha
		alphaSlider.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e){
				updatingAlpha=true;
				// Re-applies the current color so the pickers refresh. The slider keeps its own
				// value because setColor skips setAlpha here.
				setColor(getColor());
				updatingAlpha=false;
			}
		});
		
		//when any picker changes, change other pickers and fire the color change 
		EditorEventListener pickersListeners=new EditorEventListener(){
			public void handleEvent(ColorPicker2 s){
				// Ignores events that setColor raises on the other pickers while a change is being
				// propagated.
				if(updatingColor)
					return;
				updatingColor=true;
				Color newColor=s.getColor();
				// Picker colors carry no useful alpha, so the slider's alpha is added here.
				color=applyAlpha(newColor);
				for(int i=0;i<pickers.length;i++){
					// The source already shows the new color.
					if(pickers[i]!=s){
						pickers[i].setColor(color);
					}						
				}
				fireColorChanged();
				updatingColor=false;
				
			}

		};
				  
		for(int i=0; i<pickers.length;i++){
			pickers[i].addColorListener(pickersListeners);
		}
		
	}
	
	/**
	 * returns the newly created color with the alpha field applied
	 * @param color the color with no alpha info
	 * @return the same color but with alpha info
	 */
	protected Color applyAlpha(Color color){
		// The channels are scaled to 0..1 to match getAlpha2, e.g. red 255 becomes 1.0.
		return new Color(color.getRed()/255f,
			color.getGreen()/255f,
			color.getBlue()/255f,
			getAlpha2());
	}
	
	
	/**
	 * sets the color for the color slector
	 * @param c the new color
	 */
	public void setColor(Color c){
		color=c;
		for(int i=0;i<pickers.length;i++){
			pickers[i].setColor(c);
		}
		if(!updatingAlpha){
			// Maps 0..255 alpha to 0..1, e.g. 110 becomes about 0.43.
			setAlpha(c.getAlpha()/255f);
		}
	}

	public void setAlpha(float alpha){
		// 1.0 gives the value 0 and 0.0 gives 255, the inverse of getAlpha2.
		alphaSlider.setValue((int)((1.0f-alpha)*255l));
		if(!updatingAlpha)
			fireColorChanged();

	}
	
	public float getAlpha2(){
		return (255-alphaSlider.getValue())/255f;
	}
					

	public Color getColor(){
		return color;
	}
	
	/**
	 * add the given color change listener
	 * @param listener the listener to be added
	 */
	public void addColorListener(EditorEventListener listener){
		listenerList.add(EditorEventListener.class, listener);
	}
	
	/**
	 * removes the given color change listener
	 * @param listener the listener to be removed
	 */
	public void removeColorListener(EditorEventListener listener){
		listenerList.remove(EditorEventListener.class, listener);
	}
	
	
	/**
	 * fires the event when there is a color change
	 */
	protected void fireColorChanged(){
		Color c=getColor();
		// The swatch is updated even when no listeners are registered.
		swatch.setColor(c);
		 
		if (listenerList.getListenerCount() > 0) {
			// Guaranteed to return a non-null array
			Object[] listeners = listenerList.getListenerList();
			// Notify those that are interested in this event
			for (int i = 0; i<listeners.length; i+=2) {
				// The array holds class and listener pairs; only EditorEventListener entries are
				// notified.
				if (listeners[i]!=EditorEventListener.class)
					continue;
				((EditorEventListener)listeners[i+1]).handleEvent(this);
			}
		}
	}

	/**
	 * 
	 * @param args java.lang.String[]
	 */
	public static void main(String[] args) {
		ColorChooserPanel c=new ColorChooserPanel(new Color(100,110,50,110));

		c.addColorListener(new EditorEventListener(){
			public void handleEvent(ColorPicker2 s){
				System.out.println("Color changed:::"+s.getColor()+" a="+s.getColor().getAlpha() );
			}
		});
		EditorFrame f=new EditorFrame(ColorChooserPanel.class.getName());
		f.getContentPane().add(c);
		f.pack();
		f.setVisible(true);
	}

	public String getModelName() {
		if(pickers!=null){
				// Every label is followed by ", ", including the last, e.g. "A, B, ".
				String s="";
			for(int i=0;i<pickers.length;i++){
				s+=pickers[i].getModelName()+", ";
			}
			return s;
		}
		// Null until createPickers has run.
		return null;
	}

}
