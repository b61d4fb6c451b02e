package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;

import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.border.Border;

import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameBase;

/**
 *
 * JInternalFrame ve JDialog'un demirbaş (standart) düğmeler panelini yapar.
 */
class UypInternalFrameTitlePane extends JComponent implements LayoutManager, ActionListener, PropertyChangeListener {

	// ATTENTION      : frame     : demirbaşlar demirbaş olduğu frame
	// ATTENTION : iconifyButton, maximizeButton, closeButton: Demirbaş düğmeleri

	/** palette   : Etkin durum ( true: paletli true, false: normal ). */
	protected boolean palette = false;

	JInternalFrame frame;

	// ATTENTION : Demirbaş düğmeleri.

	/** Linify Button: Demirbaş küçültme düğmesi. bak UypInternalFrameTitleButton. */
	protected UypInternalFrameTitleButton linifyButton;
	/** Icon Button: Demirbaş simge yapma düğmesi. bak UypInternalFrameTitleButton. */
	protected UypInternalFrameTitleButton iconifyButton;
	/** Maximize Button: Demirbaş büyütme düğmesi. bak UypInternalFrameTitleButton. */
	protected UypInternalFrameTitleButton maximizeButton;
	/** Close Button: Demirbaş kapama düğmesi. bak UypInternalFrameTitleButton. */
	protected UypInternalFrameTitleButton closeButton;

	/**
	 * buttonAreaWidth : Demirbaş düğmeleri alanın eni. Düğmelerin eni ve aralarındaki boşluklar toplamı.
	 */
	int buttonAreaWidth = 0;
	/** Düğme alanının sağdan boşluğu. */
	int interButtonRight;
	/** Düğmelerin üst-alttan boşluğu. */
	int interButtonHeight;
	/** İki düğme aralarındaki soldan-sağdan boşluk. */
	int interButtonWidth;
	/** Demirbaş simgesinin soldan boşluk. */
	int interIconLeft;
	/** Demirbaş simgesinin yukardan yükseklik. */
	int interIconHeight;

	/**
	 * RolloverListener: MouseAdapter
	 * Mouse basınca, bırakınca, girince ve çıkınca paneli yeniden boyar.
	 */
	protected RolloverListener rolloverListener = null;

	/**
	 * Rollover değeri: <br>
	 * true: mouse panel uzerinde <br>
	 *
	 */
	protected boolean rollover = false;
	/**
	 * Mouse Button Click: <br>
	 * true: mouse basılmıs <br>
	 *
	 */
	protected boolean pressed  = false;
	/** Alçaltılmış yükseklik değeri. */
	private int savedHeight;

