/*
 * Holds a file id and a person id with no checks: checkFields returns zero, and toString returns
 * null rather than text.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaTarafVekilAramaDVO extends BaseDVO
{
   /**
    * These fields are package-private, so same-package code can bypass the accessors.
    */
   BigDecimal dosyaID;
   BigDecimal kisiID;

   public  int checkFields(java.util.ArrayList arg0)
   {
   		return 0;
   }

   public java.lang.String toString()
   {
   		// Returns null, so string concatenation with this object prints null, and calling a method
   		// on the result throws NullPointerException.
   		return null;
   }

   public DosyaTarafVekilAramaDVO()
   {}

   public java.math.BigDecimal getDosyaID()
   {
   	return this.dosyaID;
   }

   public java.math.BigDecimal getKisiID()
   {
   	return this.kisiID;
   }

   public void setDosyaID(java.math.BigDecimal dosyaID)
   {
      this.dosyaID = dosyaID;
   }

   public void setKisiID(java.math.BigDecimal kisiID)
   {
      this.kisiID = kisiID;
   }
}
