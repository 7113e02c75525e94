package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Project period and budget period of prior awarded Grants.
 * 
 * <p>Java class for PriorAwardedGrantDatesType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PriorAwardedGrantDatesType", propOrder = {
    "projectEndDate",
    "budgetEndDate"
})
public class PriorAwardedGrantDatesType {

    // The xsd:date schema type marshals this field without a time part.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar projectEndDate;
    // Same date-only mapping as projectEndDate; a null value is simply not written.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar budgetEndDate;

    /**
     * Gets the value of the projectEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getProjectEndDate() {
        return projectEndDate;
    }

    /**
     * Sets the value of the projectEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setProjectEndDate(XMLGregorianCalendar value) {
        // The value is stored by reference; XMLGregorianCalendar is mutable, so later changes by
        // the caller show up here.
        this.projectEndDate = value;
    }

    /**
     * Gets the value of the budgetEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getBudgetEndDate() {
        return budgetEndDate;
    }

    /**
     * Sets the value of the budgetEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setBudgetEndDate(XMLGregorianCalendar value) {
        this.budgetEndDate = value;
    }

}
