/*
 * Reads the text of a document file into a shared StringBuilder, choosing a reader by the
 * extension passed as the second argument. Word files go through helper readers, with a raw UTF-8
 * read of the file as fallback when they yield nothing. PDFs are parsed page by page while the
 * coroutine scope stays active, and any other extension is read as UTF-8 text. Only Unit is
 * returned, so callers read the result from the builder.
 */
package app.download;

import app.checks.NullChecks;
import app.docs.ConsentState;
import app.docs.ViewBindingHelper;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;
import com.itextpdf.text.pdf.parser.SimpleTextExtractionStrategy;

import java.io.File;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class DocumentTextExtractor extends Lambda implements Function2 {
    public final StringBuilder builder;
    public final CoroutineScope scope;

    public DocumentTextExtractor(StringBuilder sb, CoroutineScope scope) {
        super(2);
        this.builder = sb;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object pathArg, Object extensionArg) {
        String path = (String) pathArg;
        String extension = (String) extensionArg;
        // A null path appends nothing and returns Unit at once.
        if (path != null) {
            CoroutineScope scope = this.scope;
            StringBuilder sb = this.builder;
            // Any exception or OutOfMemoryError from the readers is swallowed, and text appended
            // before the failure stays in the builder.
            try {
                NullChecks.checkNotNull(extension);
                int hashCode = extension.hashCode();
                boolean hasText = false;
                // Hash codes of ".doc", ".pdf" and ".docx"; any other extension is read as plain text
                if (hashCode != 1470026) {
                    if (hashCode != 1481220) {
                        if (hashCode == 45570926 && extension.equals(".docx")) {
                            String docxText = ViewBindingHelper.readText(path);
                            NullChecks.checkNotNull(docxText);
                            // An empty .docx result falls back to reading the file's raw bytes as
                            // UTF-8.
                            if (docxText.length() > 0) {
                                sb.append(docxText);
                            } else {
                                sb.append(FilesKt.readText(new File(path), Charsets.UTF_8));
                            }
                            return Unit.INSTANCE;
                        }
                    } else if (extension.equals(".pdf")) {
                        PdfReader document = new PdfReader(path);
                        long pageCount = document.getNumberOfPages();
                        PdfReaderContentParser parser = new PdfReaderContentParser(document);
                        int page = 1;
                        // Pages are numbered from 1 through pageCount inclusive; cancelling the
                        // scope ends the loop early and keeps the pages already appended.
                        while (page <= pageCount && CoroutineScopeKt.isActive(scope)) {
                            try {
                                SimpleTextExtractionStrategy collector = new SimpleTextExtractionStrategy();
                                parser.processContent(page, collector);
                                sb.append(collector.getResultantText());
                                page++;
                            } catch (Exception | OutOfMemoryError pageError) {
                                break;
                            }
                        }
                        document.close();
                        return Unit.INSTANCE;
                    }
                } else if (extension.equals(".doc")) {
                    // A null or empty result from the .doc reader falls back to a raw UTF-8 read
                    // of the file.
                    String docText = ConsentState.readText(path);
                    if (docText != null && docText.length() > 0) {
                        hasText = true;
                    }
                    if (hasText) {
                        sb.append(docText);
                    } else {
                        sb.append(FilesKt.readText(new File(path), Charsets.UTF_8));
                    }
                    return Unit.INSTANCE;
                }
                // Reached for any extension whose hash or exact spelling misses all three cases.
                sb.append(FilesKt.readText(new File(path), Charsets.UTF_8));
            } catch (Exception | OutOfMemoryError ignored) {
            }
        }
        return Unit.INSTANCE;
    }
}
