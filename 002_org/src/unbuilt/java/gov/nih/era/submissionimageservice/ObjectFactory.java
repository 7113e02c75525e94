package gov.nih.era.submissionimageservice;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the gov.nih.era.submissionimageservice package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: gov.nih.era.submissionimageservice
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ComponentRequest }
     *
     */
    public ComponentRequest createComponentRequest() {
	// Each factory call returns a fresh, unshared instance.
	return new ComponentRequest();
    }

    /**
     * Create an instance of {@link SchemaMetadataType }
     *
     */
    public SchemaMetadataType createSchemaMetadataType() {
	// Each factory call returns a fresh, unshared instance.
	return new SchemaMetadataType();
    }

    /**
     * Create an instance of {@link AttachmentAsStreamType }
     *
     */
    public AttachmentAsStreamType createAttachmentAsStreamType() {
	// Each factory call returns a fresh, unshared instance.
	return new AttachmentAsStreamType();
    }

    /**
     * Create an instance of {@link FormImageListResponse }
     *
     */
    public FormImageListResponse createFormImageListResponse() {
	// Each factory call returns a fresh, unshared instance.
	return new FormImageListResponse();
    }

    /**
     * Create an instance of {@link FormResponseType }
     *
     */
    public FormResponseType createFormResponseType() {
	// Each factory call returns a fresh, unshared instance.
	return new FormResponseType();
    }

    /**
     * Create an instance of {@link FormWithAttachmentsRequest }
     *
     */
    public FormWithAttachmentsRequest createFormWithAttachmentsRequest() {
	// Each factory call returns a fresh, unshared instance.
	return new FormWithAttachmentsRequest();
    }

    /**
     * Create an instance of {@link GrantImageRequest }
     *
     */
    public GrantImageRequest createGrantImageRequest() {
	// Each factory call returns a fresh, unshared instance.
	return new GrantImageRequest();
    }

    /**
     * Create an instance of {@link ImageGenerationFault }
     *
     */
    public ImageGenerationFault createImageGenerationFault() {
	// Each factory call returns a fresh, unshared instance.
	return new ImageGenerationFault();
    }

    /**
     * Create an instance of {@link ImageResponse }
     *
     */
    public ImageResponse createImageResponse() {
	// Each factory call returns a fresh, unshared instance.
	return new ImageResponse();
    }

    /**
     * Create an instance of {@link PdfWithAttachmentsRequest }
     *
     */
    public PdfWithAttachmentsRequest createPdfWithAttachmentsRequest() {
	// Each factory call returns a fresh, unshared instance.
	return new PdfWithAttachmentsRequest();
    }

    /**
     * Create an instance of {@link FormMetadataType }
     *
     */
    public FormMetadataType createFormMetadataType() {
	// Each factory call returns a fresh, unshared instance.
	return new FormMetadataType();
    }

    /**
     * Create an instance of {@link FormRequestType }
     *
     */
    public FormRequestType createFormRequestType() {
	// Each factory call returns a fresh, unshared instance.
	return new FormRequestType();
    }

}
