/*
 * Shared fixtures for the PDF tests: helpers that write small PDFs into one temporary folder, a
 * Spring configuration that wires the action and link services, and a base class for tests that
 * call those services without the job engine. Each PDF helper builds pages with pagesPdf and can
 * change the document through its extra callback before it is saved. PdfActionTest's run copies an
 * action with a job id and its own action id. It then passes the action through init, preValidate,
 * exec, postValidate and finalize in that order, each step taking the previous one's result. link
 * turns a file into a file: link, and read opens a link's PDF again.
 */
package org.pelvizo.research.pdf

import java.io.File
import java.nio.file.Files
import org.apache.pdfbox.Loader
import org.apache.pdfbox.cos.COSName
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.PDResources
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm
import org.apache.pdfbox.pdmodel.interactive.form.PDComboBox
import org.apache.pdfbox.pdmodel.interactive.form.PDTerminalField
import org.apache.pdfbox.pdmodel.interactive.form.PDTextField
import org.apache.pdfbox.pdmodel.interactive.form.PDXFAResource
import org.pelvizo.research.pdf.action.Action
import org.pelvizo.research.pdf.action.ActionHelperServiceImpl
import org.pelvizo.research.pdf.action.ActionService
import org.pelvizo.research.pdf.analyze.AcroFormAnalyzerImpl
import org.pelvizo.research.pdf.analyze.AnalyzeServiceImpl
import org.pelvizo.research.pdf.analyze.XfaFormAnalyzerImpl
import org.pelvizo.research.pdf.attachment.AttachmentPullActionServiceImpl
import org.pelvizo.research.pdf.attachment.AttachmentPutActionServiceImpl
import org.pelvizo.research.pdf.attachment.AttachmentRemoveActionServiceImpl
import org.pelvizo.research.pdf.concat.ConcatActionServiceImpl
import org.pelvizo.research.pdf.flatten.AcroFormFlattenActionServiceImpl
import org.pelvizo.research.pdf.flatten.XfaFormFlattenActionAlwaysFailServiceImpl
import org.pelvizo.research.pdf.form.acro.AcroFormPutActionServiceImpl
import org.pelvizo.research.pdf.integration.gg.GrantsGovService
import org.pelvizo.research.pdf.link.ActionLinkServiceImpl
import org.pelvizo.research.pdf.link.FileLink
import org.pelvizo.research.pdf.link.Link
import org.pelvizo.research.pdf.link.LinkServiceWithFileClassPathLinkSupportImpl
import org.pelvizo.research.pdf.link.fs.ActionLinkFinalizeServiceFileSystemImpl
import org.pelvizo.research.pdf.split.SplitActionServiceImpl
import org.pelvizo.research.pdf.sys.rest.RestTemplateFactoryBean
import org.pelvizo.research.pdf.xml.internal.XmlBeansService
import org.pelvizo.research.pdf.xml.internal.XmlServiceImpl
import org.springframework.boot.autoconfigure.ImportAutoConfiguration
import org.springframework.boot.autoconfigure.jackson.JacksonAutoConfiguration
import org.springframework.boot.autoconfigure.web.client.RestTemplateAutoConfiguration
import org.springframework.boot.test.context.SpringBootTest
import org.springframework.context.annotation.Configuration
import org.springframework.context.annotation.Import
import org.springframework.test.context.DynamicPropertyRegistry
import org.springframework.test.context.DynamicPropertySource
import org.springframework.test.context.bean.override.mockito.MockitoBean

/** Folder of the PDFs the tests make and of the jobs' outputs. */
val testWork: File = Files.createTempDirectory("pdf-tests").toFile()

/**
 * The nanoTime suffix makes repeated calls with the same name write different files.
 */
fun file(name: String) = File(testWork, "$name-${System.nanoTime()}.pdf")

/**
 * A PDF of the given pages, each showing its label.
 */
fun pagesPdf(vararg labels: String, file: File = file("pages"), extra: (PDDocument) -> Unit = {}): File {
    // The document is closed when the block ends, after it has been saved.
    PDDocument().use { doc ->
        labels.forEach { label ->
            val page = PDPage().also(doc::addPage)
            PDPageContentStream(doc, page).use {
                it.beginText()
                it.setFont(PDType1Font(Standard14Fonts.FontName.HELVETICA), 12f)
                // Text starts 50 points from the left and 750 from the bottom, near the top of
                // PDFBox's default page size.
                it.newLineAtOffset(50f, 750f)
                it.showText(label)
                it.endText()
            }
        }
        // extra runs after every page is added and before saving, so it may use the pages and the
        // catalog.
        extra(doc)
        doc.save(file)
    }
    return file
}

/**
 * A one-page AcroForm with a required text field "name" (max 20) and a combo box "color".
 */