	/**
	 * Konstrüktur
	 * @param f Demirbaşın ait olduğu iç pencere.
	 */
	public UypInternalFrameTitlePane(JInternalFrame f) {
		// Call order matters: the fields set below are read by the layout and painting as soon as
		// the buttons are added.
		super();

		frame = f;

		setFont(UIManager.getFont( "InternalFrameTitlePane.font" ));
		setBorder( UIManager.getBorder( "InternalFrameTitlePane.border" ) );
		UypUtils.setOpaque( this, UypManager.getBooleanOr( "InternalFrameTitlePane.opaque", true ) );

		interIconLeft = UypManager.getIntOr( "InternalFrameTitlePane.interIconLeft", 3 );
		// A negative value centres the frame icon vertically and takes the pane height from the
		// insets; zero or more is used as a fixed y offset and as extra height.
		interIconHeight = UypManager.getIntOr( "InternalFrameTitlePane.interIconHeight", -1);
		interButtonRight = UypManager.getIntOr( "InternalFrameTitlePane.interButtonRight",3 );
		interButtonWidth = UypManager.getIntOr( "InternalFrameTitlePane.interButtonWidth", 3);
		// A negative value keeps the button height from the icon and margins; zero or more
		// stretches the buttons to the pane height minus twice this value.
		interButtonHeight = UypManager.getIntOr( "InternalFrameTitlePane.interButtonHeight",-1 );

		linifyButton = new UypInternalFrameTitleButton();
		setButtonIcons( linifyButton, "linifyIcon" );
		linifyButton.addActionListener(this);
		linifyButton.setActionCommand("Linify");

		iconifyButton = new UypInternalFrameTitleButton();
		setButtonIcons( iconifyButton, "iconizeIcon" );
		iconifyButton.addActionListener(this);
		iconifyButton.setActionCommand("Iconify");

		maximizeButton = new UypInternalFrameTitleButton();
		setButtonIcons( maximizeButton, "maximizeIcon" );
		maximizeButton.addActionListener(this);
		maximizeButton.setActionCommand("Maximize");

		closeButton = new UypInternalFrameTitleButton();
		setButtonIcons( closeButton, "closeIcon" );
		closeButton.addActionListener(this);
		closeButton.setActionCommand("Close");

		// This pane is its own layout manager, so layoutContainer places the buttons added below.
		setLayout(this);

		add(linifyButton);
		add(iconifyButton);
		add(maximizeButton);
		add(closeButton);
		// Frame property changes drive revalidation, repainting and the maximize icon swap in
		// propertyChange.
		frame.addPropertyChangeListener(this);

		// The listener sits on the pane itself, not on the buttons. Its pressed and rollover flags
		// feed the title colours.
		if ( UypManager.getBooleanOr( "InternalFrameTitlePane.rollover", true ) ) {
			rolloverListener = new RolloverListener();
			addMouseListener(rolloverListener);
		}

	}

	/**
	 * Mouse basılı ve üzerinde durumlarını tutup paneli yeniden boyar.
	 */
	protected class RolloverListener extends MouseAdapter {
		public void mousePressed(MouseEvent e) {
			pressed = true;
			repaint();
		}
		public void mouseReleased(MouseEvent e) {
			pressed = false;
			repaint();
		}

		public void mouseEntered(MouseEvent e) {
			rollover = true;
			repaint();
		}
		public void mouseExited(MouseEvent e) {
			rollover=false;
			repaint();
		}
	}

// ATTENTION  : Demirbaş özelliklerini belirleyen işlemler: demirbaş özelliğini veriyor. change etmiyor.

	/**
	 * Çerçevenin etkin olup olmadığı.
	 * @return Çerçeve etkin ise <code>true</code>, değilse <code>false</code> döner.
	 */
	public final boolean isEnabled() {
		return frame.isEnabled();
	}

	/**
	 * Frame'in seçildiği. Aktif frame değeri veriyor.
	 * @return  Frame seçili ise <code>true</code>, değilse <code>false</code> döner.
	 */
	public final boolean isFrameSelected() {
		return frame.isSelected();
	}

	/**
	 * Demirbaş gösterilebilir mi bakılıyor.
	 * @return Demirbaş görülebilir ise <code>true</code>, değilse <code>false</code> döner.
	 */
	public final boolean isTitleDisplayable() {
		// The title is hidden only for a palette frame with no maximize, close or iconify button.
		// Linify is not taken into account.
		if( isPalette() && !isMaximizable() && !frame.isClosable() && !frame.isIconifiable() ) return false;
		return true;
	}

	/**
	 * Demirbaş küçültülebilir mi bakılıyor.
	 * @return Demirbaş küçültülebilir ise <code>true</code>, değilse <code>false</code> döner.
	 */
	public final boolean isLinifiable() {
		return UypManager.getBooleanOr( "InternalFrame.linifiable",true);
	}

	/**
	 * Demirbaş büyültülebilir mi.
	 * @return Demirbaş büyültülebilir ise <code>true</code>, değilse <code>false</code> döner.
	 */
	public final boolean isMaximizable() {
		// A frame that is not resizable still counts as maximizable while it is maximized, so it
		// can be restored.
		if ( ( !frame.isResizable() ) && ( !frame.isMaximum() ) )
			return false;
		if ( !frame.isMaximizable())
			return false;
		return true;
	}

// ATTENTION : Buton ikonlarini ayarlama: set Button Icon

