/*
 * Checks the presentation-syntax text that ToPSVisitor builds from the example AST nodes. Visiting
 * a document returns the finished text, which getPS also exposes afterwards. Visiting single
 * elements returns null and appends each element's text to one shared buffer on the visitor. The
 * remaining tests cover a document with no IRI and no group, and how literals are written.
 */
package net.sourceforge.garrabex.ast.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.hp.hpl.jena.rdf.model.Model;

import net.sourceforge.garrabex.example.Example;
import net.sourceforge.garrabex.example.Example.DocumentNode;
import net.sourceforge.garrabex.example.Example.ImportNode;
import net.sourceforge.garrabex.example.Example.RuleNode;

/**
 * Tests the presentation syntax that ToPSVisitor writes, on the example's nodes.
 */
public class ToPSVisitorTest {

	@Test
	public void writesWholeDocument() {
		ToPSVisitor visitor = new ToPSVisitor();
		String ps = (String) Example.document().accept(visitor, null);
		// A Jena Model lists triples in no fixed order: take the order the output has.
		String title = "<http://purl.org/dc/terms/title> -> \"Example\" ";
		String source = "<http://purl.org/dc/terms/source> -> <http://example.org/source> ";
		// If title's index is lower than source's, the expected text is title then source;
		// otherwise it is source then title.
		String meta = ps.indexOf(title) < ps.indexOf(source) ? title + source : source + title;
		// The import without a profile writes only its locator in parentheses. The top group
		// writes its strategy and priority 1. The inner group has no IRI and no members, so it
		// writes "Group  ()".
		assertEquals("(* <http://example.org/doc> And ( <http://example.org/doc> [ " + meta + " ]  ) *) Document("
				+ "Import (<http://example.org/a>) Import (<http://example.org/b> <http://www.w3.org/ns/entailment/Simple>) "
				+ "Group <http://example.org/strategy> 1 (Group  ()(* <http://example.org/rule> *) {{Rule placeholder}}))", ps);
		// The returned string and the visitor's buffer hold the same text.
		assertEquals(ps, visitor.getPS());
	}

	@Test
	public void elementsVisitedAloneAppendToOneBuffer() {
		ToPSVisitor visitor = new ToPSVisitor();
		assertNull(new RuleNode("http://example.org/rule").accept(visitor, null));
		assertNull(new ImportNode("http://example.org/a", null).accept(visitor, null));
		// The outputs are appended with no separator between them; the import's text keeps its
		// trailing space.
		assertEquals("(* <http://example.org/rule> *) {{Rule placeholder}}Import (<http://example.org/a>) ", visitor.getPS());
	}

	@Test
	public void leavesOutMissingParts() {
		// Without an IRI the IRI meta is not written; without a group the document is empty.
		DocumentNode document = new DocumentNode(null, null);
		document.getIriMeta().createResource("http://example.org/doc")
				.addProperty(document.getIriMeta().createProperty("http://purl.org/dc/terms/title"), "Example");
		// The triple is added, but the document has no IRI, so no meta block is written.
		assertEquals("Document()", document.accept(new ToPSVisitor(), null));
	}

	@Test
	public void writesLiteralsInPresentationSyntax() {
		// Quotes are escaped, and a language tag or a datatype follows the quoted text.
		DocumentNode document = new DocumentNode("http://example.org/doc", null);
		Model meta = document.getIriMeta();
		meta.add(meta.createResource("http://example.org/doc"), meta.createProperty("http://purl.org/dc/terms/title"),
				meta.createLiteral("Say \"hi\"", "en"));
		assertEquals("(* <http://example.org/doc> And ( <http://example.org/doc> [ "
				+ "<http://purl.org/dc/terms/title> -> \"Say \\\"hi\\\"\"@en  ]  ) *) Document()",
				document.accept(new ToPSVisitor(), null));
		// removeAll empties the model before the int literal 1 is added, so only that one triple
		// is written.
		meta.removeAll().addLiteral(meta.createResource("http://example.org/doc"),
				meta.createProperty("http://example.org/size"), 1);
		assertEquals("(* <http://example.org/doc> And ( <http://example.org/doc> [ "
				+ "<http://example.org/size> -> \"1\"^^<http://www.w3.org/2001/XMLSchema#int>  ]  ) *) Document()",
				document.accept(new ToPSVisitor(), null));
	}
}
