/*
 * Shows a disc where the angle from the centre gives hue and the distance from the centre gives
 * saturation, with a cross marking the chosen point. The chosen colour is not stored as RGB. It is
 * recomputed from the marker position plus the separate brightness and alpha fields. So setColor
 * splits an incoming colour into those parts and places the marker with hsbToPoint, while getColor
 * maps back through pixelRgb. Each marker move, from a mouse press, a drag or setColor, notifies
 * the registered EditorEventListeners and repaints, and the disc image is rebuilt whenever the
 * panel's smaller side changes.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.ColorModel;
import java.awt.image.MemoryImageSource;

import javax.swing.event.EventListenerList;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorFrame;

public class ColorWheel2 extends BasePanel implements ColorPicker2 {

	protected Image image;
	protected Color background;
	/**
	 * Width of the disc in pixels; the radius used everywhere is diameter >> 1.
	 */
	protected int diameter;
	protected int markerY;
	protected int markerX;
	protected boolean dragging;
	
	// Koordinat sistemindeki gosterge yukaridan asagi dogru positif
	protected EventListenerList listenerList;

	/**
	 * Brightness from 0 to 1, applied only to the reported colour, since the drawn disc always
	 * uses 1.
	 */
	protected float brightness;
	protected float alpha;
   
    public ColorWheel2(int size, Color color1, Color color2) {
        background = color1;
        setBackground(background);
        // size acts as the radius, so the marker starts at the centre, which maps to saturation 0.
        markerX = markerY = size;
        diameter = (size << 1);
        setPreferredSize(new Dimension(diameter, diameter));
        // Must run before setColor, because setColor fires listeners through listenerList, which
        // initialize creates.
        initialize();
        setColor(color2);
    }

    protected void initialize() {
        alpha = 1.0f;
        brightness = 1.0f;
        dragging = false;
        listenerList = new EventListenerList();
        
        addMouseListener(new MouseListener() {
        	public void mouseClicked(MouseEvent event) {
            }

            public void mouseEntered(MouseEvent event) {
            }

            public void mouseExited(MouseEvent event) {
            }

            public void mousePressed(MouseEvent event) {
                dragging = true;
                setMarker(event.getX(), event.getY());                
            }

            public void mouseReleased(MouseEvent event) {
                dragging = false;
            }
        });

        addMouseMotionListener(new MouseMotionListener() {
        	public void mouseDragged(MouseEvent event) {
                // Drag events move the marker only after a press on this panel has set dragging.
                if(dragging) {
                    setMarker(event.getX(), event.getY());
                }
            }

            public void mouseMoved(MouseEvent event) {
            }
        });
    }
    
	public Color colorAt(float b, float a) {
		// After a drag the marker may lie outside the disc, and pixelRgb then returns white
		// whatever b is.
		Color c = new Color(pixelRgb(markerX, markerY, diameter>>1, b));
		return new Color(c.getRed() / 255.0f,
						 c.getGreen() / 255.0f,
						 c.getBlue() / 255.0f,
						 a);
    }

	public Color getColor() {
		return colorAt(brightness, alpha);
    }

	public void setColor(Color color) {
		float[] hsb = new float[3];
		
		Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), hsb);
		
		brightness = hsb[2];
		alpha = color.getAlpha() / 255.0f;

		// The fractional part of the point is dropped by the int casts.
		float[] point = hsbToPoint(hsb, diameter >> 1);
		setMarker((int) point[0], (int) point[1]);
	}
    
	// cemberin koordinatini degistir
	protected void setMarker(int x, int y) {
		markerX = x;
		markerY = y;
        fireColorChanged();
        repaint();
	}
	
	// mevcut sistemde konumunu tutan instance field'lari komponet boyutunu kullanacak sekilde gunceller
	protected void scaleMarker (float ratio) {
		// Multiplies in float and truncates the result back to int.
		markerX *= ratio;
		markerY *= ratio;
	}

	// imgeData henuz eski boyutuna gore olusturulmus olabilir
	protected void rebuildImage() {
		// The marker keeps its relative place: shrinking from 300 to 150 gives ratio 0.5 and moves
		// (200,100) to (100,50).
		if (diameter > 0) {
			int smallerDim = Math.min(getWidth(), getHeight());
			float ratio = (smallerDim * 1.0f) / (float)(diameter);
			diameter = smallerDim;
			scaleMarker(ratio);
		} else {
			diameter = Math.min(getWidth(), getHeight());
		}

		int[] imageData = new int[diameter * diameter];
		
		int row;
		for (int y=0; y<diameter; y++) {
			row = (y * diameter);
			for (int x=0; x<diameter; x++) {
				imageData[row + x] = pixelColor(x, y, diameter >> 1, 1.0f, background);
			}
		}

		image = createImage(new MemoryImageSource(diameter, diameter, ColorModel.getRGBdefault(), imageData, 0, diameter));
	}
	
	protected void drawMarker(Graphics g) {
		g.setColor(Color.BLACK);
		int mw = 3;
		g.drawLine(markerX - mw, markerY, markerX + mw, markerY);
		g.drawLine(markerX, markerY - mw, markerX, markerY + mw);
	}
	
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		// Rebuilds on first paint and whenever the smaller side of the panel no longer matches
		// diameter.
		if ((image == null) ||
		    (diameter != Math.min(getWidth(), getHeight()))) {
			rebuildImage();
		}
		g.drawImage(image, 0, 0, null);
		drawMarker(g);
    }

    public void addColorListener(EditorEventListener l) {
        listenerList.add(EditorEventListener.class, l);
    }

    public void removeColorListener(EditorEventListener l) {
    	listenerList.remove(EditorEventListener.class, l);
    }

    protected void fireColorChanged() {
        if(listenerList.getListenerCount() > 0) {
            getColor();
            Object aobj[] = listenerList.getListenerList();
            // getListenerList returns class and listener pairs, hence the step of 2.
            for(int i = 0; i < aobj.length; i += 2) {
                if(aobj[i] == EditorEventListener.class)
                    ((EditorEventListener)aobj[i + 1]).handleEvent(this);
            }

        }
    }
	
	public static int pixelColor(int x, int y, int radius, float brightness, Color background) {
		// The distance is truncated to int, so points less than one pixel beyond the radius still
		// count as inside.
		if ((int) Math.sqrt(((x - radius) * (x - radius)) + ((y - radius) * (y - radius))) > radius) {
			return background.getRGB();
		}
		return pixelRgb(x, y, radius, brightness);
	}

	public static int pixelRgb(int x, int y, int radius, float brightness) {
		int s;
		x -= radius;
		y -= radius;
		
		s = (int) Math.sqrt(x * x + y * y);
		if (s > radius) {
			return Color.HSBtoRGB(0, 0, 1);
		}
		
		double hAngle = 0;
		// Rows grow downward, so y > 0 is below the centre, and hue 1/4 sits straight down.
		if (x == 0) {
			hAngle = (y > 0) ? 1/4f : 3/4f; // 90 : 270
		} else {
			// The angle is found within its quadrant, placed in 0 to 2π by the branches, then
			// divided by 2π. E.g. radius 150, pixel (300,150): x=150, y=0, s=150, giving hue 0,
			// saturation 1, pure red.
			hAngle = Math.atan(Math.abs(y/(float)x));
			if (x < 0) {
				hAngle = (y > 0) ? Math.PI - hAngle : Math.PI + hAngle; // 2.Ceyrek : 3.Ceyrek
			} else {
				hAngle = (y < 0) ? (2 * Math.PI) - hAngle : hAngle; // 4.Ceyrek : 1.Ceyrek
			}
			hAngle /= (2 * Math.PI);
		}
		return Color.HSBtoRGB((float)hAngle, s/(float)radius, brightness);
	}

	protected static float[] hsbToPoint(float[] hsb, int radius) {
		float[] point = new float[3];
		// point[2] carries the brightness along, and the callers here read only the first two
		// entries.
		point[2] = hsb[2];
		float hAngle = (float) (hsb[0] * 2.0f * Math.PI);	// in radians
		float xSign = 1;
		float ySign = 1;
		// Reduces the angle to the first quadrant and keeps the signs, mirroring pixelRgb. E.g.
		// hue 0.25 is π/2, which takes the second branch; cos 0 and sin 1 put the point straight
		// below the centre.
		if (hAngle < Math.PI / 2) {
		} else if (hAngle < Math.PI) {
			hAngle = (float) Math.PI - hAngle;
			xSign = -1;
		} else if (hAngle < Math.PI * 3f / 2f) {
			hAngle = hAngle - (float) Math.PI;
			xSign = ySign = -1;
		} else {
			hAngle = 2f * (float) Math.PI - hAngle;
			ySign = -1;
		}

		// Saturation 0 lands on the centre and saturation 1 on the rim.
		float distance = radius * hsb[1];
		float xOffset = xSign * (float) Math.cos(hAngle) * distance;
		float yOffset = ySign * (float) Math.sin(hAngle) * distance;
		point[0] = radius + xOffset;
		point[1] = radius + yOffset;
		return point;
	}

	public static void main(String[] args) {
		// Radius 150 gives a 300-pixel disc, and the alpha of 100 becomes about 0.39.
		ColorWheel2 cw = new ColorWheel2(150, Color.LIGHT_GRAY, new Color(100, 120, 50, 100));
		cw.addColorListener(new EditorEventListener() {
			public void handleEvent(ColorPicker2 w) {
				System.out.println("Renk : " + w.getColor());
			}
		});
		EditorFrame f = new EditorFrame(ColorWheel2.class.getName());
		f.getContentPane().add(cw);
		f.pack();
		f.setVisible(true);
	}

	@Override
	public String getModelName() {
		return "HS";
	}

}