	/**
	 * Demirbaş düğmelerinin simgelerini ayarlama.
	 * @param button Ayarlanacak düğme
	 * @param string UIManager'dan simgenin alınacağı anahtar
	 */
	private final void setButtonIcons( UypInternalFrameTitleButton button, String string) {

		// The first letter is upper-cased to build the state keys. For example, "closeIcon" gives
		// "InternalFrameTitlePane.inactiveCloseIcon", "...pressedCloseIcon" and
		// "...rolloverCloseIcon". The string must not be empty.
		String suffix = (new StringBuffer(String.valueOf(string.substring(0, 1).toUpperCase())).append(string.substring(1))).toString();
		final String baseKey = new StringBuffer("InternalFrameTitlePane.").append(string).toString();
		final String inactiveKey = new StringBuffer("InternalFrameTitlePane.inactive").append(suffix).toString();
		final String pressedKey = new StringBuffer("InternalFrameTitlePane.pressed").append(suffix).toString();
		final String rolloverKey = new StringBuffer("InternalFrameTitlePane.rollover").append(suffix).toString();
		final Icon baseIcon = UIManager.getIcon(baseKey);
		final Icon inactiveIcon = UIManager.getIcon(inactiveKey);
		final Icon pressedIcon = UIManager.getIcon(pressedKey);
		final Icon rolloverIcon = UIManager.getIcon(rolloverKey);

		// Seçili değilken pasif simgeyi çizen simge
		button.setIcon(baseIcon==null?null:inactiveIcon==null?baseIcon:new Icon() {
			// With no base icon the button gets no icon. With no inactive icon the base icon is
			// used as is. Otherwise this wrapper takes its size from the active icon and paints
			// the inactive one while the frame is not selected.
			private Icon activeIcon;
			private Icon passiveIcon;

			public int getIconWidth() {
				return activeIcon.getIconWidth();
			}

			public int getIconHeight() {
				return activeIcon.getIconHeight();
			}

			public void paintIcon(Component component, Graphics g, int x, int y) {
				if ( isFrameSelected() )
					activeIcon.paintIcon(component, g, x, y);
				else
					passiveIcon.paintIcon(component, g, x, y);
			}
			{
				activeIcon = baseIcon;
				passiveIcon = inactiveIcon;
			}
		});
		// Null pressed or rollover icons clear earlier ones, which matters when propertyChange
		// calls this again for the maximize button.
		button.setPressedIcon(pressedIcon);
		button.setRolloverIcon(rolloverIcon);
	}

	/**
	 * Pencere demirbaş arka planını çizer.
	 * @param g Çizilen yer.
	 */
	protected void paintBackground(Graphics g) {
		// The background is painted only when the pane is opaque or an alpha value other than -1
		// is configured.
		if (isOpaque() || UypManager.getIntOr( "InternalFrameTitlePane.alpha", -1 ) != -1 ) {
			Rectangle bounds = UypUtils.getPaintBounds(this);
			Color color = null;
			// 0: normal, 1: rollover, 2: basılı, 3: seçili
			int state = 0;
			if (isPalette()) color = UIManager.getColor("InternalFrameTitlePane.paletteBackground" );
			if (color == null) {
				if (isFrameSelected())
					color = UIManager.getColor("InternalFrameTitlePane.selectionBackground" );
				else
					color = UIManager.getColor("InternalFrameTitlePane.background");
			}
			// The state is non-zero only when no UIManager colour was found and the frame
			// background is used. Pressed takes precedence over selected, and selected over
			// rollover.
			if (color == null) {
				color = frame.getBackground();
				if (pressed) state = 2;
				else if (isFrameSelected()) state = 3;
				else if (rollover) state = 1;
			}
			UypUtils.paintBackground(g, bounds, this, color, state, "InternalFrameTitlePane");
		}
	}

