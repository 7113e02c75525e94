/*
 * Gives the result for one form: an id and name for matching, a required status, and either image
 * bytes or an error message.
 */
package gov.nih.era.submissionimageservice;

import jakarta.activation.DataHandler;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlMimeType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FormResponseType", propOrder = {
    "id",
    "formName",
    "status",
    "imageContent",
    "errorMessage"
})
public class FormResponseType {

    protected String id;
    protected String formName;
    // Status is free text and the only required element. No fixed set of values is enforced.
    @XmlElement(required = true)
    protected String status;
    // The octet-stream MIME type lets the image bytes travel as a binary attachment through the
    // DataHandler.
    @XmlMimeType("application/octet-stream")
    protected DataHandler imageContent;
    // Optional. Nothing here forces it to be set only when imageContent is absent, or the reverse.
    protected String errorMessage;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String value) {
        this.formName = value;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public DataHandler getImageContent() {
        return imageContent;
    }

    public void setImageContent(DataHandler value) {
        this.imageContent = value;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String value) {
        this.errorMessage = value;
    }
}
