/*
 * Shows one signed-data object's signatures as a tree in a modal dialog, with actions to view or
 * validate a selected signer's certificate, validate all certificates, export the signed data to a
 * file, and close. Both constructors store the summary flag and data, pick an action registry,
 * then call initComponents, which builds the tree, renderer, actions, popup menu and button bar.
 * Buttons and menu entries fetch actions back from an ActionMap by each action's NAME, so a
 * registry must store every action under that key. The renderer colours signatures by their last
 * validity result.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.text.TextAction;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

import sun.security.x509.X509CertImpl;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.ValidityChecks;
import tr.com.ixvivio.uyap.system.editor.common.gui.ActionButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.ActionMenuItem;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.ModalDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenu;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignatureHelper;
import tr.com.ixvivio.uyap.system.editor.common.pki.ActionFactory;
import tr.com.ixvivio.uyap.system.pki.EI.CertificateDialog2;
import tr.com.ixvivio.uyap.system.pki.common.gui.CertificateDialog;
import tr.com.ixvivio.uyap.system.pki.signing.ExportSignedAction;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;
import tr.gov.kamusm.imzager.api.Imza;
import tr.gov.kamusm.imzager.api.ImzaliVeri;
import tr.gov.kamusm.imzager.api.Sertifika;

public class SignatureDialog extends ModalDialog {
	/**
	 * When true, initComponents adds a label above the tree with the document size and signature
	 * count.
	 */
	boolean showSummary;
	ImzaliVeri signedData;
	ActionFactory actionRegistry;
	/** Imza class, resolved lazily for tree selection lookups. */
	static Class imzaClass;

	public SignatureDialog(Dialog owner, String title, boolean modal,
			boolean showSummary, ImzaliVeri signedData, ActionFactory registry)
			throws HeadlessException {
		super(owner, title, modal);
		this.showSummary = showSummary;
		this.signedData = signedData;
		// The default registry stores the action in the map under its NAME and returns it
		// unchanged. initComponents depends on that key to look the action up again for its
		// buttons.
		this.actionRegistry = registry != null ? registry : new ActionFactory() {

			@Override
			public Action createAction(ActionMap am, Action action) {
				am.put(action.getValue(Action.NAME), action);
				return action;
			}
		};
		// Must run after the fields are set, because initComponents reads showSummary, signedData
		// and actionRegistry.
		this.initComponents();
	}

	public SignatureDialog(Frame owner, String title, boolean modal,
			boolean showSummary, ImzaliVeri signedData, ActionFactory registry)
			throws HeadlessException {
		super(owner, title, modal);
		this.showSummary = showSummary;
		this.signedData = signedData;
		this.actionRegistry = registry != null ? registry : new ActionFactory() {
			@Override
			public Action createAction(ActionMap am, Action action) {
				am.put(action.getValue(Action.NAME), action);
				return action;
			}
		};
		this.initComponents();
	}

	protected void initComponents() {

		// countSignatures yields 0 when imzalariAl returns null or an empty array, so the summary
		// below says "no Sign." in both cases.
		final int noOfSigns = countSignatures(this.signedData);

		String documentIdentifier = "";
		// Example: a 1024-byte document with 2 signatures gives "Document: 1024 byte, 2 imza.".
		if (this.showSummary) {
			final byte[] documentDataBytes = this.signedData.belgeIcerigiAl();
			if (documentDataBytes != null) {
				documentIdentifier = "Document: " + documentDataBytes.length
						+ " byte, ";
				if (noOfSigns > 0) {
					documentIdentifier += "" + noOfSigns + " imza.";
				} else {
					documentIdentifier += "no Sign.";
				}
			} else {
				documentIdentifier = "Document:  Data not Available.";
			}
		}

		// The renderer is set right after the tree is built, so every row is drawn through
		// CertificateTreeCellRenderer.
		final JTree tree = new JTree(
				SignatureHelper.buildSignatureTree(this.signedData));
		final Hashtable status = new Hashtable(noOfSigns);
		tree.setCellRenderer(new CertificateTreeCellRenderer(status,
				this.signedData));

		// A private map that holds every action by name. The menu and button bar below read their
		// actions from it, not from the local variables.
		final ActionMap am = new ActionMap();

		final AbstractAction showAction = new TextAction(
				"signaturesHolder-certificate-show") {

			@Override
			public void actionPerformed(ActionEvent e) {
				final TreePath path = tree.getSelectionPath();
				// The class is resolved once and cached in the static field. A missing class
				// becomes NoClassDefFoundError, which the action does not catch.
				if (SignatureDialog.imzaClass == null) {
					try {
						SignatureDialog.imzaClass = Class
								.forName("tr.gov.kamusm.imzager.api.Imza");
					} catch (final ClassNotFoundException ex2) {
						throw new NoClassDefFoundError(ex2.getMessage());
					}
				}
				final Imza imza = (Imza) Utils.findUserObjectOfType(
						path, SignatureDialog.imzaClass);
				final Window owner = SignatureDialog.this.getOwner();
				// When the selected path holds no Imza user object, the action does nothing.
				if (imza != null) {
					try {
						// The signer certificate's raw bytes are parsed into an X509CertImpl for
						// the certificate dialog. A parse or display failure is printed and
						// reported in an error message instead of propagating.
						final Sertifika cert = imza.imzaciSertifikasiniAl();
						final CertificateDialog dialog = CertificateDialog2
								.showCertificate(new X509CertImpl(
										cert.veriyiAl()), owner);
						TextUtils.centerOn(owner, dialog, 0);
						dialog.show();
						// Releases the certificate dialog's window resources once show returns.
						dialog.dispose();
					} catch (final Exception ex) {
						ex.printStackTrace();
						MessageDialog
								.showDialog(
										owner,
										2,
										5,
										"Could not Open Certificate Dialog", ex,
										true);
					}
				}

			}
		};
		final AbstractAction validateAction = new TextAction(
				"signaturesHolder-certificate-validate") {

			@Override
			public void actionPerformed(ActionEvent e) {
				final TreePath path = tree.getSelectionPath();
				if (SignatureDialog.imzaClass == null) {
					try {
						SignatureDialog.imzaClass = Class
								.forName("tr.gov.kamusm.imzager.api.Imza");
					} catch (final ClassNotFoundException ex2) {
						throw new NoClassDefFoundError(ex2.getMessage());
					}
				}
				final Imza imza = (Imza) Utils.findUserObjectOfType(
						path, SignatureDialog.imzaClass);
				if (imza == null) {
					System.out.println("null mu aaa");
				}
				// Validates only the selected signature's signer certificate; with no Imza on the
				// path nothing is checked.
				if (imza != null) {
					final Sertifika cert = imza.imzaciSertifikasiniAl();
					ValidityChecks.validateCertificate(
							SignatureDialog.this.getOwner(), cert);
				}

			}
		};
		// Shares this dialog and the tree, so it reads the same signedData and can repaint the
		// same tree.
		final AbstractAction validateAllAction = new CheckAllCertificatesAction(
				this, "signaturesHolder-certificate-all-validate", tree);

		final AbstractAction closeAction = new TextAction(
				"signaturesHolder-dialog-close" // $NON-NLS-1$
		) {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Only hides the dialog; it is not disposed here.
				SignatureDialog.this.setVisible(false);
			}
		};

		final AbstractAction exportAction = new ExportSignedAction(
				"export.signed", null) { //$NON-NLS-1$
			// The title in the error message is SHORT_DESCRIPTION if set, otherwise NAME.
			public void handleError(Throwable th, java.awt.event.ActionEvent e) {
						String name = (String) this
								.getValue(Action.SHORT_DESCRIPTION);
						if (name == null) {
							name = (String) this.getValue(Action.NAME);
						}
						String convertedMessage = th.getLocalizedMessage() != null ? th
								.getLocalizedMessage() : th.getMessage();

						MessageDialog
								.showDialog(
										TextUtils.getWindowAncestor((Component) e
												.getSource()),
										2,
										2,
										"'" + name + //$NON-NLS-1$
												"' An Error Occurred while Processing", //$NON-NLS-1$
										th.getLocalizedMessage(), true);
					}

			@Override
			public void actionPerformed(ActionEvent e) {
				try {
					{
						final String fileName = this
								.chooseExportPath((Component) e.getSource());
						// A null path from chooseExportPath means nothing is written and no
						// message is shown.
						if (fileName != null) {
							FileOutputStream fStream = null;
							try {
								fStream = new FileOutputStream(fileName);
								// Writes the whole byte array returned by imzaliVeriyiAl for these
								// flags; the success message appears only after the write returns.
								fStream.write(SignatureDialog.this.signedData
										.imzaliVeriyiAl(true, true, false));
								MessageDialog
										.showDialog(
												TextUtils
														.getWindowAncestor((Component) e
																.getSource()),
												4,
												2,
												"Successfully Completed the Transfer to the Otside",
												(Exception) null, false);
							} catch (final IOException ex3) {
								ex3.printStackTrace();
								// Rethrowing lets the outer catch pass the failure to handleError
								// so the user sees it.
								throw ex3;
							} finally {
								// The stream is closed whether the write succeeded or not; a
								// failure while closing is only printed.
								if (fStream != null) {
									try {
										fStream.close();
									} catch (final IOException ex4) {
										ex4.printStackTrace();
									}
								}
							}
						}
					}
				} catch (final Throwable th) {
					th.printStackTrace();
					this.handleError(th, e);
				}
			}
		};

		// Descriptions and icons are set after registration on these same objects. With the
		// default registry the map holds these instances, so the buttons see the values; the
		// returned Action is ignored.
		this.actionRegistry.createAction(am, showAction);
		this.actionRegistry.createAction(am, validateAction);
		this.actionRegistry.createAction(am, validateAllAction);
		this.actionRegistry.createAction(am, closeAction);
		this.actionRegistry.createAction(am, exportAction);

		showAction.putValue(Action.SHORT_DESCRIPTION, "Show Certificate");
		showAction.putValue(Action.LONG_DESCRIPTION,
				"Shows Selected Signatures Certificate");
		showAction.putValue(Action.SMALL_ICON, Utils
				.loadIcon2("/resources/certificate16.gif")); //$NON-NLS-1$
		validateAction.putValue(Action.SHORT_DESCRIPTION, "Validation Status");
		validateAction.putValue(Action.LONG_DESCRIPTION,
				"Shows Selected Signatures Validity");
		validateAction.putValue(Action.SMALL_ICON, Utils
				.loadIcon2("/resources/certificateQuestion16.gif")); //$NON-NLS-1$
		validateAllAction.putValue(Action.SHORT_DESCRIPTION, "Geçerlilik");
		validateAllAction.putValue(Action.LONG_DESCRIPTION,
				"Checks the Validity of all Sign Certificates");
		validateAllAction.putValue(Action.SMALL_ICON, Utils
				.loadIcon2("/resources/certificateQuestion16.gif")); //$NON-NLS-1$
		// Alt+G triggers validate-all and Alt+K (below) triggers close, where the look and feel
		// supports mnemonics.
		validateAllAction.putValue(Action.MNEMONIC_KEY, new Integer(
				KeyEvent.VK_G));
		closeAction.putValue(Action.SHORT_DESCRIPTION, "Close");
		closeAction.putValue(Action.LONG_DESCRIPTION, "Closes Sign Windows");
		closeAction.putValue(Action.SMALL_ICON, Utils
				.loadIcon2("/resources/close16.gif")); //$NON-NLS-1$
		closeAction.putValue(Action.MNEMONIC_KEY, new Integer(KeyEvent.VK_K));

		// The popup offers only the per-signature actions: show certificate and validate.
		final EditorMenu popupMenuHolder = new EditorMenu(
				"imza"); //$NON-NLS-1$
		popupMenuHolder.add(new ActionButton(am.get(showAction
				.getValue(Action.NAME))));
		popupMenuHolder.add(new ActionButton(am.get(validateAction
				.getValue(Action.NAME))));

		tree.addMouseListener(new MouseListener() {

			@Override
			public void mouseClicked(MouseEvent e) {
				// Any click count of two or more opens the certificate of the current selection,
				// not necessarily the row under the cursor.
				if (e.getClickCount() >= 2) {
					showAction
							.actionPerformed(new ActionEvent(e.getSource(), e
									.getID(), "mouse-doubleClicked")); //$NON-NLS-1$
					e.consume();
				}
			}

			@Override
			public void mouseEntered(MouseEvent e) {
			}

			@Override
			public void mouseExited(MouseEvent e) {
			}

			@Override
			public void mousePressed(MouseEvent e) {
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				// The popup is opened only on release events the platform marks as popup triggers,
				// and only when the current selection contains an Imza.
				if (!e.isConsumed()) {
					if (e.isPopupTrigger()) {
						final TreePath path = tree.getSelectionPath();
						if (path != null) {
							if (SignatureDialog.imzaClass == null) {
								try {
									SignatureDialog.imzaClass = Class
											.forName("tr.gov.kamusm.imzager.api.Imza");
								} catch (final ClassNotFoundException ex2) {
									throw new NoClassDefFoundError(
											ex2.getMessage());
								}
							}
							final Imza imza = (Imza) Utils
									.findUserObjectOfType(path,
											SignatureDialog.imzaClass);
							if (imza != null) {
								System.out.println("Displaying certificate:");
								popupMenuHolder.getPopupMenu().show(
										(Component) e.getSource(), e.getX(),
										e.getY());
							}
						}
					}
				}
			}

		});

		// The button bar lays out export, validate all and close left to right in grid columns 0,
		// 1 and 2.
		final Container control = new BasePanel(new GridBagLayout());
		final GridBagConstraints gc = new GridBagConstraints();
		gc.gridy = 0;
		gc.gridx = 0;
		control.add(new ActionMenuItem(am
				.get(exportAction.getValue(Action.NAME))), gc);
		++gc.gridx;
		ActionMenuItem defaultButton = null;
		control.add(new ActionMenuItem(am.get(validateAllAction
				.getValue(Action.NAME))), gc);
		++gc.gridx;
		defaultButton = new ActionMenuItem(am.get(closeAction
				.getValue(Action.NAME)));
		control.add(defaultButton, gc);
		final Container cp = this.getContentPane();

		cp.setLayout(new BorderLayout());
		if (this.showSummary) {
			cp.add(new JLabel(documentIdentifier), BorderLayout.NORTH);
		}
		cp.add(tree, BorderLayout.CENTER);
		cp.add(control, BorderLayout.SOUTH);

		// The close button is the root pane's default button, so Enter in the dialog hides it.
		this.getRootPane().setDefaultButton(defaultButton);

		// Packing first gives the dialog its final size, so centring on the owner uses real
		// dimensions. Without an owner the dialog keeps its default position.
		this.pack();
		final Window owner = this.getOwner();
		if (owner != null) {
			TextUtils.centerOn(owner, this, 0);
		}
	}

	/**
	 * Returns the number of signatures, or 0 when imzalariAl returns null or an empty array.
	 */
	protected static int countSignatures(ImzaliVeri signedData) {
		int cc = 0;
		final Imza[] signatures = signedData.imzalariAl();
		if (signatures != null && signatures.length > 0) {
			cc = signatures.length;
		}
		return cc;
	}

	/**
	 * Stores the action under its NAME, the same key rule as the default registry.
	 */
	public Action register(ActionMap holder, Action action) {
		holder.put(action.getValue(Action.NAME), action);
		return action;
	}

	/**
	 * One renderer instance draws every row. Each branch therefore sets text, icon, foreground and
	 * background, so nothing carries over from the previously drawn row.
	 */
	static class CertificateTreeCellRenderer extends ProxyLabel implements
			TreeCellRenderer {

		/**
		 * Fully opaque lavender background for a selected signature row.
		 */
		protected static final Color selectedColor = new Color(155, 125, 250,
				255);
		protected static final Color normalColor = Color.WHITE;

		protected static final ImageIcon normalIcon = Utils
				.loadIcon2("/resources/certificateNormal16.gif");
		protected static final ImageIcon invalidIcon = Utils
				.loadIcon2("/resources/certificateInvalid16.gif");
		protected static final ImageIcon validIcon = Utils
				.loadIcon2("/resources/certificateValid16.gif");

		protected Hashtable statusCache = null;
		protected ImzaliVeri data;

		public CertificateTreeCellRenderer(Hashtable cache, ImzaliVeri data) {
			super("");
			System.out.println("constructing new cell");
			this.statusCache = cache;
			this.data = data;
		}

		@Override
		public Component getTreeCellRendererComponent(JTree tree, Object value,
				boolean selected, boolean expanded, boolean leaf, int row,
				boolean hasFocus) {
			final DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
			final Object data = node.getUserObject();

			if (data instanceof Imza) {
				if (selected) {
					this.setBackground(CertificateTreeCellRenderer.selectedColor);
					this.setForeground(Color.BLACK);
				} else {
					this.setBackground(CertificateTreeCellRenderer.normalColor);
					this.setForeground(Color.BLACK);
				}
				final Imza signature = (Imza) data;
				final String cn = signature.imzaciSertifikasiniAl().sahibiAl();

				// Code 2 overrides the selection colours with red text on light grey, the invalid
				// icon and a "(Geçersiz)" suffix. Code 1 shows the valid icon; any other code
				// shows the normal icon with plain selection colours.
				final int validity = signature.sonGecerlilikKontrolSonucuAl();
				if (validity == 2) {
					this.setForeground(Color.RED);
					this.setBackground(Color.LIGHT_GRAY);
					this.setIcon(CertificateTreeCellRenderer.invalidIcon);
					this.setText(cn + " (Geçersiz)");
				} else {
					if (validity == 1) {
						this.setIcon(CertificateTreeCellRenderer.validIcon);
					} else if (validity == 2) {
						this.setIcon(CertificateTreeCellRenderer.invalidIcon);
					} else {
						this.setIcon(CertificateTreeCellRenderer.normalIcon);
					}
					this.setText(cn);
				}
			} else {
				this.setForeground(Color.BLACK);
				this.setBackground(Color.WHITE);
				this.setText(value.toString());
				this.setIcon(null);
			}
			// Opaque so the background colours chosen above are actually painted.
			this.setOpaque(true);
			return this;
		}

	}

}