	/**
	 * Pencere demirbaş arkaplan rengini döner.
	 * @return Demirbaş Arkaplan rengi döner
	 */
	public Color getBackground() {
		Color color = null;
		if (isPalette()) color = UIManager.getColor("InternalFrameTitlePane.paletteBackground" );
		if (color == null) {
			color = frame.getBackground();
			Color sc = UIManager.getColor("InternalFrameTitlePane.selectionBackground");
			Color c = UIManager.getColor("InternalFrameTitlePane.background");
			// With no configured selection colour, the selected colour is the base colour darkened
			// by 2. Pressed darkens it by a further 2. A palette colour skips both adjustments.
			if (isFrameSelected() ) color = (sc!=null? sc : UypUtils.darken(color, 2));
				else color = (c!=null? c : color);
			if (pressed) color = UypUtils.darken(color, 2);
			else if (rollover) color = UypUtils.brighten(color, 1);
		}
		return color;
	}

	/**
	 * Pencere demirbaş önplan rengini döner.
	 * @return Demirbaş ön plan rengini döner
	 */
	public Color getForeground() {
		Color color = null;
		if (isPalette()) color = UIManager.getColor("InternalFrameTitlePane.paletteForeground" );
		if (color == null) {
			color = frame.getForeground();
			Color sc = UIManager.getColor("InternalFrameTitlePane.selectionForeground");
			Color c = UIManager.getColor("InternalFrameTitlePane.foreground");
			// Same rules as getBackground, applied to the foreground keys.
			if (isFrameSelected() ) color = (sc!=null? sc : UypUtils.darken(color, 2));
				else color = (c!=null? c : color);
			if (pressed) color = UypUtils.darken(color, 2);
			else if (rollover) color = UypUtils.brighten(color, 1);
		}
		return color;
	}

