package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Details of the Form Names required for the amendment type of the project.
 * <p/>
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="formName" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "",
        propOrder = {
            "formName"
        })
@XmlRootElement(name = "getAmendmentFormsResponse")
public class GetAmendmentFormsResponse {

    /** Collection of form names. */
    @XmlElement(nillable = true)
    protected List<String> formName;

    /**
     * Gets the value of the formName property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the formName property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFormName().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getFormName() {
        // The list is created lazily, so a response with no formName elements yields an empty
        // list, never null. If the list is never touched and stays empty, nothing is written.
        if (formName == null) {
            formName = new ArrayList<String>();
        }
        // Entries can be null, because the element is nillable. Skip or handle nulls when reading
        // form names.
        return this.formName;
    }
}
