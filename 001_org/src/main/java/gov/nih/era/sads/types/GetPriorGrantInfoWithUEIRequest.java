/*
 * Builds the UEI prior grant request as a JAXB root element of four mandatory values, marshalled
 * in this order: federalID, application type, project start date and project end date. The two
 * dates are XMLGregorianCalendar values bound as xs:date.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "federalID",
    "applicationType",
    "projectStartDate",
    "projectEndDate"
})
@XmlRootElement(name = "GetPriorGrantInfoWithUEIRequest")
public class GetPriorGrantInfoWithUEIRequest {

    @XmlElement(required = true)
    protected String federalID;
    // A free string; this class places no limit on which application type values are accepted.
    @XmlElement(required = true)
    protected String applicationType;
    // Marshalled in xs:date form, a calendar date without a time of day. Nothing here checks that
    // it falls before projectEndDate, and neither date is checked for being set.
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar projectStartDate;
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar projectEndDate;

    public String getFederalID() {
        return federalID;
    }

    public void setFederalID(String value) {
        this.federalID = value;
    }

    public String getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(String value) {
        this.applicationType = value;
    }

    public XMLGregorianCalendar getProjectStartDate() {
        return projectStartDate;
    }

    public void setProjectStartDate(XMLGregorianCalendar value) {
        this.projectStartDate = value;
    }

    public XMLGregorianCalendar getProjectEndDate() {
        return projectEndDate;
    }

    public void setProjectEndDate(XMLGregorianCalendar value) {
        this.projectEndDate = value;
    }

}
