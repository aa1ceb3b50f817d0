/*
 * Renders a RIF-BLD abstract syntax tree as presentation-syntax text by appending to one shared
 * buffer. Visiting a Document is the entry point: it writes the annotation, then each import in
 * order, then the optional top group, which recurses into inner groups and rules. The Document
 * visit returns the buffer's text; the other visits return null and only append. The buffer is
 * never cleared, so a second document visited with the same instance is appended after the first.
 */
package net.sourceforge.garrabex.ast.visitor;

import com.hp.hpl.jena.rdf.model.Literal;
import com.hp.hpl.jena.rdf.model.RDFNode;
import com.hp.hpl.jena.rdf.model.ResIterator;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.Statement;
import com.hp.hpl.jena.rdf.model.StmtIterator;

import net.sourceforge.garrabex.ast.Annotable;
import net.sourceforge.garrabex.ast.Document;
import net.sourceforge.garrabex.ast.Group;
import net.sourceforge.garrabex.ast.Import;
import net.sourceforge.garrabex.ast.Rule;

public class ToPSVisitor extends Visitor{
	
	/**
	 * Shared by every visit method and grown across calls; getPS and the Document visit both read
	 * it.
	 */
	private StringBuffer buffer = new StringBuffer();
	
	// Writes the element's IRI and its IRI meta triples as a (* ... *) annotation.
	private void appendIdAndIriMeta(Annotable annotable) {
		// An element without an IRI gets no annotation, even if it has meta triples.
		if(annotable.getId()!=null) {
			buffer.append("(* <").append(annotable.getId()).append("> ");
			if(!annotable.getIriMeta().isEmpty()) {
				buffer.append("And ( ");
				// Each subject becomes a frame "<s> [ <p> -> o ... ]" inside a single "And ( ...
				// )".
				ResIterator ri = annotable.getIriMeta().listSubjects();
				while(ri.hasNext()) {
					Resource subject = ri.nextResource();
					buffer.append("<").append(subject.getURI()).append("> [ ");
					StmtIterator si = annotable.getIriMeta().listStatements(subject, null, (RDFNode)null);
					while(si.hasNext()) {
						Statement s = si.nextStatement();
						buffer.append("<").append(s.getPredicate().getURI()).append("> -> ");
						// Literals are quoted, with quotes and backslashes escaped, then their language tag
						// or datatype; any other object is written as an IRI.
						if(s.getObject().isLiteral()) {
							Literal l = s.getLiteral();
							// Backslashes are escaped before quotes so the added escape
							// backslashes are not doubled again; a"b\c becomes "a\"b\\c".
							buffer.append("\"").append(l.getLexicalForm().replace("\\", "\\\\").replace("\"", "\\\"")).append("\"");
							// A language tag wins over a datatype; only one of them is written.
							if(!l.getLanguage().isEmpty()) buffer.append("@").append(l.getLanguage());
							else if(l.getDatatypeURI()!=null) buffer.append("^^<").append(l.getDatatypeURI()).append(">");
							buffer.append(" ");
						}
						else  buffer.append("<").append(s.getObject().asResource().getURI()).append("> ");
					}
					buffer.append(" ] ");
				}
				buffer.append(" ) ");
			}
			buffer.append("*) ");
		}
	}

	@Override
	public Object visit(Document document, Object arg) {
		appendIdAndIriMeta(document);
		buffer.append("Document(");
		for(Import im : document.getImports()) {
			im.accept(this, arg);
		}
		if(document.getGroup()!=null) {
			document.getGroup().accept(this, arg);
		}
		buffer.append(")");
		return buffer.toString();
	}

	@Override
	public Object visit(Import importt, Object arg) {
		appendIdAndIriMeta(importt);
		buffer.append("Import (<").append(importt.getLocator());
		if(importt.getProfile()!=null) {
			buffer.append("> <").append(importt.getProfile());
		}
		buffer.append(">) ");
		return null;
	}

	@Override
	public Object visit(Group group, Object arg) {
		appendIdAndIriMeta(group);
		buffer.append("Group ");
		if(group.getStrategy()!=null) {
			buffer.append("<").append(group.getStrategy()).append("> ");
		}
		if(group.getPriority()!=null) {
			// The priority is written bare after the strategy, as in Group <s> 5 ( ... ).
			buffer.append(group.getPriority());
		}
		buffer.append(" (");
		// All inner groups are written before any rule.
		for(Group innerGroup: group.getGroups()) {
			innerGroup.accept(this, arg);
		}
		for(Rule r: group.getRules()) {
			r.accept(this, arg);
		}
		buffer.append(")");
		return null;
	}
	
	@Override
	public Object visit(Rule rule, Object arg) {
		appendIdAndIriMeta(rule);
		buffer.append("{{Rule placeholder}}");
		return null;
	}

	public String getPS() {
		return buffer.toString();
	}

}
