package gov.brivonia.apply.system.grantscommonelements_v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://apply.brivonia.gov/system/GrantsCommonElements-V1.0}TokenID"/&gt;
 *         &lt;element ref="{http://apply.brivonia.gov/system/GrantsCommonElements-V1.0}TokenExpirationDate"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "tokenID",
    "tokenExpirationDate"
})
@XmlRootElement(name = "TokenInfo")
public class TokenInfo {

    // The element order TokenID then TokenExpirationDate comes from the schema sequence and must
    // match propOrder.
    @XmlElement(name = "TokenID", required = true)
    protected String tokenID;
    // Mapped to xs:dateTime, so the calendar should carry date, time and ideally a timezone; a
    // missing timezone marshals as local time without offset.
    @XmlElement(name = "TokenExpirationDate", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar tokenExpirationDate;

    /**
     * Get the value of tokenID.
     * 
     * @return possible object is {@link String }
     */
    public String getTokenID() {
        return tokenID;
    }

    /**
     * Set the value of tokenID.
     * 
     * @param value allowed object is {@link String }
     */
    public void setTokenID(String value) {
        this.tokenID = value;
    }

    /**
     * Get the value of tokenExpirationDate.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getTokenExpirationDate() {
        // Returns the stored calendar object itself; XMLGregorianCalendar is mutable, so changes
        // by the caller alter this object.
        return tokenExpirationDate;
    }

    /**
     * Set the value of tokenExpirationDate.
     * 
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setTokenExpirationDate(XMLGregorianCalendar value) {
        this.tokenExpirationDate = value;
    }

}
