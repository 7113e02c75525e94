/*
 * Meeting record holding a required date-time and an optional location string. It is bound by JAXB
 * as the named schema type MeetingType for use inside other elements.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MeetingType", propOrder = {
    "meetingDate",
    "meetingLocation"
})
public class MeetingType {

    // The dateTime schema type keeps the time of day, unlike the date-only fields elsewhere. It is
    // required in the schema but can still be null in Java.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar meetingDate;
    // Optional, and null when the element is omitted.
    protected String meetingLocation;

    public XMLGregorianCalendar getMeetingDate() {
        return meetingDate;
    }

    public void setMeetingDate(XMLGregorianCalendar value) {
        this.meetingDate = value;
    }

    public String getMeetingLocation() {
        return meetingLocation;
    }

    public void setMeetingLocation(String value) {
        this.meetingLocation = value;
    }

}
