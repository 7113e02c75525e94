package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Parameters for doesUserHasRoleAtOrg method.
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
 *         &lt;element name="email" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="role" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="uei" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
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
            "email",
            "role",
            "uei"
        })
@XmlRootElement(name = "doesUserHasRoleAtOrgRequest")
public class DoesUserHasRoleAtOrgRequest {

    /** email to be used to check role. */
    @XmlElement(required = true)
    protected String email;

    /**
     * Role to be used to check the user for PI or OSR.
     */
    @XmlElement(required = true)
    protected String role;

    /** UEI to be used to check the user role. */
    @XmlElement(required = true)
    protected String uei;

    /**
     * Gets the value of the email property.
     *
     * @return possible object is {@link String }
     */
    public String getEmail() {
        // The root element here starts with a lowercase letter (doesUserHasRoleAtOrgRequest),
        // unlike the Does... requests. The name must match the wire exactly. The three fields are
        // written in propOrder order: email, role, uei.
        return email;
    }

    /**
     * Sets the value of the email property.
     *
     * @param value allowed object is {@link String }
     */
    public void setEmail(String value) {
        // The email is stored as given. Nothing here checks its format or case.
        this.email = value;
    }

    /**
     * Gets the value of the role property.
     *
     * @return possible object is {@link String }
     */
    public String getRole() {
        return role;
    }

    /**
     * Sets the value of the role property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRole(String value) {
        // This setter accepts any string. Nothing in this class limits role to PI or OSR.
        this.role = value;
    }

    /**
     * Gets the value of the uei property.
     *
     * @return possible object is {@link String }
     */
    public String getUei() {
        return uei;
    }

    /**
     * Sets the value of the uei property.
     *
     * @param value allowed object is {@link String }
     */
    public void setUei(String value) {
        // The schema requires uei, but nothing here enforces it. Null is stored as given.
        this.uei = value;
    }
}
