/*
 * Describes one opportunity in a GetOpportunityList response: a repeating list of CFDADetails, the
 * opening and closing dateTimes, and the schema URL, marshalled in that order. The list uses the
 * lazy getter pattern, while the scalar fields have plain getters and setters.
 */
package gov.brivonia.apply.system.applicantcommonelements_v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * One opportunity package: its assistance listings, dates and schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cfdaDetails",
    "openingDate",
    "closingDate",
    "schemaURL"
})
@XmlRootElement(name = "OpportunityDetails")
public class OpportunityDetails {

    // Each CFDADetails element becomes one entry in document order. No namespace is given, so the
    // element names take the package default.
    @XmlElement(name = "CFDADetails")
    protected List<CFDADetails> cfdaDetails;
    // Both dates are xsd:dateTime. A null calendar leaves its element out, so an opportunity may
    // lack either date. Nothing checks that the closing date follows the opening date.
    @XmlElement(name = "OpeningDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar openingDate;
    @XmlElement(name = "ClosingDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar closingDate;
    // Kept as a plain string, so no URL syntax check happens on read or write.
    @XmlElement(name = "SchemaURL")
    protected String schemaURL;

    /**
     * The live list: changes to it are part of this object; never null.
     */
    public List<CFDADetails> getCfdaDetails() {
        // Creating the list on first access lets callers add entries directly, since no setter
        // exists.
        if (cfdaDetails == null) {
            cfdaDetails = new ArrayList<>();
        }
        return this.cfdaDetails;
    }

    public XMLGregorianCalendar getOpeningDate() {
        return openingDate;
    }

    public void setOpeningDate(XMLGregorianCalendar value) {
        this.openingDate = value;
    }

    public XMLGregorianCalendar getClosingDate() {
        return closingDate;
    }

    public void setClosingDate(XMLGregorianCalendar value) {
        this.closingDate = value;
    }

    public String getSchemaURL() {
        return schemaURL;
    }

    public void setSchemaURL(String value) {
        this.schemaURL = value;
    }

}