	/**
	 * Demirbaş üzerine simge ve yazı yazar. Sığmayan başlık, pencere seçili iken kaydırılarak gösterilir.
	 */
	public void paintComponent(Graphics g)	{
		paintBackground(g);

		int w = getWidth();
		int h = getHeight();
		Color foreground = getForeground();

		int titleX = 3;
		int titleY = 0;
		Insets insets = getInsets();
		int	dh = h - insets.top - insets.bottom;

		// Frame ikonları kendine göre büyütülmüş/küçültülmüş
		Icon icon = frame.getFrameIcon();
		int iw = 0;
		int ih = 0;
		boolean iconReduced = false;
		if (icon != null) {
			ih = icon.getIconHeight();
			iw = icon.getIconWidth();
			iconReduced = UypManager.getBooleanOr("InternalFrame.iconReduced",false) && icon instanceof ImageIcon;
			if (iconReduced) {
				// The width is scaled to keep the aspect ratio, e.g. a 32x16 icon with dh 20
				// becomes 40x20. The ih check avoids dividing by zero.
				if (ih > 0) iw = iw * dh / ih; //orantili sekilde genisligi hesaplar
				ih = dh;
			}
		}

		// Frame basligi yaz.
		if (frame.getTitle() != null) {
			int titleOffset = 0;
			String title = frame.getTitle();
			g.setFont(getFont());
			FontMetrics fm = g.getFontMetrics();
			int baselineY = insets.top + ( ( h - insets.top  - insets.bottom - fm.getHeight() ) / 2) + fm.getAscent();
			if (icon != null) {
				titleX += iw + 2;
			}
			// titleOffset above zero means the title overflows. Each shown button is counted with
			// closeButton's width, since layoutContainer gives all buttons the same width.
			// Example: w 300, no insets, titleX 3, sw 250 gives 253 - 297 = -44. Three 16-pixel
			// buttons with gap 3 add 57, giving 13.
			int sw = fm.stringWidth(title);
			g.setColor(foreground);
			// --- Frame baslik çizimi
			// ATTENTION : Butonlar çıkar ise frame çiziminde onlar gösterileceği için çizilen yazdan çıkartılması lazım.
			titleOffset = (titleX + sw) - ((w-insets.left-insets.right)-titleX);
			if ( isLinifiable() ) {
				titleOffset += closeButton.getWidth() + interButtonWidth;
			}
			if (frame.isClosable()) {
				titleOffset += closeButton.getWidth() + interButtonWidth;
			}
			if (isMaximizable()) {
				titleOffset += closeButton.getWidth() + interButtonWidth;
			}
			if (frame.isIconifiable()) {
				titleOffset += closeButton.getWidth() + interButtonWidth;
			}
			// Only a selected frame scrolls an overflowing title. Otherwise the title is clipped
			// and any timer is stopped.
			if (titleOffset >= titleX && isFrameSelected()) {	// titleOffset butonlara gore yazin sigip siginmasini belirliyor
				if (titleTimer == null) {
					scrollPosition = 0;
					scrollStep = 3;
					// After a 1 s delay the timer repaints every 200 ms, and each repaint moves
					// the title by scrollStep pixels.
					titleTimer = new Timer(200, new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							repaint();
						}
					});
					titleTimer.setInitialDelay(1000);
					titleTimer.setCoalesce(true);
					titleTimer.setRepeats(true);
					titleTimer.start();
				} else {
					// The position bounces between 0 and titleOffset - titleX. With a range of 10
					// and step 3 it goes 0, 3, 6, 9, 12; the next paint flips the step, clamps to
					// 10 and draws at 7.
					if (scrollPosition < 0 || scrollPosition > (titleOffset - titleX)) {
						scrollStep = -scrollStep;
					}
					if (scrollPosition < 0) scrollPosition = 0;
					if (scrollPosition > (titleOffset - titleX)) scrollPosition = (titleOffset - titleX);

					scrollPosition += scrollStep;
				}
				// The clip is saved and restored so the title clip does not cut off the icon or
				// the buttons painted afterwards.
				Shape savedClip = g.getClip();
				g.setClip(titleX, titleY, titleX + sw - titleOffset + 2, h);
				g.drawString(title, titleX - scrollPosition, baselineY);
				g.setClip(savedClip);
			} else {
				final int clipping = 2;
				Shape savedClip = null;
				// A negative titleOffset means the title fits, so it is drawn without clipping.
				if (titleOffset >= 0) {
					savedClip = g.getClip();
					g.setClip(titleX, titleY, titleX + sw - titleOffset + clipping, h);
				}
				g.drawString(title, titleX, baselineY);
				if (titleOffset >= 0) g.setClip(savedClip);
				titleX += sw;
				// Dropping the timer makes the next overflow start again from position 0 after the
				// initial delay.
				if (titleTimer != null) {
					titleTimer.stop();
					titleTimer = null;
				}
			}
			// The full title is offered as a tooltip only when at least 5 pixels are cut off.
			setToolTipText(titleOffset >= 5 ? title : null);

			// --- Frame ikon çizimi
			if (icon != null) {
				int y = insets.top;
				if (iconReduced) {
					if (ih > 0) {
						// The scaled image is rebuilt on every paint.
						Image image = ((ImageIcon)icon).getImage().getScaledInstance(iw, ih, Image.SCALE_SMOOTH);
						icon = new ImageIcon(image);
						icon.paintIcon(frame, g, interIconLeft, y);
					}
				} else {
					// A non-negative interIconHeight is an absolute y that ignores the top inset.
					if (interIconHeight>=0) y = interIconHeight;	//calculation
					else y += (dh - ih) / 2;	//calculation: verticaly centered
					icon.paintIcon(frame, g, interIconLeft,y);
				}
			}

		}
		titleX += interButtonWidth;
	}
	/** Kayan başlığın kaydırma konumu. */
	private int scrollPosition;
	private int scrollStep;
	private Timer titleTimer;

	/**
	 * The tooltip always appears just below the pane's left edge, wherever the mouse is.
	 */
	public Point getToolTipLocation(MouseEvent e) {
		return new Point(0, getHeight());
	}

	/**
	 * Stops the title scrolling timer when the pane leaves the hierarchy; the next paint starts it again.
	 */
	public void removeNotify() {
		if (titleTimer != null) {
			titleTimer.stop();
			titleTimer = null;
		}
		super.removeNotify();
	}

	/**
	 * pencerenin baslıgındaki iccociklerin cizilmesini saglar.
	 * @see javax.swing.JComponent#paintChildren(java.awt.Graphics)
	 */
	public void paintChildren(Graphics g) {
		super.paintChildren(g);
	}

