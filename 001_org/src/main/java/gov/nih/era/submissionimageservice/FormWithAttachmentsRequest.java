/*
 * Carries one form by name and XML string, plus schema metadata, attachments and a name value, as
 * a root request element. It differs from ComponentRequest only by the added form name and by
 * naming the XML field formXML. Attachments are reached through a lazily created list.
 */
package gov.nih.era.submissionimageservice;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "formName",
    "formXML",
    "schemaMetadata",
    "attachments",
    "piName"
})
@XmlRootElement(name = "FormWithAttachmentsRequest")
public class FormWithAttachmentsRequest {

    // Four of the five elements are marked required. Attachments is the only one that may be
    // absent.
    @XmlElement(required = true)
    protected String formName;
    @XmlElement(required = true)
    protected String formXML;
    @XmlElement(required = true)
    protected SchemaMetadataType schemaMetadata;
    // Because the element is nillable, a null list entry marshals as an explicit nil element.
    @XmlElement(nillable = true)
    protected List<AttachmentAsStreamType> attachments;
    @XmlElement(required = true)
    protected String piName;

    public String getFormName() {
        return formName;
    }

    public void setFormName(String value) {
        this.formName = value;
    }

    public String getFormXML() {
        return formXML;
    }

    public void setFormXML(String value) {
        this.formXML = value;
    }

    public SchemaMetadataType getSchemaMetadata() {
        return schemaMetadata;
    }

    public void setSchemaMetadata(SchemaMetadataType value) {
        this.schemaMetadata = value;
    }

    // Creates the list on first access and returns that same live instance, so the caller fills it
    // in place.
    public List<AttachmentAsStreamType> getAttachments() {
        if (attachments == null) {
            attachments = new ArrayList<>();
        }
        return this.attachments;
    }

    public String getPiName() {
        return piName;
    }

    public void setPiName(String value) {
        this.piName = value;
    }
}
