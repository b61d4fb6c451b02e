/*
 * Holds five BigDecimal ids with upper-case names, a String, a boxed Integer and a raw list. Every
 * value is read and set through accessors that add no checks, and checkFields accepts any state,
 * so nothing here ties the ids to each other.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaTarafVekilDVO extends BaseDVO
{

   private java.math.BigDecimal DOSYATARAFVEKIL_ID;
   private java.math.BigDecimal DOSYA_ID;
   private java.math.BigDecimal ILK_KISIKURUM_ID;
   private java.math.BigDecimal VEKIL_ID;
   private java.math.BigDecimal KAYIT_ID;
   /**
    * Kept as text that starts null, so it holds whatever value a caller stores rather than just
    * two states.
    */
   private String              vekaletnameVar;
   /**
    * Boxed, so it stays null until it is set instead of reading 0.
    */
   private Integer             sifati;
   /**
    * This is a raw list, and the setter keeps the caller's list itself, so edits made through
    * either reference are shared.
    */
   private ArrayList           vekilYetkiTuruDVOList;

   /**
    * Returns zero without touching alMessages, so every id may be null and the check still passes.
    */
   public int checkFields( ArrayList alMessages )
   {
      return 0;
   }

   public java.math.BigDecimal getDOSYATARAFVEKIL_ID()
   {
      return DOSYATARAFVEKIL_ID;
   }

   public void setDOSYATARAFVEKIL_ID( java.math.BigDecimal new_DOSYATARAFVEKIL_ID )
   {
      this.DOSYATARAFVEKIL_ID = new_DOSYATARAFVEKIL_ID;
   }

   public java.math.BigDecimal getDOSYA_ID()
   {
      return DOSYA_ID;
   }

   public void setDOSYA_ID( java.math.BigDecimal new_DOSYA_ID )
   {
      this.DOSYA_ID = new_DOSYA_ID;
   }

   public java.math.BigDecimal getILK_KISIKURUM_ID()
   {
      return ILK_KISIKURUM_ID;
   }

   public void setILK_KISIKURUM_ID( java.math.BigDecimal new_ILK_KISIKURUM_ID )
   {
      this.ILK_KISIKURUM_ID = new_ILK_KISIKURUM_ID;
   }

   public java.math.BigDecimal getVEKIL_ID()
   {
      return VEKIL_ID;
   }

   public void setVEKIL_ID( java.math.BigDecimal new_VEKIL_ID )
   {
      this.VEKIL_ID = new_VEKIL_ID;
   }

   public java.math.BigDecimal getKAYIT_ID()
   {
      return KAYIT_ID;
   }

   public void setKAYIT_ID( java.math.BigDecimal new_KAYIT_ID )
   {
      this.KAYIT_ID = new_KAYIT_ID;
   }

   public ArrayList getVekilYetkiTuruDVOList()
   {
      return vekilYetkiTuruDVOList;
   }

   public void setVekilYetkiTuruDVOList( ArrayList vekilYetkiTuruDVOList )
   {
      this.vekilYetkiTuruDVOList = vekilYetkiTuruDVOList;
   }

   public String getVekaletnameVar()
   {
      return vekaletnameVar;
   }

   public void setVekaletnameVar( String vekaletnameVar )
   {
      this.vekaletnameVar = vekaletnameVar;
   }

   /**
    * @return Returns the sifati.
    */
   public Integer getSifati()
   {
      return this.sifati;
   }

   /**
    * @param sifati The sifati to set.
    */
   public void setSifati( Integer sifati )
   {
      this.sifati = sifati;
   }

}
