package org.pelvizo.research.pdf.attachment

import com.fasterxml.jackson.core.type.TypeReference
import org.pelvizo.research.pdf.form.FieldAction

/**
 * A [TypeReference] used when reading attachment field actions from JSON
 */
class AttachmentPutActionServiceImplFetchAttachmentActionsLambdaInlinedReadValueClosure0x0x1: TypeReference<Map<String, List<FieldAction>>>()
