package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Response with flag to validate the user role.
 *
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 *
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="doesUserHasRoleAtOrg" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "",
        propOrder = {
            "doesUserHasRoleAtOrg"
        })
@XmlRootElement(name = "doesUserHasRoleAtOrgResponse")
public class DoesUserHasRoleAtOrgResponse {

    /** Flag to indicate if the user has the role or not. */
    protected boolean doesUserHasRoleAtOrg;

    /**
     * Gets the value of the doesUserHasRoleAtOrg property.
     */
    public boolean isDoesUserHasRoleAtOrg() {
        // This is a primitive boolean, unlike the optional Boolean flags in the other responses. A
        // reply without the element reads as false, so "absent" and "no role" cannot be told
        // apart.
        return doesUserHasRoleAtOrg;
    }

    /**
     * Sets the value of the doesUserHasRoleAtOrg property.
     */
    public void setDoesUserHasRoleAtOrg(boolean value) {
        // The field is always marshalled, so an unset response sends false.
        this.doesUserHasRoleAtOrg = value;
    }
}