fun formPdf(): File = pagesPdf("Form") { doc ->
    val page = doc.getPage(0)
    val form = PDAcroForm(doc).also { doc.documentCatalog.acroForm = it }
    // The default appearance names /Helv, so the same font is registered under that name in the
    // form's default resources.
    form.defaultResources = PDResources().apply { put(COSName.HELV, PDType1Font(Standard14Fonts.FontName.HELVETICA)) }
    form.defaultAppearance = "/Helv 10 Tf 0 g"
    val name = PDTextField(form).apply { partialName = "name"; maxLen = 20; isRequired = true }
    val color = PDComboBox(form).apply { partialName = "color"; setOptions(listOf("red", "green", "blue")) }
    listOf<PDTerminalField>(name, color).forEachIndexed { i, field ->
        field.widgets[0].apply { rectangle = PDRectangle(50f, 600f - 40 * i, 200f, 20f); setPage(page) }
        // Each field is registered twice: its widget among the page's annotations and the field
        // itself in the AcroForm's field list.
        page.annotations.add(field.widgets[0])
        form.fields.add(field)
    }
}

/**
 * A one-page XFA form: field "name" in the AcroForm, and in the XFA datasets its data (name "Old") and data description.
 */
fun xfaPdf(): File = pagesPdf("Xfa") { doc ->
    val form = PDAcroForm(doc).also { doc.documentCatalog.acroForm = it }
    // The data holds form1/name as Old, and the data description gives the same shape with no
    // values.
    val xdp = """<xdp:xdp xmlns:xdp="http://ns.adobe.com/xdp/"><xfa:datasets xmlns:xfa="http://www.xfa.org/schema/xfa-data/1.0/">""" +
        "<xfa:data><form1><name>Old</name></form1></xfa:data>" +
        """<dd:dataDescription xmlns:dd="http://ns.adobe.com/data-description/" dd:name="form1"><form1><name/></form1></dd:dataDescription>""" +
        "</xfa:datasets></xdp:xdp>"
    // Unlike AnalyzeTest.xfaPdf, this builder sets the XFA through PDAcroForm's xfa property and
    // has no template.
    form.xfa = PDXFAResource(doc.document.createCOSStream().apply { createOutputStream().use { it.write(xdp.toByteArray()) } })
}

/**
 * The pdf program's action services and link services, with action outputs in a temporary folder.
 */
@Configuration
@ImportAutoConfiguration(JacksonAutoConfiguration::class, RestTemplateAutoConfiguration::class)
@Import(
    RestTemplateFactoryBean::class, ActionLinkServiceImpl::class, LinkServiceWithFileClassPathLinkSupportImpl::class,
    ActionLinkFinalizeServiceFileSystemImpl::class, ActionHelperServiceImpl::class,
    AcroFormPutActionServiceImpl::class, AcroFormFlattenActionServiceImpl::class, XfaFormFlattenActionAlwaysFailServiceImpl::class,
    ConcatActionServiceImpl::class,
    SplitActionServiceImpl::class, AttachmentPutActionServiceImpl::class, AttachmentPullActionServiceImpl::class,
    AttachmentRemoveActionServiceImpl::class, AnalyzeServiceImpl::class, AcroFormAnalyzerImpl::class,
    XfaFormAnalyzerImpl::class, XmlServiceImpl::class,
)
class PdfActionTestConfiguration

/**
 * allow.file.links is set to true, and every source in these tests is a file: link.
 */
@SpringBootTest(classes = [PdfActionTestConfiguration::class], properties = ["allow.file.links=true"])
abstract class PdfActionTest {
    // the XFA schema services are not reached by PDFs without XFA
    @MockitoBean
    lateinit var grantsGovService: GrantsGovService

    /**
     * Replaced by a Mockito mock as well, so no real instance of this service is created.
     */
    @MockitoBean
    lateinit var xmlBeansService: XmlBeansService

    companion object {
        @JvmStatic
        @DynamicPropertySource
        fun properties(registry: DynamicPropertyRegistry) {
            // Job outputs go to a jobs folder under testWork. The property is registered before
            // the Spring context starts.
            registry.add("temp.storage.dir") { File(testWork, "jobs").path }
        }
    }

    /**
     * Runs the action's steps in the order the job engine runs them.
     */
    fun <T : Action<T>> ActionService<T>.run(action: T, jobId: String = "job-${System.nanoTime()}"): T =
        action.copyWith(jobId, action.actionId!!).let { finalize(postValidate(exec(preValidate(init(it))))) }

    /**
     * The file's URI string becomes the link URL, and read turns such a URL back into a File.
     */
    fun link(file: File): Link = FileLink(file.toURI().toString())

    /**
     * The link must be non-null, since !! throws otherwise, and must hold a file URL. The document
     * is closed once block returns, so the result must not depend on the open document.
     */
    fun <R> read(link: Link?, block: (PDDocument) -> R): R = Loader.loadPDF(File(java.net.URI(link!!.url))).use(block)
}
