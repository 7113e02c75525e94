/*
 * Builds the emergency-or-extension prior grant request as a JAXB root element holding a federalID
 * and a project start date. Both are mandatory in the schema.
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
    "projectStartDate"
})
@XmlRootElement(name = "GetPriorGrantInfoForEmergencyOrExtensionRequest")
public class GetPriorGrantInfoForEmergencyOrExtensionRequest {

    @XmlElement(required = true)
    protected String federalID;
    // XmlSchemaType date makes the calendar marshal in xs:date form, a calendar date with no time
    // of day. It is also mandatory in the schema, though this class does not check that it is set.
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar projectStartDate;

    public String getFederalID() {
        return federalID;
    }

    public void setFederalID(String value) {
        this.federalID = value;
    }

    public XMLGregorianCalendar getProjectStartDate() {
        return projectStartDate;
    }

    public void setProjectStartDate(XMLGregorianCalendar value) {
        this.projectStartDate = value;
    }

}