// ATTENTION        : Demirbaş Düğme Eventleri: Demirbaş düğmelerinin basılması ile olacak yapacağı işler.

	void linify() {
		// --- alcaltma/yukseltme islemleri. Yukseklik degeri degissin degismesin.
		Dimension dim = frame.getSize();
		// Linify toggles the frame height between the minimum title height and the height saved
		// before lowering. Any height other than the minimum counts as expanded.
		Dimension targetSize = frame.getPreferredSize();
		Dimension minSize = computeMinimumTitleSize();
		if (dim.height != minSize.height) {	//alciltma
			savedHeight = dim.height;
			frame.setSize(dim.width, minSize.height);
			return;
		}
		// If no usable height was saved, e.g. the frame started at the minimum height, the
		// preferred height is used instead.
		if (savedHeight< minSize.height) savedHeight = targetSize.height;
		frame.setSize(dim.width, savedHeight);
	}

	/**
	 * actionPerformed: Demirbas uzerindeki dugmelerin clickine gore islemleri yapar
	 */
	public void actionPerformed(ActionEvent e) {
		// No button built here sends "Minimize"; it is only logged. This is a separate if, so the
		// chain below still runs.
		if ("Minimize".equals(e.getActionCommand())) {
 			UypUtils.log("InternalFrameTitlePane: Minimize command not handle");
		}
		if ("Linify".equals(e.getActionCommand())) {
			linify();
		} else if ("Close".equals(e.getActionCommand()) && frame.isClosable()) {
			try {
				// UyapInternalFrameBase frames close through closeUyapFrame instead of setClosed.
				// A vetoed change is dropped and the frame stays as it was.
				if(frame instanceof UyapInternalFrameBase){
					UyapInternalFrameBase uyapFrame   = (UyapInternalFrameBase) frame;
					uyapFrame.closeUyapFrame();
				}
				else
					frame.setClosed(true);
			} catch (PropertyVetoException pve) {
			}
		} else if ("Iconify".equals(e.getActionCommand()) && frame.isIconifiable()) {
			if (!frame.isIcon()) {
				try {
					frame.setIcon(true);
				} catch (PropertyVetoException pve) {
				}
			} else {
				try {
					frame.setIcon(false);
				} catch (PropertyVetoException pve) {
				}
			}
			// The rollover flag is cleared because the button is not left highlighted after the
			// frame is iconified or restored.
			ButtonModel model = iconifyButton.getModel();
			if (model != null) {
				model.setRollover(false);
			}

		} else if ("Maximize".equals(e.getActionCommand()) && isMaximizable()) {
			if (!frame.isMaximum()) {
				try {
					frame.setMaximum(true);

				} catch (PropertyVetoException pve) {
				}
			} else {
				try {
					frame.setMaximum(false);
				} catch (PropertyVetoException pve) {
				}
			}

		} else if ("Restore".equals(e.getActionCommand()) && isMaximizable() && frame.isMaximum()) {
			// None of the buttons built here sends "Restore". Un-maximizing takes precedence over
			// de-iconifying.
			try {
				frame.setMaximum(false);

			} catch (PropertyVetoException pve) {
			}

		} else if ("Restore".equals(e.getActionCommand()) && frame.isIconifiable() && frame.isIcon()) {
			try {
				frame.setIcon(false);

			} catch (PropertyVetoException pve) {
			}

		}
	}

