/*
 * Builds and runs a Swing dialog that calculates interest. The user enters an amount, a start date
 * and an end date, and picks an interest entry from the ticket list. Depending on the entry's id,
 * the user may also give a rate and a period type. The chosen id decides which inputs are enabled
 * and which calculation path runs. A user-entered rate is applied per month step, over a 30/360
 * year fraction or per day. The other two ids take their rates from the rate list given at
 * construction: filterRates splits the date span into rate periods and each period's interest is
 * summed into the read-only result field. Widgets are created lazily by their getters and placed
 * with absolute bounds.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.JInternalFrame;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.FaizGenelDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboGenelIntegerDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.FaizSureBirimleri;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.CurrencyField;
import tr.com.ixvivio.uyap.fonk.library.DateField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.TGnlTktDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class ICR_AVK_DLG_FHS_01 extends UyapDialog {
   private UyapPanel contentPanel = null;
   private UyapLabel startDateLabel = null;
   private UyapLabel endDateLabel = null;
   private UyapLabel amountLabel = null;
   private UyapLabel interestNameLabel = null;
   private UyapLabel rateLabel = null;
   private UyapLabel periodTypeLabel = null;
   private UyapLabel resultLabel = null;
   private CurrencyField amountField = null;
   private DateField startDateField = null;
   private DateField endDateField = null;
   private UyapComboBox interestNameCombo = null;
   private CurrencyField rateField = null;
   private UyapComboBox periodTypeCombo = null;
   private CurrencyField resultField = null;
   private UyapButton calculateButton = null;
   /**
    * Entries for the interest combo; each is cast to TGnlTktDVO and matched by getTktId. It must
    * be set before initComponents builds the combo model.
    */
   private DVOList ticketList = null;
   /**
    * Rate rows read by filterRates; each is cast to FaizGenelDVO and selected by getFaizTipKod and
    * getTarih. Only the six-argument constructor sets it.
    */
   private DVOList rateList = null;
   private UyapButton clearButton = null;
   private CloseButton closeButton = null;

   /**
    * Builds the form with an empty ticket list and no rate list. The interest combo is then empty,
    * so calculate stops at its required-fields check and never reaches filterRates.
    */
   public ICR_AVK_DLG_FHS_01() {
      this.ticketList = new DVOList();
      this.initComponents();
   }

   /**
    * Stores both lists before initComponents, because building the interest combo reads
    * ticketList.
    */
   public ICR_AVK_DLG_FHS_01(DVOList ticketList, DVOList rateList, JInternalFrame frame, String title, boolean modal, boolean resizable) {
      super(frame, title, modal, resizable);
      this.ticketList = ticketList;
      this.rateList = rateList;
      this.initComponents();
   }

   /**
    * This constructor and the next two only pass their arguments to the superclass and never call
    * initComponents. No widgets, lists or listeners exist afterwards, and closeButton stays null.
    */
   public ICR_AVK_DLG_FHS_01(JInternalFrame frame, String title, boolean modal, boolean resizable, boolean closable) {
      super(frame, title, modal, resizable, closable);
   }

   public ICR_AVK_DLG_FHS_01(JInternalFrame frame, String title, boolean modal, boolean resizable, boolean closable, boolean maximizable) {
      super(frame, title, modal, resizable, closable, maximizable);
   }

   public ICR_AVK_DLG_FHS_01(MainFrame mainFrame, String title, boolean modal, boolean resizable, boolean closable, boolean maximizable) {
      super(mainFrame, title, modal, resizable, closable, maximizable);
   }

   /**
    * The combos get their models before any listener is attached, so filling them cannot reach
    * onTicketChanged.
    */
   private void initComponents() {
      this.setContentPane(this.buildContentPanel());
      this.setSize(466, 374);
      this.setTitle("Faiz Hesaplama");
      this.fillPeriodTypes();
      this.addListeners();
   }

   /**
    * onTicketChanged ignores a null selection, so after clearing, the rate and period inputs keep
    * the enabled state the last choice gave them. The result is set to zero rather than left
    * empty.
    */
   private void clearForm() {
      this.getAmountField().setText("");
      this.getStartDateField().setTimestamp((Timestamp)null);
      this.getEndDateField().setTimestamp((Timestamp)null);
      this.getInterestNameCombo().setSelectedIndex(-1);
      this.getRateField().setText("");
      this.getPeriodTypeCombo().setSelectedIndex(-1);
      this.getResultField().setValue(new BigDecimal(0.0));
   }

   private void addListeners() {
      this.getClearButton().addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent event) {
            ICR_AVK_DLG_FHS_01.this.clearForm();
         }
      });
      this.getCalculateButton().addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent event) {
            ICR_AVK_DLG_FHS_01.this.calculate();
         }
      });
      // Runs on every action of the interest combo, so each new selection resets the rate and
      // period inputs.
      this.getInterestNameCombo().addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent event) {
            ICR_AVK_DLG_FHS_01.this.onTicketChanged();
         }
      });
      this.getCloseButton().addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent event) {
            ICR_AVK_DLG_FHS_01.this.closeUyapPanelModal();
         }
      });
   }

   /**
    * Each branch clears the rate and the period choice, so values entered for one interest type
    * are not carried over to another. FAIZT00003 enables both inputs. FAIZT00001 disables both,
    * since calculate takes its rates from rateList as yearly values. Any other id disables the
    * rate but needs a period type. A null selection changes nothing.
    */
   private void onTicketChanged() {
      if (this.getInterestNameCombo().getSelectedItem() != null) {
         if (((TGnlTktDVO)this.getInterestNameCombo().getSelectedItem()).getTktId().equals("FAIZT00003")) {
            this.getRateField().setEnabled(true);
            this.getRateField().setText("");
            this.getPeriodTypeCombo().setEnabled(true);
            this.getPeriodTypeCombo().setSelectedIndex(-1);
         } else if (((TGnlTktDVO)this.getInterestNameCombo().getSelectedItem()).getTktId().equals("FAIZT00001")) {
            this.getRateField().setEnabled(false);
            this.getRateField().setText("");
            this.getPeriodTypeCombo().setEnabled(false);
            this.getPeriodTypeCombo().setSelectedIndex(-1);
         } else {
            this.getRateField().setEnabled(false);
            this.getRateField().setText("");
            this.getPeriodTypeCombo().setEnabled(true);
            this.getPeriodTypeCombo().setSelectedIndex(-1);
         }
      }

   }

   /**
    * Each name's array index becomes its Integer value. calculate compares that value with
    * FaizSureBirimleri.MONTHLY, YEARLY and DAILY, so a branch runs only when the constant equals
    * the index of the matching name.
    */
   private void fillPeriodTypes() {
      int count = FaizSureBirimleri.NAMES.length;
      ArrayList items = new ArrayList();

      for(int i = 0; i < count; ++i) {
         ComboGenelIntegerDVO item = new ComboGenelIntegerDVO();
         item.setComboDeger(new Integer(i));
         item.setComboText(FaizSureBirimleri.NAMES[i]);
         items.add(item);
      }

      ComboListModel model = new ComboListModel(items.iterator(), true, true);
      this.getPeriodTypeCombo().setModel(model);
   }

   /**
    * Returns the span as a 30/360 year fraction: each whole month counts 1/12 and each leftover
    * day 1/360. Both dates must be non-null, and a start on or after the end gives 0. Example:
    * start day 20 of month 3 and end day 10 of month 5 in the same year give days -10+30=20 and
    * months 2-1=1, so 20/360 + 1/12 ≈ 0.1389.
    */
   public double getFaizIsletilecekSure(Timestamp startDate, Timestamp endDate) {
      if (!startDate.before(endDate)) {
         return 0.0;
      } else {
         int startYear = Convert.getYear(startDate);
         int startMonth = Convert.getMonth(startDate);
         int startDay = Convert.getDay(startDate);
         int endYear = Convert.getYear(endDate);
         int endMonth = Convert.getMonth(endDate);
         int endDay = Convert.getDay(endDate);
         int dayDiff = endDay - startDay;
         int monthDiff = endMonth - startMonth;
         int yearDiff = endYear - startYear;
         // When the end day is below the start day, one month is borrowed as 30 days, or as 31
         // when the start day is 31.
         if (dayDiff < 0) {
            if (startDay == 31) {
               dayDiff += 31;
            } else {
               dayDiff += 30;
            }

            --monthDiff;
         }

         // Example of the month borrow: start month 11 and end month 2 of the next year give
         // -9+12=3 months and one year fewer.
         if (monthDiff < 0) {
            monthDiff += 12;
            --yearDiff;
         }

         // The 360.0 and 12.0 divisors keep the division in double; integer division would drop
         // the fractions.
         double years = dayDiff / 360.0 + monthDiff / 12.0 + yearDiff;
         this.getMylogger().log((new StringBuffer("Faiz isletilecek Sure ==")).append(years).append(" BaslangicTarihi =").append(startDate).append(" BitisTarihi=").append(endDate).toString());
         return years;
      }
   }

   /**
    * Interest for one rate period, which ends at rateEndDate or endDate, whichever is earlier; a
    * null rateEndDate means endDate. YEARLY multiplies the 30/360 year fraction by the amount and
    * the rate percent. Any other periodType uses the day count from Convert.daysBetween, so the
    * rate then acts as a per-day percent. Example: amount 1000 at rate 12 over half a year gives
    * 0.5*1000*12/100 = 60. The double is wrapped in a BigDecimal without rounding.
    */
   private BigDecimal calculateInterest(BigDecimal amount, BigDecimal rate, Timestamp startDate, Timestamp rateEndDate, Timestamp endDate, Integer periodType) {
      Object unused = null;
      double interest = 0.0;
      int unusedCount = 0;
      Timestamp effectiveEndDate;
      if (rateEndDate == null) {
         effectiveEndDate = endDate;
      } else if (rateEndDate.compareTo(endDate) > 0) {
         effectiveEndDate = endDate;
      } else {
         effectiveEndDate = rateEndDate;
      }

      if (periodType.equals(FaizSureBirimleri.YEARLY)) {
         interest = this.getFaizIsletilecekSure(startDate, effectiveEndDate) * amount.doubleValue() * rate.doubleValue() / 100.0;
         this.getMylogger().log((new StringBuffer("getFaizTutari icerisinde hesaplanan Faiz Tutari ==")).append(interest).toString());
      } else {
         interest = Convert.daysBetween((Date)startDate, (Date)effectiveEndDate) * amount.doubleValue() * rate.doubleValue() / 100.0;
         this.getMylogger().log((new StringBuffer("getFaizTutari icerisinde hesaplanan Faiz Tutari ==")).append(interest).toString());
      }

      return new BigDecimal(interest);
   }

   /**
    * Validates the form, then computes the total along the path chosen by the ticket id and shows
    * it. Amount, both dates and an interest entry are required, and the start must not be after
    * the end. Every id except FAIZT00001 needs a period type, and FAIZT00003 also needs a rate.
    * Each failed check shows a message and leaves the result untouched.
    */
   private void calculate() {
      if (this.getAmountField().getValue() != null && this.getStartDateField().getTimestamp() != null && this.getEndDateField().getTimestamp() != null && this.getInterestNameCombo().getSelectedIndex() != -1) {
         if (this.getStartDateField().getTimestamp().compareTo(this.getEndDateField().getTimestamp()) > 0) {
            UyapMessageDialog.showMessage("Başlangıç Tarihi Bitiş Tarihinden Büyük Olamaz");
         } else if (!((TGnlTktDVO)this.getInterestNameCombo().getSelectedItem()).getTktId().equals("FAIZT00001") && this.getPeriodTypeCombo().getSelectedItem() == null) {
            UyapMessageDialog.showMessage("Seçtiğiniz Faiz Türünde Faiz Süre Tipini Girmeniz Gerekiyor.");
         } else if (((TGnlTktDVO)this.getInterestNameCombo().getSelectedItem()).getTktId().equals("FAIZT00003") && this.getRateField().getValue() == null) {
            UyapMessageDialog.showMessage("Seçtiğiniz Faiz Türünde Faiz Oranı Girmeniz Gerekiyor.");
         } else {
            TGnlTktDVO selectedTicket = (TGnlTktDVO)this.getInterestNameCombo().getSelectedItem();
            ComboGenelIntegerDVO selectedPeriod = (ComboGenelIntegerDVO)this.getPeriodTypeCombo().getSelectedItem();
            BigDecimal total = new BigDecimal(0.0);
            Timestamp startDate = Convert.toTimestamp(Convert.toDate(this.getStartDateField().getTimestamp()));
            Timestamp endDate = Convert.toTimestamp(this.getEndDateField().getTimestamp());
            if (selectedTicket.getTktId().equals("FAIZT00003")) {
               // Adds one full rate share per month step while the step start is before the end,
               // so a partial last month counts as a whole one. Example: amount 1000 at rate 2
               // over two and a half months loops three times, 3*20 = 60. Each share is rounded to
               // 4 decimals with ROUND_UP (mode 0), and equal start and end dates give 0.
               if (selectedPeriod.getComboDeger().equals(FaizSureBirimleri.MONTHLY)) {
                  while(startDate.compareTo(endDate) < 0) {
                     total = total.add(this.getAmountField().getValue().multiply(this.getRateField().getValue()).divide(new BigDecimal(100.0), 4, 0));
                     startDate = Convert.toTimestamp(Convert.addMonths(startDate, 1));
                  }
               } else if (selectedPeriod.getComboDeger().equals(FaizSureBirimleri.YEARLY)) {
                  // A single period with no rate end, so calculateInterest runs to endDate. On the
                  // daily path the entered rate is applied per day.
                  total = this.calculateInterest(this.getAmountField().getValue(), this.getRateField().getValue(), startDate, endDate, endDate, FaizSureBirimleri.YEARLY);
               } else if (selectedPeriod.getComboDeger().equals(FaizSureBirimleri.DAILY)) {
                  total = this.calculateInterest(this.getAmountField().getValue(), this.getRateField().getValue(), startDate, endDate, endDate, FaizSureBirimleri.DAILY);
               }
            } else if (selectedTicket.getTktId().equals("FAIZT00001")) {
               Object unused = null;
               // Each period from filterRates adds yearly interest from startDate to its own end,
               // capped at endDate. The next period then starts the day after that end.
               DVOList rates = this.filterRates(startDate, endDate, "FAIZT00001");
               this.getMylogger().log((new StringBuffer("Reeskont Faiz Oranları Alındı size==")).append(rates.getSize()).toString());
               Object unusedRate = null;

               for(int i = 0; i < rates.getSize(); ++i) {
                  FaizGenelDVO rate = (FaizGenelDVO)rates.getDVO(i);
                  this.getMylogger().log((new StringBuffer("Alınan ilk Faiz Bilgisi => baslangicTar=")).append(rate.getTarih()).append(",Faiz BitisTar=").append(rate.getBitisTarihi()).append(",Faiz Orani=").append(rate.getFaizOran()).append(",FaizTipKod=").append(rate.getFaizTipKod()).toString());
                  total = total.add(this.calculateInterest(this.getAmountField().getValue(), rate.getFaizOran(), startDate, rate.getBitisTarihi(), endDate, FaizSureBirimleri.YEARLY));
                  startDate = Convert.addDays(rate.getBitisTarihi(), 1);
               }
            } else if (selectedTicket.getTktId().equals("FAIZT00002")) {
               Object unused = null;
               Object unusedRate = null;
               FaizGenelDVO rate;
               // For each month step, the rate in effect at the step start is looked up. Start and
               // end are equal here, so filterRates returns only its first entry. A twelfth of the
               // annual percent is added, amount*rate/1200, rounded with ROUND_UP to 4 decimals.
               // Example: amount 1000 at 24 adds 20 per step.
               if (selectedPeriod.getComboDeger().equals(FaizSureBirimleri.MONTHLY)) {
                  while(startDate.compareTo(endDate) < 0) {
                     rate = (FaizGenelDVO)this.filterRates(startDate, startDate, "FAIZT00002").getDVO(0);
                     BigDecimal faizOran = rate.getFaizOran();
                     total = total.add(this.getAmountField().getValue().multiply(faizOran).divide(new BigDecimal(1200.0), 4, 0));
                     startDate = Convert.toTimestamp(Convert.addMonths(startDate, 1));
                  }
               } else {
                  // Walks the same periods as the FAIZT00001 path. On the daily path the annual
                  // percent is first divided by 360 (4 decimals, ROUND_HALF_DOWN), so that
                  // calculateInterest can multiply it by the day count.
                  DVOList rates = this.filterRates(startDate, endDate, "FAIZT00002");
                  Object unusedList = null;

                  for(int i = 0; i < rates.getSize(); ++i) {
                     rate = (FaizGenelDVO)rates.getDVO(i);
                     this.getMylogger().log((new StringBuffer("Alınan ilk Faiz Bilgisi => baslangicTar=")).append(rate.getTarih()).append(",Faiz BitisTar=").append(rate.getBitisTarihi()).append(",Faiz Orani=").append(rate.getFaizOran()).append(",FaizTipKod=").append(rate.getFaizTipKod()).toString());
                     if (selectedPeriod.getComboDeger().equals(FaizSureBirimleri.YEARLY)) {
                        total = total.add(this.calculateInterest(this.getAmountField().getValue(), rate.getFaizOran(), startDate, rate.getBitisTarihi(), endDate, FaizSureBirimleri.YEARLY));
                     } else if (selectedPeriod.getComboDeger().equals(FaizSureBirimleri.DAILY)) {
                        total = total.add(this.calculateInterest(this.getAmountField().getValue(), rate.getFaizOran().divide(new BigDecimal(360.0), 4, 5), startDate, rate.getBitisTarihi(), endDate, FaizSureBirimleri.DAILY));
                     }

                     startDate = Convert.addDays(rate.getBitisTarihi(), 1);
                  }
               }
            }

            // An id that matches none of the three branches leaves total at zero.
            this.getResultField().setValue(total);
         }
      } else {
         UyapMessageDialog.showMessage("Zorunlu Alanlar Boş Olamaz");
      }

   }

   /**
    * Returns the rate periods of one type covering startDate to endDate. Entry 0 is a fresh object
    * overwritten by every row whose tarih is on or before both dates. It therefore ends holding
    * the last such row in rateList order, which is the rate in effect at startDate when rateList
    * is sorted by tarih; with no such row its fields stay unset. Each row starting strictly
    * between the two dates is appended, and the entry before it gets that row's tarih as its end
    * date.
    */
   private DVOList filterRates(Timestamp startDate, Timestamp endDate, String faizTipKod) {
      DVOList result = new DVOList();
      Object unused = null;
      FaizGenelDVO current = new FaizGenelDVO();
      result.addDVO(current);

      // Appended entries are the rateList objects themselves, so the end-date write on the
      // previous entry changes rows held in rateList.
      for(int i = 0; i < this.rateList.getSize(); ++i) {
         FaizGenelDVO rate = (FaizGenelDVO)this.rateList.getDVO(i);
         if (rate.getFaizTipKod().equals(faizTipKod)) {
            if (startDate.compareTo(rate.getTarih()) > -1 && endDate.compareTo(rate.getTarih()) > -1) {
               current.setBitisTarihi(rate.getBitisTarihi());
               current.setFaizGenelKod(rate.getFaizGenelKod());
               current.setFaizOran(rate.getFaizOran());
               current.setFaizTipKod(rate.getFaizTipKod());
               current.setTarih(rate.getTarih());
            } else if (startDate.compareTo(rate.getTarih()) < 0 && endDate.compareTo(rate.getTarih()) > 0) {
               ((FaizGenelDVO)result.getDVO(result.getSize() - 1)).setBitisTarihi(rate.getTarih());
               result.addDVO(rate);
            }
         }
      }

      return result;
   }

   /**
    * With a null layout, every child is placed by the setBounds call in its lazy getter, so moving
    * a widget means editing those numbers.
    */
   private UyapPanel buildContentPanel() {
      if (this.contentPanel == null) {
         this.contentPanel = new UyapPanel();
         this.contentPanel.setLayout(null);
         this.contentPanel.add(this.getStartDateLabel(), (Object)null);
         this.contentPanel.add(this.getEndDateLabel(), (Object)null);
         this.contentPanel.add(this.getAmountLabel(), (Object)null);
         this.contentPanel.add(this.getInterestNameLabel(), (Object)null);
         this.contentPanel.add(this.getRateLabel(), (Object)null);
         this.contentPanel.add(this.getPeriodTypeLabel(), (Object)null);
         this.contentPanel.add(this.getResultLabel(), (Object)null);
         this.contentPanel.add(this.getAmountField(), (Object)null);
         this.contentPanel.add(this.getStartDateField(), (Object)null);
         this.contentPanel.add(this.getEndDateField(), (Object)null);
         this.contentPanel.add(this.getInterestNameCombo(), (Object)null);
         this.contentPanel.add(this.getRateField(), (Object)null);
         this.contentPanel.add(this.getPeriodTypeCombo(), (Object)null);
         this.contentPanel.add(this.getResultField(), (Object)null);
         this.contentPanel.add(this.getCalculateButton(), (Object)null);
         this.contentPanel.add(this.getClearButton(), (Object)null);
         this.contentPanel.add(this.getCloseButton(), (Object)null);
      }

      return this.contentPanel;
   }

   private UyapLabel getStartDateLabel() {
      if (this.startDateLabel == null) {
         this.startDateLabel = new UyapLabel();
         this.startDateLabel.setBounds(27, 72, 209, 24);
         this.startDateLabel.setText("* Başlangıç Tarihi");
      }

      return this.startDateLabel;
   }

   private UyapLabel getEndDateLabel() {
      if (this.endDateLabel == null) {
         this.endDateLabel = new UyapLabel();
         this.endDateLabel.setBounds(27, 102, 209, 24);
         this.endDateLabel.setText("* Bitiş Tarihi");
      }

      return this.endDateLabel;
   }

   private UyapLabel getAmountLabel() {
      if (this.amountLabel == null) {
         this.amountLabel = new UyapLabel();
         this.amountLabel.setBounds(27, 42, 209, 24);
         this.amountLabel.setText("* Faizi Hesaplanacak Tutar");
      }

      return this.amountLabel;
   }

   private UyapLabel getInterestNameLabel() {
      if (this.interestNameLabel == null) {
         this.interestNameLabel = new UyapLabel();
         this.interestNameLabel.setBounds(27, 132, 209, 24);
         this.interestNameLabel.setText("* Faiz İsmi");
      }

      return this.interestNameLabel;
   }

   private UyapLabel getRateLabel() {
      if (this.rateLabel == null) {
         this.rateLabel = new UyapLabel();
         this.rateLabel.setBounds(27, 162, 209, 24);
         this.rateLabel.setText("Faiz Oranı");
      }

      return this.rateLabel;
   }

   private UyapLabel getPeriodTypeLabel() {
      if (this.periodTypeLabel == null) {
         this.periodTypeLabel = new UyapLabel();
         this.periodTypeLabel.setBounds(27, 192, 209, 24);
         this.periodTypeLabel.setText("Faiz Süre Tipi");
      }

      return this.periodTypeLabel;
   }

   private UyapLabel getResultLabel() {
      if (this.resultLabel == null) {
         this.resultLabel = new UyapLabel();
         this.resultLabel.setBounds(27, 263, 209, 24);
         this.resultLabel.setText("Hesaplanan Faiz");
      }

      return this.resultLabel;
   }

   private CurrencyField getAmountField() {
      if (this.amountField == null) {
         this.amountField = new CurrencyField();
         this.amountField.setBounds(243, 42, 181, 24);
      }

      return this.amountField;
   }

   private DateField getStartDateField() {
      if (this.startDateField == null) {
         this.startDateField = new DateField();
         this.startDateField.setBounds(243, 72, 181, 24);
      }

      return this.startDateField;
   }

   private DateField getEndDateField() {
      if (this.endDateField == null) {
         this.endDateField = new DateField();
         this.endDateField.setBounds(243, 102, 181, 24);
      }

      return this.endDateField;
   }

   private UyapComboBox getInterestNameCombo() {
      if (this.interestNameCombo == null) {
         this.interestNameCombo = new UyapComboBox();
         this.interestNameCombo.setBounds(243, 132, 181, 27);
         // The model is built from ticketList's iterator on the first call, so ticketList must be
         // non-null by then.
         this.interestNameCombo.setModel(new ComboListModel(this.ticketList.getIterator(), false, false));
      }

      return this.interestNameCombo;
   }

   private CurrencyField getRateField() {
      if (this.rateField == null) {
         this.rateField = new CurrencyField();
         this.rateField.setBounds(243, 162, 181, 24);
      }

      return this.rateField;
   }

   private UyapComboBox getPeriodTypeCombo() {
      if (this.periodTypeCombo == null) {
         this.periodTypeCombo = new UyapComboBox();
         this.periodTypeCombo.setBounds(243, 192, 181, 27);
      }

      return this.periodTypeCombo;
   }

   private CurrencyField getResultField() {
      if (this.resultField == null) {
         this.resultField = new CurrencyField();
         this.resultField.setBounds(243, 263, 181, 24);
         // Read-only: the value is written only by calculate and clearForm.
         this.resultField.setEditable(false);
      }

      return this.resultField;
   }

   private UyapButton getCalculateButton() {
      if (this.calculateButton == null) {
         this.calculateButton = new UyapButton();
         this.calculateButton.setBounds(334, 229, 107, 24);
         this.calculateButton.setText("Hesapla");
         // H is the first letter of the button text.
         this.calculateButton.setMnemonic(KeyEvent.VK_H);
      }

      return this.calculateButton;
   }

   private UyapButton getClearButton() {
      if (this.clearButton == null) {
         this.clearButton = new UyapButton();
         this.clearButton.setBounds(223, 229, 106, 24);
         this.clearButton.setText("Temizle");
      }

      return this.clearButton;
   }

   private CloseButton getCloseButton() {
      if (this.closeButton == null) {
         this.closeButton = new CloseButton();
         this.closeButton.setBounds(350, 301, 91, 24);
      }

      return this.closeButton;
   }

   /**
    * Always false, whatever the form holds.
    */
   public boolean isDirty() {
      return false;
   }

   /**
    * Reads the closeButton field directly rather than through its getter, so it needs a
    * constructor that ran initComponents.
    */
   public boolean kapat() {
      return this.closeButton.close();
   }

   /**
    * Returns the shown result: the last calculated total, zero after clearing, or whatever the
    * field holds before any calculation.
    */
   public BigDecimal getFaizMiktari() {
      return this.getResultField().getValue();
   }

}
