package tr.com.ixvivio.uyap.fonk.library;

import javax.swing.event.InternalFrameAdapter;

/**
 * Uyap cerceve ve diyaloglarinin (ConfirmDialog, UyapDialog, OwnerInternalFrame) olaylarini dinlemek
 * icin bos uyarlayici; ekranlar yalniz ihtiyac duyduklari olaylari ezer.
 */
public class UyapInternalFrameAdapter extends InternalFrameAdapter {
}