// ATTENTION: Property change

	/**
	 * frame proporty'leri degisince repaint veya revalide cagrilir. selected degisince yeniden boyanir,
	 * maximum degisince maximize tusunun simgesi degistirilir.
	 * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		// Revalidation lets the pane's height follow isTitleDisplayable as frame properties
		// change.
		String name = evt.getPropertyName();
		//iframe basliksiz olabileceginden revalide kullaniliyor
		if (isTitleDisplayable() && getHeight() != 0) {
			revalidate();
		} else if (!isTitleDisplayable() && getHeight() == 0)
			revalidate();
		if ("selected".equals(name))   repaint();
		else if ("maximum".equals(name)){
			//maximize'e gore aktif maximize tusunu degistirir
			boolean max = ((Boolean)evt.getNewValue()).booleanValue();
			// The new value is expected to be a Boolean. The alternate icon is read from
			// "InternalFrameTitlePane.altMaximizeIcon" and its state keys.
			if(max) setButtonIcons(maximizeButton,"altMaximizeIcon");
			else setButtonIcons(maximizeButton,"maximizeIcon");
		}
	}

// ATTENTION : Layout manager adapter: Demirbaşın layout'ini yaptırması için.

	public void addLayoutComponent(String string, Component component) {
	}

	public void removeLayoutComponent(Component component) {
	}

	public Dimension preferredLayoutSize(Container container) {
		return computePreferredLayoutSize(container);
	}

	public Dimension computePreferredLayoutSize(Container container) {
		// The width follows the container's current width; only the height is computed.
		return new Dimension( container.getSize().width,
							  computePreferredHeight() );
	}

	public Dimension minimumLayoutSize(Container f) {
		// The minimum size equals the preferred size, so the pane never shrinks below its computed
		// height.
		return preferredLayoutSize(f);
	}

	/**
	 * @see JComponent#getMinimumSize
	 */
	protected Dimension computeMinimumTitleSize() {
		// The minimum width is a fixed 120 plus the frame's side insets. The height is the pane's
		// minimum height plus the frame's top and bottom insets.
		final int PASDING = 120;
		Insets i = frame.getInsets();
		Dimension d = getMinimumSize();
		return new Dimension(  PASDING
								+ i.left + i.right,
							 ( d.height + i.top
							   + i.bottom ) );
	}

	/**
	 * @see JComponent#getPreferredSize
	 */
	protected int computePreferredHeight() {
		// A hidden pane on a showing frame, or a frame with no displayable title, takes no height.
		if (frame.isShowing() && !isVisible()) {
			return 0;
		}
		if( !isTitleDisplayable() ){
			return 0;
		}
		final Insets INSETS = getInsets();
		final Icon ICON = frame.getFrameIcon();
		final boolean ICON_REDUCED = UypManager.getBooleanOr( "InternalFrame.iconReduced",false) && ICON instanceof ImageIcon;
		// A reduced icon is scaled to the pane, so it adds no height of its own.
		final int HEIGHT_AREA = ICON_REDUCED || ICON == null ? 0: ICON.getIconHeight();
		int h = interIconHeight>=0? HEIGHT_AREA + interIconHeight :
								HEIGHT_AREA + ( INSETS.top
								+ INSETS.bottom );	//calculation: total height

		// dugmeler yukseklik
		final int BUTTON_HEIGHT = frame.isClosable() || isMaximizable() || frame.isIconifiable() || isLinifiable()? closeButton.getIcon().getIconHeight(): 0 ;
		// yazi yukseklik
		final int TITLE_HEIGHT = ( frame.getTitle() != null && !frame.getTitle().equals("") )? getFontMetrics( getFont() ).getHeight(): 0 ;
		// closeButton must have an icon whenever any button is shown. Example: font height 15,
		// button icon 16 and insets 2/2 give at least 20.
		int contentHeight = Math.max( TITLE_HEIGHT, BUTTON_HEIGHT ); // yukseklige buton ve yazi karsilastirilip bazi degeri seciliyor

		// yazi veya dugme varsa kenar bosluklari ile birlikte ikon yuksekligi ile karsilastiriliyor
		if ( contentHeight > 0 ) h = Math.max( contentHeight + ( INSETS.top + INSETS.bottom ), h );
		else h = INSETS.top + INSETS.bottom;
		return h;
	}

	public void layoutContainer(Container f) {

		Insets insets = getInsets();
		final int areaWidth = getWidth();
		final int areaHeight = getHeight();

		// Every button gets the close icon's size plus the button insets, widened to at least a
		// square.
		int buttonHeight = closeButton.getIcon().getIconHeight();
		int buttonWidth = closeButton.getIcon().getIconWidth();

		Insets buttonMargin = closeButton.getInsets();
		if (buttonMargin != null) {
			buttonHeight += buttonMargin.top + buttonMargin.bottom;
			buttonWidth += buttonMargin.left + buttonMargin.right;

			if (buttonWidth < buttonHeight) {
				buttonWidth = buttonHeight;
			}
		}

		//---------------------
		if (interButtonHeight>=0) {	//calculation: vertical dimensions
			if (buttonHeight < areaHeight) {
				// Example: area height 24 with interButtonHeight 2 gives 20-pixel buttons.
				buttonHeight = areaHeight - 2* interButtonHeight;
			}
			if (buttonWidth < buttonHeight) {
				buttonWidth = buttonHeight;
			}
		}

		// The first subtraction removes the width plus one gap, so the rightmost button ends
		// interButtonRight from the edge. Example: width 300, gap 3, right 3 and button 16 put the
		// close button at 281, ending at 297.
		int bx = areaWidth + interButtonWidth - interButtonRight;
		final int bdy = insets.top + ( ( areaHeight - insets.top  - insets.bottom - buttonHeight ) / 2);

		// closeButton atamasi
		if (frame.isClosable()) {
			bx -= buttonWidth + interButtonWidth;
			closeButton.setBounds(bx, bdy, buttonWidth, buttonHeight);
		}
		// Buttons are placed right to left: close, maximize, iconify, linify. Buttons that are
		// skipped keep their old bounds but are hidden.
		closeButton.setVisible(frame.isClosable());

		// Maximize Button atamasi
		if(isMaximizable()) {
			bx -= buttonWidth + interButtonWidth;
			maximizeButton.setBounds(bx, bdy, buttonWidth, buttonHeight);
		}
		maximizeButton.setVisible( isMaximizable() );

		// iconifyButton atamasi
		if (frame.isIconifiable()) {
			bx -= buttonWidth + interButtonWidth;
			iconifyButton.setBounds(bx, bdy, buttonWidth, buttonHeight);
		}
		iconifyButton.setVisible(frame.isIconifiable());

		// linifyButton atamasi
		if (isLinifiable()) {
			bx -= buttonWidth + interButtonWidth;
			linifyButton.setBounds(bx, bdy, buttonWidth, buttonHeight);
		}
		linifyButton.setVisible( isLinifiable() );
		// This is the width from the leftmost placed button to the pane's right edge.
		this.buttonAreaWidth = areaWidth - bx;
	}

// ATTENTION General İşlemler:

	public boolean isPalette() {
		return palette;
	}

	public void setPalette(boolean b) {
		palette = b;
		if (b) {
			// The palette font and border replace the current ones only when their keys exist. The
			// opaque flag falls back to the general opaque key.
			Font f = UIManager.getFont("InternalFrameTitlePane.paletteFont");
			Border border = UIManager.getBorder("InternalFrameTitlePane.paletteBorder");
			if (f != null) setFont(f);
			if (border != null) setBorder(border);
			UypUtils.setOpaque(this, UypManager.getBooleanOr("InternalFrameTitlePane.paletteOpaque", UypManager.getBooleanOr("InternalFrameTitlePane.opaque", true)));
		} else {
			setFont(UIManager.getFont( "InternalFrameTitlePane.font" ));
			setBorder(UIManager.getBorder( "InternalFrameTitlePane.border" ));
			UypUtils.setOpaque(this, UypManager.getBooleanOr("InternalFrameTitlePane.opaque", true));
		}
	}
}
