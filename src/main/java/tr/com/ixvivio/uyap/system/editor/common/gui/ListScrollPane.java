/*
 * Wraps one component in a viewport placed between an up button at the top and a down button at
 * the bottom. Each button starts enabled according to where the view currently sits. A timer is
 * created only when the editor window reports no smooth scroll support; it drives scrolling
 * through ScrollTimerListener between startScroll and stopScroll.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Point;

import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.Timer;

public class ListScrollPane extends JPanel
{
   /**
     * Yukari kaydirma.
     */
	public static final int UP_DIRECTION = 1;
    /**
     * Asagi kaydirma.
     */
	public static final int DOWN_DIRECTION = 2;
    /**
     * Kaydirma hizi.
     */
	int speed = 2;
	JViewport viewport;
	ScrollButton upButton;
	ScrollButton downButton;
	private Component view;
	/**
	 * Exists only when smooth scrolling is unsupported, and startScroll and stopScroll both need
	 * it to be non-null.
	 */
	private Timer scrollTimer;

    /**
     * Eleman olusturur.
     * 
     * @param eView
     *            kontrol.
     */
    public ListScrollPane(Component eView)
    {
        view = eView;
	this.setLayout(new BorderLayout(5, 5));
	viewport = new JViewport();
	viewport.setView(view);
	viewport.setOpaque(false);
	viewport.setPreferredSize(view.getPreferredSize());
	this.add(viewport, BorderLayout.CENTER);
	upButton = new ScrollButton(this, UP_DIRECTION);
	// The view starts at its top, so there is nothing above to scroll to.
	upButton.setEnabled(false);
	downButton = new ScrollButton(this, DOWN_DIRECTION);

	Point p = viewport.getViewPosition();
	// max is how far the view can move down: a view 300 high in a viewport 100 high gives 200, so
	// down stays enabled while y is below 200.
	int max = viewport.getView().getHeight() - viewport.getHeight();
	downButton.setEnabled(p.y < max);
	this.add(upButton, BorderLayout.NORTH);
	this.add(downButton, BorderLayout.SOUTH);

	if (!EditorWindow.isSmoothScrollSupported())
	{
	    scrollTimer = new Timer(10, new ScrollTimerListener(this));

	    // The timer stays idle until startScroll.
	    scrollTimer.stop();
	}
    }

    /**
     * Kaydirmayi baslatir.
     */
    public void startScroll()
    {
        scrollTimer.start();
    }

    /**
     * Kaydirmayi durdurur.
     */
    public void stopScroll()
    {
        scrollTimer.stop();
    }

    /**
     * Kaydirma hizi
     * 
     * @param eSpeed
     *            kaydirma hizi.
     */
    public void setSpeed(int eSpeed)
    {
	speed = eSpeed;
    }

    public void clearState()
    {
	
    }
}
