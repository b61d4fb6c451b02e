/*
 * Carries the ten properties of one signature result between Java objects and XML through Apache
 * Axis. A static block fills one shared TypeDesc with an ElementDesc per property, naming the Java
 * field, its XML element and its XML Schema type. getSerializer and getDeserializer hand that
 * TypeDesc to Axis's BeanSerializer and BeanDeserializer. equals and hashCode cover all ten
 * properties, run under the object's lock, and each uses its own flag to cut off re-entrant calls.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.mobile;

public class SignatureResultBean implements java.io.Serializable {
    /**
     * Each property below is paired with an ElementDesc of the same field name in the static
     * block, which links it to its XML element.
     */
    private String apTransId;

    /**
     * Mapped to XML Schema base64Binary. The constructor, getter and setter store and hand out
     * this array reference as it is.
     */
    private byte[] data;

    private String email;

    private String identityNo;

    private String message;

    private String monetaryLimit;

    private String placeOfBirth;

    /**
     * This is the only element marked non-nillable, since a primitive int cannot hold null. It
     * defaults to 0.
     */
    private int resultCode;

    private String signatureDate;

    private String signerName;

    /**
     * Holds the object that equals is currently comparing on this instance, or null when no
     * comparison is running.
     */
    private Object __equalsCalc = null;
    /**
     * True while hashCode is running on this instance. A nested call then returns 0 instead of
     * recursing.
     */
    private boolean __hashCodeCalc = false;

    /**
     * One TypeDesc exists per class. It is shared by every instance and by every serializer and
     * deserializer the static methods create.
     */
    private static org.apache.axis.description.TypeDesc typeDesc = new org.apache.axis.description.TypeDesc(SignatureResultBean.class, true);

    static {
        // The bean maps to the XML type SignatureResult, and every element below uses the same
        // namespace URI as that type.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://mobile.ega.com.tr", "SignatureResult"));
        // One ElementDesc variable is reused: each block creates a fresh descriptor, sets its
        // field name, XML name, XML type and nillability, and adds it to typeDesc. The ten fields
        // are therefore registered in declaration order.
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("apTransId");
        elemField.setXmlName(new javax.xml.namespace.QName("http://mobile.ega.com.tr", "apTransId"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        // A nillable element may arrive as an XML nil, which leaves the matching String or array
        // field null.
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("data");
        elemField.setXmlName(new javax.xml.namespace.QName("http://mobile.ega.com.tr", "data"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "base64Binary"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("email");
        elemField.setXmlName(new javax.xml.namespace.QName("http://mobile.ega.com.tr", "email"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("identityNo");
        elemField.setXmlName(new javax.xml.namespace.QName("http://mobile.ega.com.tr", "identityNo"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("message");
        elemField.setXmlName(new javax.xml.namespace.QName("http://mobile.ega.com.tr", "message"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("monetaryLimit");
        elemField.setXmlName(new javax.xml.namespace.QName("http://mobile.ega.com.tr", "monetaryLimit"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("placeOfBirth");
        elemField.setXmlName(new javax.xml.namespace.QName("http://mobile.ega.com.tr", "placeOfBirth"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("resultCode");
        elemField.setXmlName(new javax.xml.namespace.QName("http://mobile.ega.com.tr", "resultCode"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("signatureDate");
        elemField.setXmlName(new javax.xml.namespace.QName("http://mobile.ega.com.tr", "signatureDate"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("signerName");
        elemField.setXmlName(new javax.xml.namespace.QName("http://mobile.ega.com.tr", "signerName"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Leaves every String and the array null and resultCode at 0, so the setters must fill the
     * fields afterwards.
     */
    public SignatureResultBean() {
    }

    /**
     * Assigns all ten fields directly without checks. data keeps the caller's array reference.
     */
    public SignatureResultBean(
           java.lang.String apTransId,
           byte[] data,
           java.lang.String email,
           java.lang.String identityNo,
           java.lang.String message,
           java.lang.String monetaryLimit,
           java.lang.String placeOfBirth,
           int resultCode,
           java.lang.String signatureDate,
           java.lang.String signerName) {
           this.apTransId = apTransId;
           this.data = data;
           this.email = email;
           this.identityNo = identityNo;
           this.message = message;
           this.monetaryLimit = monetaryLimit;
           this.placeOfBirth = placeOfBirth;
           this.resultCode = resultCode;
           this.signatureDate = signatureDate;
           this.signerName = signerName;
    }


    /**
     * Gets the apTransId value for this SignatureResultBean.
     * 
     * @return apTransId
     */
    public java.lang.String getApTransId() {
        return apTransId;
    }


    /**
     * Sets the apTransId value for this SignatureResultBean.
     * 
     * @param apTransId
     */
    public void setApTransId(java.lang.String apTransId) {
        this.apTransId = apTransId;
    }


    /**
     * Gets the data value for this SignatureResultBean.
     * 
     * @return data
     */
    public byte[] getData() {
        // Returns the stored array itself, so a caller who changes its bytes also changes this
        // bean's equality and hash.
        return data;
    }


    /**
     * Sets the data value for this SignatureResultBean.
     * 
     * @param data
     */
    public void setData(byte[] data) {
        this.data = data;
    }


    /**
     * Gets the email value for this SignatureResultBean.
     * 
     * @return email
     */
    public java.lang.String getEmail() {
        return email;
    }


    /**
     * Sets the email value for this SignatureResultBean.
     * 
     * @param email
     */
    public void setEmail(java.lang.String email) {
        this.email = email;
    }


    /**
     * Gets the identityNo value for this SignatureResultBean.
     * 
     * @return identityNo
     */
    public java.lang.String getIdentityNo() {
        return identityNo;
    }


    /**
     * Sets the identityNo value for this SignatureResultBean.
     * 
     * @param identityNo
     */
    public void setIdentityNo(java.lang.String identityNo) {
        this.identityNo = identityNo;
    }


    /**
     * Gets the message value for this SignatureResultBean.
     * 
     * @return message
     */
    public java.lang.String getMessage() {
        return message;
    }


    /**
     * Sets the message value for this SignatureResultBean.
     * 
     * @param message
     */
    public void setMessage(java.lang.String message) {
        this.message = message;
    }


    /**
     * Gets the monetaryLimit value for this SignatureResultBean.
     * 
     * @return monetaryLimit
     */
    public java.lang.String getMonetaryLimit() {
        return monetaryLimit;
    }


    /**
     * Sets the monetaryLimit value for this SignatureResultBean.
     * 
     * @param monetaryLimit
     */
    public void setMonetaryLimit(java.lang.String monetaryLimit) {
        this.monetaryLimit = monetaryLimit;
    }


    /**
     * Gets the placeOfBirth value for this SignatureResultBean.
     * 
     * @return placeOfBirth
     */
    public java.lang.String getPlaceOfBirth() {
        return placeOfBirth;
    }


    /**
     * Sets the placeOfBirth value for this SignatureResultBean.
     * 
     * @param placeOfBirth
     */
    public void setPlaceOfBirth(java.lang.String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }


    /**
     * Gets the resultCode value for this SignatureResultBean.
     * 
     * @return resultCode
     */
    public int getResultCode() {
        return resultCode;
    }


    /**
     * Sets the resultCode value for this SignatureResultBean.
     * 
     * @param resultCode
     */
    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }


    /**
     * Gets the signatureDate value for this SignatureResultBean.
     * 
     * @return signatureDate
     */
    public java.lang.String getSignatureDate() {
        return signatureDate;
    }


    /**
     * Sets the signatureDate value for this SignatureResultBean.
     * 
     * @param signatureDate
     */
    public void setSignatureDate(java.lang.String signatureDate) {
        this.signatureDate = signatureDate;
    }


    /**
     * Gets the signerName value for this SignatureResultBean.
     * 
     * @return signerName
     */
    public java.lang.String getSignerName() {
        return signerName;
    }


    /**
     * Sets the signerName value for this SignatureResultBean.
     * 
     * @param signerName
     */
    public void setSignerName(java.lang.String signerName) {
        this.signerName = signerName;
    }

    /**
     * instanceof is false for null and for other types, so those return false. The same reference
     * returns true before any field is compared.
     */
    public synchronized boolean equals(java.lang.Object obj) {
        if (!(obj instanceof SignatureResultBean)) return false;
        SignatureResultBean other = (SignatureResultBean) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // A nested call made while a comparison on this instance is still running returns only
        // whether obj is the object already being compared, instead of comparing fields again.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        // Marks this instance as busy. The mark is cleared after the comparison, so the next
        // top-level call compares fields normally.
        __equalsCalc = obj;
        boolean _equals;
        // Two Strings match when both are null or this side's equals is true. data is compared
        // element by element with Arrays.equals, so two distinct arrays {1, 2} and {1, 2} match.
        // resultCode is compared with ==, and the first mismatch stops the && chain.
        _equals = true && 
            ((this.apTransId==null && other.getApTransId()==null) || 
             (this.apTransId!=null &&
              this.apTransId.equals(other.getApTransId()))) &&
            ((this.data==null && other.getData()==null) || 
             (this.data!=null &&
              java.util.Arrays.equals(this.data, other.getData()))) &&
            ((this.email==null && other.getEmail()==null) || 
             (this.email!=null &&
              this.email.equals(other.getEmail()))) &&
            ((this.identityNo==null && other.getIdentityNo()==null) || 
             (this.identityNo!=null &&
              this.identityNo.equals(other.getIdentityNo()))) &&
            ((this.message==null && other.getMessage()==null) || 
             (this.message!=null &&
              this.message.equals(other.getMessage()))) &&
            ((this.monetaryLimit==null && other.getMonetaryLimit()==null) || 
             (this.monetaryLimit!=null &&
              this.monetaryLimit.equals(other.getMonetaryLimit()))) &&
            ((this.placeOfBirth==null && other.getPlaceOfBirth()==null) || 
             (this.placeOfBirth!=null &&
              this.placeOfBirth.equals(other.getPlaceOfBirth()))) &&
            this.resultCode == other.getResultCode() &&
            ((this.signatureDate==null && other.getSignatureDate()==null) || 
             (this.signatureDate!=null &&
              this.signatureDate.equals(other.getSignatureDate()))) &&
            ((this.signerName==null && other.getSignerName()==null) || 
             (this.signerName!=null &&
              this.signerName.equals(other.getSignerName())));
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Starts at 1 and adds the hash of each non-null property plus resultCode itself. Example: a
     * bean with only resultCode 5 set hashes to 1 + 5 = 6.
     */
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        int _hashCode = 1;
        if (getApTransId() != null) {
            _hashCode += getApTransId().hashCode();
        }
        // Array.get boxes each byte into a Byte whose hashCode is the byte value, so the array
        // adds the sum of its bytes. Both {1, 2} and {2, 1} add 3, and equal arrays therefore
        // always add the same amount.
        if (getData() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getData());
                 i++) {
                java.lang.Object obj = java.lang.reflect.Array.get(getData(), i);
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        if (getEmail() != null) {
            _hashCode += getEmail().hashCode();
        }
        if (getIdentityNo() != null) {
            _hashCode += getIdentityNo().hashCode();
        }
        if (getMessage() != null) {
            _hashCode += getMessage().hashCode();
        }
        if (getMonetaryLimit() != null) {
            _hashCode += getMonetaryLimit().hashCode();
        }
        if (getPlaceOfBirth() != null) {
            _hashCode += getPlaceOfBirth().hashCode();
        }
        _hashCode += getResultCode();
        if (getSignatureDate() != null) {
            _hashCode += getSignatureDate().hashCode();
        }
        if (getSignerName() != null) {
            _hashCode += getSignerName().hashCode();
        }
        // Clears the flag so later calls compute the hash again.
        __hashCodeCalc = false;
        return _hashCode;
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        // Returns the shared metadata built in the static block, not a copy.
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // Creates a new BeanSerializer on each call, bound to the given Java class and XML type
        // and to the shared typeDesc.
        return 
          new  org.apache.axis.encoding.ser.BeanSerializer(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // Creates a new BeanDeserializer on each call, reading elements through the same typeDesc
        // mappings that the serializer writes.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
