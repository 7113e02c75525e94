// Stand-in for iText's IMetaInfo, served by Apache PDFBox (see stubs/itext): a marker for the meta info a caller attaches
// to a document; PDFBox counts no events, so it is dropped.
package com.itextpdf.commons.actions.contexts

import java.io.Serializable

interface IMetaInfo : Serializable
