package net.sourceforge.garrabex.ast;

import com.hp.hpl.jena.rdf.model.Model;

/** 
 * All elements of the RIF-BLD abstract syntax extend the following interface.
 */
public interface Annotable {
	
	/**
	 * @return the id attached in the source document to this element.
	 */
	int getLocalId();

	/**
	 * @return the IRI of this element.
	 */
	String getId();

	/**
	 * @return the RDF graph consisting of all IRIMeta triples attached to this element.
	 */
	Model getIriMeta();
}
