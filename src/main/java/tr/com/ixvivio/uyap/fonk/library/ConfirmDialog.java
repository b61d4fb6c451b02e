package tr.com.ixvivio.uyap.fonk.library;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Evet/Hayir sorusu soran modal diyalog. Olusturuldugu anda sahibin ustunde gosterilir; cevap
 * diyalog kapanirken (internalFrameClosing / internalFrameClosed dinleyicilerinde) getAnswer ile
 * "EVET" ya da "HAYIR" olarak okunur. Pencere kapatma dugmesiyle kapatilirsa cevap "HAYIR"dir.
 */
public class ConfirmDialog extends UyapDialog {

    public static final String EVET = "EVET";
    public static final String HAYIR = "HAYIR";

    private String answer = HAYIR;

    /**
     * @param owner   sorunun ustunde acilacagi cerceve ya da onun icindeki bir bilesen
     * @param message soru: ErrorDVO (kod katalogundan mesaj) ya da metin
     */
    public ConfirmDialog(Component owner, Object message) {
        super(UyapDialog.frameOf(owner), "Onay", true, true);
        String text = message instanceof ErrorDVO ? ((ErrorDVO) message).getErrorMsg() : String.valueOf(message);
        initComponents(text);
        setVisible(true);
    }

    private void initComponents(String text) {
        JPanel content = new JPanel(new BorderLayout(10, 10));
        content.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        JLabel icon = new JLabel(UyapMessageDialog.iconFor(JOptionPane.QUESTION_MESSAGE));
        icon.setVerticalAlignment(JLabel.TOP);
        content.add(icon, BorderLayout.WEST);
        content.add(new JLabel(UyapMessageDialog.toHtml(text, null)), BorderLayout.CENTER);

        final UyapButton evet = new UyapDefaultButton("Evet");
        evet.setMnemonic('E');
        UyapButton hayir = new UyapButton("Hay\u0131r");
        hayir.setMnemonic('H');
        evet.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                answer(EVET);
            }
        });
        hayir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                answer(HAYIR);
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER));
        buttons.add(evet);
        buttons.add(hayir);
        content.add(buttons, BorderLayout.SOUTH);
        setContentPane(content);
        pack();
        setUyapDefaultButton(evet);
    }

    private void answer(String value) {
        answer = value;
        closeUyapFrame(true);
    }

    /** "EVET" ya da "HAYIR". */
    public String getAnswer() {
        return answer;
    }
}
