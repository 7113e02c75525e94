/*
 * Returns what SubmitApplication reports, in this propOrder: first the tracking number, which
 * GetApplicationInfo, GetApplicationZip and submission filters can key on, then the time of
 * receipt.
 */
package gov.brivonia.apply.services.applicantwebservices_v2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The tracking number and time of receipt of a submitted application.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "grantsGovTrackingNumber",
    "receivedDateTime"
})
@XmlRootElement(name = "SubmitApplicationResponse")
public class SubmitApplicationResponse {

    // In the GrantsCommonElements namespace, the same one the info and zip requests use for their
    // tracking numbers.
    @XmlElement(name = "GrantsGovTrackingNumber", namespace = "http://apply.brivonia.gov/system/GrantsCommonElements-V1.0")
    protected String grantsGovTrackingNumber;
    // Declared as xsd:dateTime, so the calendar is written in that lexical form, with a timezone
    // only if the calendar defines one. A null value omits the element.
    @XmlElement(name = "ReceivedDateTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar receivedDateTime;

    public String getGrantsGovTrackingNumber() {
        return grantsGovTrackingNumber;
    }

    public void setGrantsGovTrackingNumber(String value) {
        this.grantsGovTrackingNumber = value;
    }

    public XMLGregorianCalendar getReceivedDateTime() {
        return receivedDateTime;
    }

    public void setReceivedDateTime(XMLGregorianCalendar value) {
        this.receivedDateTime = value;
    }

}
